/*
 * Feeds a RecyclerView with ControlSortChildBean items drawn as one of two card layouts.
 * getItemViewType turns each bean's displayType into a view type, and onCreateViewHolder inflates
 * the small layout for types 1 and 2 and the big layout for type 3. onBindViewHolder branches on
 * displayType again and casts the holder to match, so the two methods must agree on the mapping.
 * Other types get an empty view and bind nothing. Clicks go to one optional OnItemClickLisneter,
 * which is read when a click happens, and change swaps the whole list and redraws every row.
 */
package com.veltelor.processus.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ControlSortChildBean;

import java.util.List;

public class NewsPushPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values match bean.displayType codes, and getItemViewType returns them unchanged as
     * view types. BIG_CARD_IMAGE (4) is not among the codes it passes through, so a bean with
     * displayType 4 gets view type -1 and an empty row.
     */
    public static int BANNER_TYPE = 5;
    public static int BANNER_TYPE2 = 6;

    public static int SMALL_TYPE_LEFT = 1;
    public static final int SMALL_TYPE_RIGHT = 2;
    public static int BIG_IMAGE = 3;
    public static int BIG_CARD_IMAGE = 4;
    private List<ControlSortChildBean> mData;
    private int type;

    /**
     * Keeps a reference to the given list rather than a copy and redraws every row, so later edits
     * to that list show only after another notify call. A null list yields zero rows.
     */
    public void change(List<ControlSortChildBean> result) {
        this.mData = result;
        notifyDataSetChanged();
    }

    private OnItemClickLisneter onItemClickLisneter;

    /**
     * data may be null; getItemCount then reports 0, so no bind reads it.
     */
    public NewsPushPageAdapter(@Nullable List<ControlSortChildBean> data, int type) {
        this.mData = data;
        this.type = type;
    }

    /**
     * The listener may be set or replaced at any time, because click handlers read the field when
     * tapped, not when bound.
     */
    public void setOnItemClickLisneter(OnItemClickLisneter onItemClickLisneter) {
        this.onItemClickLisneter = onItemClickLisneter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both small types share one layout; binding chooses the left or right cover by showing
        // one of two frames.
        if (viewType == SMALL_TYPE_LEFT || viewType == SMALL_TYPE_RIGHT) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_adatper, parent, false));
            return viewHolder;
        } else if (viewType == BIG_IMAGE) {
            BigViewHolder viewHolder = new BigViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_news, parent, false));
            return viewHolder;
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a bare
        // View. Banner types 5 and 6 and unknown types (-1) land here, and onBindViewHolder leaves
        // them untouched.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every branch sets each view property it ever changes, including
        // visibility, colour and listeners, to avoid showing values left from a previous item.
        ControlSortChildBean bean = mData.get(position);
        // The cast below relies on getItemViewType having returned BIG_IMAGE for this same bean,
        // which made onCreateViewHolder build a BigViewHolder.
        if (bean.displayType == BIG_IMAGE) {
            BigViewHolder bigViewHolder = (BigViewHolder) holder;
            bigViewHolder.tvName.setText(bean.author);
            bigViewHolder.iv_join.setVisibility(View.GONE);
            // informationType 1 shows the play icon over the cover; every other value hides it.
            if (bean.informationType == 1) {
                bigViewHolder.iv_play.setVisibility(View.VISIBLE);
            } else {
                bigViewHolder.iv_play.setVisibility(View.GONE);
            }
            // A titleStyle that Color.parseColor rejects is logged and the title shows in
            // grey_text, as with an empty one.
            if (!(TextUtils.isEmpty(bean.titleStyle))) {
                bigViewHolder.tvTitle.setTextColor(bigViewHolder.itemView.getContext().getResources().getColor(R.color.grey_text));
                try {
                    bigViewHolder.tvTitle.setTextColor(Color.parseColor(bean.titleStyle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                bigViewHolder.tvTitle.setTextColor(bigViewHolder.itemView.getContext().getResources().getColor(R.color.grey_text));
            }
            Glide.with(bigViewHolder.itemView.getContext())
                    .load(bean.coverPhoto)
                    .into(bigViewHolder.iv_cover);


            // Before subTitleStyle is applied, the text colour is reset to the colour captured
            // when the holder was built and the background is removed, so a recycled card never
            // keeps the previous item's style.
            if (!TextUtils.isEmpty(bean.subTitle)) {
                bigViewHolder.tv_sub_title.setText(bean.subTitle);
                bigViewHolder.tv_sub_title.setVisibility(View.VISIBLE);
                // The style is split on '-' and needs at least two parts. For example,
                // "#333333-#FFEEEE" gives dark text on a pale background. Extra parts are ignored,
                // and a single part leaves both colours as the layout has them.
                bigViewHolder.tv_sub_title.setTextColor(bigViewHolder.defaultSubTitleColors);
                bigViewHolder.tv_sub_title.setBackground(null);
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(bean.subTitleStyle)) {
                    // style is "textColor-backgroundColor"
                    String[] split = bean.subTitleStyle.split("-");
                    // A parse failure on split[0] skips both colours. A failure on split[1] leaves
                    // the new text colour set but no background.
                    if (split.length > 1) {
                        try {
                            bigViewHolder.tv_sub_title.setTextColor(Color.parseColor(split[0]));
                            bigViewHolder.tv_sub_title.setBackgroundColor(Color.parseColor(split[1]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            } else {
                bigViewHolder.tv_sub_title.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the count's space in the row, and the text below is
            // still set either way.
            if (bean.displayZan == 0) {
                bigViewHolder.tvZanAccount.setVisibility(View.INVISIBLE);
            } else {
                bigViewHolder.tvZanAccount.setVisibility(View.VISIBLE);

            }

            // The cut-off is strictly above 10000: 10000 prints as the number and 10001 prints as
            // 10k+. The comment count follows the same rule.
            if (bean.zan > 10000) {
                bigViewHolder.tvZanAccount.setText("获赞  10k+");
            } else {
                bigViewHolder.tvZanAccount.setText("获赞  " + bean.zan);
            }
            if (bean.comment > 10000) {
                bigViewHolder.tvComment.setText("10k+评论");
            } else {
                bigViewHolder.tvComment.setText(bean.comment + "评论");
            }

            bigViewHolder.tvTitle.setText(bean.title);
            // tvTop is always hidden on big cards, whatever toppingFlag holds.
            bigViewHolder.tvTop.setVisibility(View.GONE);

            // Each handler captures this bind's bean, and rebinding replaces the handler, so a tap
            // always reports the item currently shown in the holder.
            bigViewHolder.iv_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickJoinCaption(bean.captain);
                    }

                }
            });
            bigViewHolder.layoutitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickItem(bean);
                    }
                }
            });
            bigViewHolder.layoutUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickUser(bean.authorId);
                    }
                }
            });
        } else if ((bean.displayType == SMALL_TYPE_LEFT || bean.displayType == SMALL_TYPE_RIGHT)) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Any non-zero toppingFlag shows tvTop; 0 hides it.
            if (bean.toppingFlag == 0) {
                viewHolder.tvTop.setVisibility(View.GONE);
            } else {
                viewHolder.tvTop.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.subTitle)) {
                viewHolder.tvSubTitle.setText(bean.subTitle);
                viewHolder.tvSubTitle.setVisibility(View.VISIBLE);
                viewHolder.tvSubTitle.setTextColor(viewHolder.defaultSubTitleColors);
                viewHolder.tvSubTitle.setBackground(null);
                if (!TextUtils.isEmpty(bean.subTitleStyle)) {
                    String[] split = bean.subTitleStyle.split("-");
                    if (split.length > 1) {
                        try {
                            viewHolder.tvSubTitle.setTextColor(Color.parseColor(split[0]));
                            viewHolder.tvSubTitle.setBackgroundColor(Color.parseColor(split[1]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                viewHolder.tvSubTitle.setVisibility(View.GONE);
            }
            viewHolder.tvTitle.setText(bean.title);
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB; for example, #E53935
            // replaces the grey set just before it.
            if (!(TextUtils.isEmpty(bean.titleStyle))) {
                viewHolder.tvTitle.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.grey_text));
                try {
                    viewHolder.tvTitle.setTextColor(Color.parseColor(bean.titleStyle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                viewHolder.tvTitle.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.grey_text));
            }
            viewHolder.tvUserName.setText(bean.author);
            if (bean.zan > 10000) {
                viewHolder.tvZanAccount.setText("获赞  10k+");
            } else {
                viewHolder.tvZanAccount.setText("获赞  " + bean.zan);
            }
            if (bean.displayZan == 0) {
                viewHolder.tvZanAccount.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.tvZanAccount.setVisibility(View.VISIBLE);

            }
            // Type 2 puts the cover in the right frame with iv_play2 as its play icon, while type
            // 1 uses the left frame and iv_play. Only the visible frame's image gets the new
            // cover.
            if (bean.displayType == SMALL_TYPE_RIGHT) {
                viewHolder.frame_right.setVisibility(View.VISIBLE);
                viewHolder.frame_left.setVisibility(View.GONE);
                if (bean.informationType == 1) {
                    viewHolder.iv_play2.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_play2.setVisibility(View.GONE);
                }

                Glide.with(viewHolder.itemView.getContext())
                        .load(bean.coverPhoto)
                        .into(viewHolder.iv_right);

            } else {
                viewHolder.frame_right.setVisibility(View.GONE);
                viewHolder.frame_left.setVisibility(View.VISIBLE);

                if (bean.informationType == 1) {
                    viewHolder.iv_play.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_play.setVisibility(View.GONE);
                }
                Glide.with(viewHolder.itemView.getContext())
                        .load(bean.coverPhoto)
                        .into(viewHolder.iv_left);
            }
            // Tapping the author name reports authorId, while the title and both covers report the
            // whole bean.
            viewHolder.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickUser(bean.authorId);
                    }
                }
            });
            viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickItem(bean);
                    }
                }
            });
            viewHolder.iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickItem(bean);
                    }
                }
            });
            viewHolder.iv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickItem(bean);
                    }
                }
            });

        }
    }

    /**
     * Views of the small-card layout, filled by ButterKnife through its matching _ViewBinding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_left)
        FrameLayout frame_left;
        @BindView(R.id.frame_right)
        FrameLayout frame_right;
        @BindView(R.id.iv_left)
        ImageView iv_left;

        @BindView(R.id.iv_right)
        ImageView iv_right;
        @BindView(2131493355)
        TextView tvTop;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(2131493354)
        TextView tvTitle;
        @BindView(2131493358)
        TextView tvUserName;
        @BindView(2131493359)
        TextView tvZanAccount;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.iv_play2)
        ImageView iv_play2;

        /**
         * The subtitle's text colours as the layout defines them, used to undo a previous item's
         * subTitleStyle.
         */
        private ColorStateList defaultSubTitleColors;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This is read after ButterKnife.bind, since tvSubTitle is null until then, and before
            // any bind changes the colour, so it holds the layout's value.
            defaultSubTitleColors = tvSubTitle.getTextColors();
        }

    }

    /**
     * Views of the big-card layout, filled by ButterKnife through its _ViewBinding class.
     */
    class BigViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutUser)
        LinearLayout layoutUser;

        @BindView(2131493346)
        TextView tvName;

        @BindView(R.id.iv_join)
        ImageView iv_join;


        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.iv_play)
        ImageView iv_play;


        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;

        @BindView(2131493355)
        TextView tvTop;

        @BindView(2131493359)
        TextView tvZanAccount;

        @BindView(2131493354)
        TextView tvTitle;

        @BindView(R.id.tv_comment)
        TextView tvComment;

        @BindView(R.id.layoutitem)
        LinearLayout layoutitem;

        /**
         * The subtitle's text colours straight from the layout, restored at each bind before
         * subTitleStyle is applied.
         */
        private ColorStateList defaultSubTitleColors;

        private BigViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultSubTitleColors = tv_sub_title.getTextColors();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // displayType passes through as the view type when it is 5, 6, 1, 2 or 3. Any other value,
        // 4 included, gives -1 and an empty row.
        if (mData.get(position).displayType == BANNER_TYPE) {
            return BANNER_TYPE;
        }
        if (mData.get(position).displayType == BANNER_TYPE2) {
            return BANNER_TYPE2;
        }
        if (mData.get(position).displayType == SMALL_TYPE_LEFT) {
            return SMALL_TYPE_LEFT;
        }
        if (mData.get(position).displayType == SMALL_TYPE_RIGHT) {
            return SMALL_TYPE_RIGHT;
        }
        if (mData.get(position).displayType == BIG_IMAGE) {
            return BIG_IMAGE;
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps RecyclerView from calling the bind and type
        // methods.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Callbacks for taps in bound rows. In the code here, OnClickUser gets authorId, OnClickItem
     * gets the bean and OnClickJoinCaption gets captain.
     */
    public interface OnItemClickLisneter {
        void onClick(int position);

        void OnClickUser(String userId);

        void OnClickItem(ControlSortChildBean info);

        void OnClickJoinCaption(String userId);
    }

}
