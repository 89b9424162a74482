/*
 * Feeds a RecyclerView a list of news entries and draws each in one of three row layouts chosen by
 * the entry's displayType: a large cover card, or a small row with its image on the left or the
 * right. getItemViewType maps the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder from the entry at that position, casting it by the same
 * displayType. Taps on a row, its author or its join icon go to an optional OnItemClickLisner. The
 * list is held by reference and replaced wholesale through change.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ControlSortChildBean;

import java.util.List;

/**
 * 新闻列表
 */
public class NewsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values serve both as displayType codes in the data and as RecyclerView view types, so
     * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on them.
     */
    public final static int SMALL_TYPE_LEFT = 1;    //新闻左图右文
    public final static int SMALL_TYPE_RIGHT = 2;   //新闻右图左文
    public final static int BIG_TYPE = 3;  //大图类型
    /**
     * Not copied; every count, type lookup and bind reads it, so it must not be null.
     */
    private List<ControlSortChildBean> mList;
    /**
     * Used both to start Glide loads and to read the grey title color.
     */
    private Context con;
    private OnItemClickLisner onItemClickLisner;
    /**
     * When true, big cards hide their author strip; small rows ignore it.
     */
    private boolean isDetails;

    public void setOnItemClickLisner(OnItemClickLisner onItemClickLisner) {
        this.onItemClickLisner = onItemClickLisner;
    }

    public NewsItemAdapter(Context con, List<ControlSortChildBean> mList,boolean isDetails) {
        this.mList = mList;
        this.con = con;
        this.isDetails= isDetails;
    }

    /**
     * Swaps in the new list and rebinds every visible row, since no finer change notification is
     * sent.
     */
    public void change(List<ControlSortChildBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both small types share one layout; which image frame shows is decided at bind time.
        switch (viewType) {
            case SMALL_TYPE_LEFT:
            case SMALL_TYPE_RIGHT:
               return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_adatper, parent, false));
            case BIG_TYPE:
                return new BigViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_news, parent, false));
        }
        // Fallback for view types other than the three constants, including the -1 that
        // getItemViewType returns.
        return new BigViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast according to this entry's displayType, which matches how
        // getItemViewType chose the layout for the same position.
        final ControlSortChildBean bean = mList.get(position);
        //大图
        if (bean.displayType == BIG_TYPE) {
            BigViewHolder holder1 = (BigViewHolder) holder;

            // Visibility is set in both branches here and below because holders are recycled, and
            // a reused card would otherwise keep its previous entry's state.
            if(isDetails){
                holder1.layoutUser.setVisibility(View.GONE);
            }else {
                holder1.layoutUser.setVisibility(View.VISIBLE);
            }
            // An informationType of 1 shows the play icon over the cover; any other value hides
            // it.
            if (bean.informationType == 1) {
                holder1.iv_play.setVisibility(View.VISIBLE);
            } else {
                holder1.iv_play.setVisibility(View.GONE);
            }
            holder1.tvName.setText(bean.author);
            // An isJoin of 0 hides the join icon; its click listener is still attached below.
            if (bean.isJoin == 0) {
                holder1.iv_join.setVisibility(View.GONE);
            } else {
                holder1.iv_join.setVisibility(View.VISIBLE);
            }
            // Glide loads the cover asynchronously and replaces any earlier load aimed at this
            // recycled ImageView.
            Glide.with(con).load(bean.coverPhoto).into(holder1.iv_cover);
            if (TextUtils.isEmpty(bean.subTitle)) {
                holder1.tv_sub_title.setVisibility(View.GONE);
            } else {
                holder1.tv_sub_title.setVisibility(View.VISIBLE);
                holder1.tv_sub_title.setText(bean.subTitle);
            }
            // Reset to the colors captured when the holder was created before this entry's style
            // is applied, so a recycled card does not keep the previous entry's colors when
            // subTitleStyle is empty or has one part.
            holder1.tv_sub_title.setTextColor(holder1.defaultSubTitleColors);
            holder1.tv_sub_title.setBackground(null);
            if (!TextUtils.isEmpty(bean.subTitleStyle)) {
                // The style is "textColor-backgroundColor". For example, "#FFFFFF-#FF0000" gives
                // white text on a red background. With fewer than two parts the colors stay the
                // layout's, and any parts after the second are ignored.
                String[] ss = bean.subTitleStyle.split("-");
                if (ss.length > 1) {
                    try {
                        // If the first color parses but the second does not, the text color is
                        // already applied while the background stays cleared.
                        holder1.tv_sub_title.setTextColor(Color.parseColor(ss[0]));
                        holder1.tv_sub_title.setBackgroundColor(Color.parseColor(ss[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // INVISIBLE rather than GONE keeps the count's space in the row when likes are hidden.
            if (bean.displayZan == 0) {
                holder1.tvZanAccount.setVisibility(View.INVISIBLE);
            } else {
                holder1.tvZanAccount.setVisibility(View.VISIBLE);
            }
            // Counts above 10000 collapse to a fixed label: 10000 shows as "获赞  10000", 10001 as
            // "获赞  10k+". The text is set even when the view is hidden.
            if (bean.zan > 10000) {
                holder1.tvZanAccount.setText("获赞  10k+");
            } else {
                holder1.tvZanAccount.setText("获赞  " + bean.zan);
            }
            // Same cap for comments: 250 gives "250评论", 12000 gives "10k+评论".
            if (bean.comment > 10000) {
                holder1.tvComment.setText("10k+评论");
            } else {
                holder1.tvComment.setText(bean.comment + "评论");
            }
            holder1.tvTitle.setText(bean.title);
            if (!TextUtils.isEmpty(bean.titleStyle)) {
                // Set before parsing so a failed parse cannot leave the color of whichever entry
                // last used this recycled holder.
                holder1.tvTitle.setTextColor(con.getResources().getColor(R.color.grey_text));
                // A malformed color string is caught and logged, so one bad value does not stop
                // the row from binding. The title then shows in the grey text color.
                try {
                    holder1.tvTitle.setTextColor(Color.parseColor(bean.titleStyle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder1.tvTitle.setTextColor(con.getResources().getColor(R.color.grey_text));
            }

            // A toppingFlag of 0 hides the pinned marker; any nonzero value shows it.
            if (bean.toppingFlag == 0) {
                holder1.tvTop.setVisibility(View.GONE);
            } else {
                holder1.tvTop.setVisibility(View.VISIBLE);
            }

            // Listeners are rebuilt on every bind so each captures the current bean, and
            // setOnClickListener replaces the recycled holder's old one. Each checks
            // onItemClickLisner at click time, so a listener set after binding still receives
            // clicks.
            holder1.iv_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        // Passes only the entry's captain value, not the whole bean.
                        onItemClickLisner.OnClickJoinCaption(bean.captain);
                    }
                }
            });
            holder1.layoutitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        onItemClickLisner.OnClickItem(bean);
                    }
                }
            });
            holder1.layoutUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        onItemClickLisner.OnClickUser(bean.authorId, bean.author);
                    }
                }
            });
            return;
        }
        // A displayType other than 1, 2 or 3 matches neither branch, so that row keeps its
        // inflated content.
        if (bean.displayType == SMALL_TYPE_LEFT || bean.displayType == SMALL_TYPE_RIGHT) {
            ViewHolder holder1 = (ViewHolder) holder;
            /**置顶标识 0 无 1 置顶**/
            if (bean.toppingFlag == 0) {
                holder1.tvTop.setVisibility(View.GONE);
            } else {
                holder1.tvTop.setVisibility(View.VISIBLE);
            }
            // Unlike the big card, colors are reset only when a subtitle is present; a hidden
            // subtitle keeps its old style, which does not show while it is GONE.
            if (TextUtils.isEmpty(bean.subTitle)) {
                holder1.tvSubTitle.setVisibility(View.GONE);
            } else {
                holder1.tvSubTitle.setVisibility(View.VISIBLE);
                holder1.tvSubTitle.setTextColor(holder1.defaultSubTitleColors);
                holder1.tvSubTitle.setBackground(null);
                if (!TextUtils.isEmpty(bean.subTitleStyle)) {
                    String[] ss = bean.subTitleStyle.split("-");
                    if (ss.length > 1) {
                        try {
                            holder1.tvSubTitle.setTextColor(Color.parseColor(ss[0]));
                            holder1.tvSubTitle.setBackgroundColor(Color.parseColor(ss[1]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Exactly one image frame is shown and the other hidden, so a recycled row switches
            // cleanly between left and right image. Each side has its own play icon and ImageView.
            if (bean.displayType == SMALL_TYPE_LEFT) {//左边图，右边内容
                holder1.frame_right.setVisibility(View.GONE);
                holder1.frame_left.setVisibility(View.VISIBLE);

                if (bean.informationType == 1) {
                    holder1.iv_play.setVisibility(View.VISIBLE);
                } else {
                    holder1.iv_play.setVisibility(View.GONE);
                }
                Glide.with(con).load(bean.coverPhoto).into(holder1.iv_left);
            } else {//右边图，左边内容
                holder1.frame_right.setVisibility(View.VISIBLE);
                holder1.frame_left.setVisibility(View.GONE);

                if (bean.informationType == 1) {
                    holder1.iv_play2.setVisibility(View.VISIBLE);
                } else {
                    holder1.iv_play2.setVisibility(View.GONE);
                }
                Glide.with(con).load(bean.coverPhoto).into(holder1.iv_right);
            }
            // Set for empty subtitles too, so a recycled row never keeps old text, though the view
            // is GONE in that case.
            holder1.tvSubTitle.setText(bean.subTitle);
            holder1.tvTitle.setText(bean.title);
            // Same grey-then-parse order as the big card, for the same reason.
            if (!TextUtils.isEmpty(bean.titleStyle)) {
                holder1.tvTitle.setTextColor(con.getResources().getColor(R.color.grey_text));
                try {
                    holder1.tvTitle.setTextColor(Color.parseColor(bean.titleStyle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder1.tvTitle.setTextColor(con.getResources().getColor(R.color.grey_text));
            }
            holder1.tvUserName.setText(bean.author);
            // Same 10000 cap as the big card; this layout has no comment count.
            if (bean.zan > 10000) {
                holder1.tvZanAccount.setText("获赞  10k+");
            } else {
                holder1.tvZanAccount.setText("获赞  " + bean.zan);
            }
            /**是否显示赞量 0 不显示**/
            if (bean.displayZan == 0) {
                holder1.tvZanAccount.setVisibility(View.INVISIBLE);
            } else {
                holder1.tvZanAccount.setVisibility(View.VISIBLE);
            }

            // Here the author name opens the user, and the title and both images open the item.
            // Both image listeners are attached even though only one frame is visible.
            holder1.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        onItemClickLisner.OnClickUser(bean.authorId, bean.author);
                    }
                }
            });
            holder1.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        onItemClickLisner.OnClickItem(bean);
                    }
                }
            });
            holder1.iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        onItemClickLisner.OnClickItem(bean);
                    }
                }
            });
            holder1.iv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisner != null) {
                        onItemClickLisner.OnClickItem(bean);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Reads displayType afresh for each branch; values outside 1 to 3 yield -1, which
        // onCreateViewHolder sends to its fallback.
        if (mList.get(position).displayType == SMALL_TYPE_LEFT) {
            return SMALL_TYPE_LEFT;
        } else if (mList.get(position).displayType == BIG_TYPE) {
            return BIG_TYPE;
        } else if (mList.get(position).displayType == SMALL_TYPE_RIGHT) {
            return SMALL_TYPE_RIGHT;
        }
        return -1;
    }

    /**
     * Holder for both small layouts; as a non-static inner class, each instance keeps a reference
     * to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.frame_left)
        FrameLayout frame_left;
        @BindView(R.id.iv_left)
        ImageView iv_left;
        @BindView(R.id.iv_play2)
        ImageView iv_play2;
        @BindView(R.id.frame_right)
        FrameLayout frame_right;
        @BindView(R.id.iv_right)
        ImageView iv_right;
        @BindView(R.id.tvTop)
        TextView tvTop;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvZanAccount)
        TextView tvZanAccount;

        /**
         * Text colors of tvSubTitle as inflated, kept so binding can undo a previous entry's
         * subTitleStyle.
         */
        private ColorStateList defaultSubTitleColors;

        private ViewHolder(View itemView) {
            super(itemView);
            // Must run before tvSubTitle is read below, because the field is null until bound.
            ButterKnife.bind(this, itemView);
            defaultSubTitleColors = tvSubTitle.getTextColors();
        }
    }

    /**
     * Holder for the big cover card, built for BIG_TYPE and for any unrecognized view type.
     */
    class BigViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.iv_join)
        ImageView iv_join;
        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;
        @BindView(R.id.layoutUser)
        LinearLayout layoutUser;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTop)
        TextView tvTop;
        @BindView(R.id.tvZanAccount)
        TextView tvZanAccount;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.layoutitem)
        LinearLayout layoutitem;

        private ColorStateList defaultSubTitleColors;

        private BigViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured once, right after binding and before any style has been applied to the
            // view.
            defaultSubTitleColors = tv_sub_title.getTextColors();
        }
    }

    /**
     * Callbacks fired from row taps; each call site checks for null first, so setting a listener
     * is optional.
     */
    public interface OnItemClickLisner {
        /**
         * Called with the entry's captain value when a big card's join icon is tapped.
         */
        void OnClickJoinCaption(String bean);

        void OnClickItem(ControlSortChildBean bean);

        /**
         * Called with authorId and author from either row layout.
         */
        void OnClickUser(String uid, String name);
    }
}
