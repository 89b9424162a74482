/*
 * Drives a news article's detail screen as one RecyclerView: each InformationItemBean in mData
 * carries a numeric type that getItemViewType maps to a view type, onCreateViewHolder turns that
 * into a holder with its own layout, and onBindViewHolder fills the holder from the bean.
 * Article-wide data in informationBean (creation date, like state and count, share title, text and
 * image) is read by the title and share rows and by the two WeChat share methods, which also use
 * infoId to build the share link. Recommendation and comment rows ask the OnLoadLisner to load
 * their data when bound, and clicks in nested lists or on the like and join buttons are passed up
 * to the OnItemClickLisneter. change replaces both data sources and redraws; the plain setters do
 * not notify.
 */
package com.veltelor.processus.adapter;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.DateUtil;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.XWebView;
import com.veltelor.framework.customjzvd.MyJzvdStd;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.InformationBean;
import com.veltelor.processus.bean.InformationItemBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsDetailsPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes; getItemViewType compares these same numbers with InformationItemBean.type,
     * so a bean's type must hold one of them to get its own row layout.
     */
    public static int TITLE_TYPE = 1;
    public static int CONTENT_TYPE = 2;
    public static int IMAGE_TYPE = 3;
    public static int VIDEO_TYPE = 4;

    public static int SHARE_TYPE = 5;

    public static int COMMON_TYPE = 6;//通用列表，一行2个

    public static int COMMON_TYPE2 = 7;//通用列表，一行2个


    public static int RECOMMEND_TYPE = 8;//被推荐

    public static int COMMENT_TYPE = 9;

    /**
     * Rows in display order; the RecyclerView position is an index into this list, so it must be
     * non-null whenever the adapter is queried.
     */
    private List<InformationItemBean> mData;

    /**
     * Used only to build the informationId parameter of the share link.
     */
    private String infoId;//文章id
    /**
     * Article-level data shared by all rows; while it is null the title row leaves its date text
     * alone, the share row hides the like block, and both share actions return without sharing.
     */
    private InformationBean informationBean;

    /**
     * Every call site checks it for null at click time, so it may be left unset or set after rows
     * are bound.
     */
    private OnItemClickLisneter onItemClickLisneter;

    /**
     * Called from onBindViewHolder each time a recommendation or comment row is bound, so it can
     * fire again for the same position whenever that row is rebound.
     */
    private OnLoadLisner onLoadLisner;

    public void setOnLoadLisner(OnLoadLisner onLoadLisner) {
        this.onLoadLisner = onLoadLisner;
    }

    public void setOnItemClickLisneter(OnItemClickLisneter onItemClickLisneter) {
        this.onItemClickLisneter = onItemClickLisneter;
    }

    /**
     * dianzanClick and OnClickJoinCaption come from the share row; OnClickUser, OnClickJoinCaption
     * and OnClickItem are also forwarded from the recommendation list's NewsItemAdapter.
     */
    public interface OnItemClickLisneter {
        void onClick(int position);

        void dianzanClick(int position);

        void OnClickUser(String userName, String userId);

        void OnClickJoinCaption(String imUserId);

        void OnClickItem(ControlSortChildBean data);
    }

    /**
     * Both methods receive the adapter position; the rows only show what the bean at that position
     * holds in listRecomends or list when they are bound.
     */
    public interface OnLoadLisner {
        void loadData(int position);

        void loadCommentData(int position);
    }


    /**
     * data may be null here, but getItemCount and onBindViewHolder read mData directly, so a list
     * must be supplied through setmData or change before the RecyclerView lays out.
     */
    public NewsDetailsPageAdapter(String infoId, @Nullable List<InformationItemBean> data) {
        this.mData = data;
        this.infoId = infoId;
    }

    /**
     * Swaps the list without notifying; the caller must call a notify method afterwards, or use
     * change instead.
     */
    public void setmData(List<InformationItemBean> mData) {
        this.mData = mData;
    }

    /**
     * Does not notify, so rows already on screen keep the old date and like state until they are
     * rebound.
     */
    public void setInformationBean(InformationBean informationBean) {
        this.informationBean = informationBean;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also fires the load callbacks again
     * for visible recommendation and comment rows.
     */
    public void change(List<InformationItemBean> data, InformationBean informationBeanData) {
        this.mData = data;
        this.informationBean = informationBeanData;
        notifyDataSetChanged();
    }


    /**
     * Returns bean.type unchanged when it is one of the nine known codes, else -1; for example a
     * bean with type 10 yields -1, which onCreateViewHolder turns into a title row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.get(position).type == TITLE_TYPE) {
            return TITLE_TYPE;
        } else if (mData.get(position).type == CONTENT_TYPE) {
            return CONTENT_TYPE;
        } else if (mData.get(position).type == IMAGE_TYPE) {
            return IMAGE_TYPE;
        } else if (mData.get(position).type == SHARE_TYPE) {
            return SHARE_TYPE;
        } else if (mData.get(position).type == RECOMMEND_TYPE) {
            return RECOMMEND_TYPE;
        } else if (mData.get(position).type == COMMENT_TYPE) {
            return COMMENT_TYPE;
        } else if (mData.get(position).type == COMMON_TYPE) {
            return COMMON_TYPE;
        } else if (mData.get(position).type == VIDEO_TYPE) {
            return VIDEO_TYPE;
        } else if (mData.get(position).type == COMMON_TYPE2) {
            return COMMON_TYPE2;
        }
        return -1;
    }

    /**
     * Each type gets a holder class because onBindViewHolder branches on the holder's class, not
     * the view type; COMMENT_TYPE and both COMMON types inflate the same item_comment_view layout,
     * but only COMMENT_TYPE gets CommentViewhHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TITLE_TYPE) {
            return new ViewTitleHolder(inflater.inflate(R.layout.item_title_adapter, parent, false));
        } else if (viewType == CONTENT_TYPE) {
            return new ContentHolder(inflater.inflate(R.layout.item_content_adapter, parent, false));
        } else if (viewType == IMAGE_TYPE) {
            return new ImageViewHolder(inflater.inflate(R.layout.item_imageview_adapter, parent, false));
        } else if (viewType == SHARE_TYPE) {
            return new NewsCenterHolder(inflater.inflate(R.layout.item_share_news, parent, false));
        } else if (viewType == RECOMMEND_TYPE) {
            return new RecommendViewhHolder(inflater.inflate(R.layout.item_recommd_view, parent, false));
        } else if (viewType == COMMENT_TYPE) {
            return new CommentViewhHolder(inflater.inflate(R.layout.item_comment_view, parent, false));
        } else if (viewType == COMMON_TYPE) {
            return new CommonHolder(inflater.inflate(R.layout.item_comment_view, parent, false));
        } else if (viewType == COMMON_TYPE2) {//通用列表，一行2个
            return new CommonHolder(inflater.inflate(R.layout.item_comment_view, parent, false));
        } else if (viewType == VIDEO_TYPE) {
            return new VideoHolder(inflater.inflate(R.layout.item_video_view, parent, false));
        }

        // Fallback for -1 or any other code, so an unrecognised bean is shown as a title row using
        // its title and text.
        return new ViewTitleHolder(inflater.inflate(R.layout.item_title_adapter, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nested adapters and click listeners below are rebuilt on every bind, since a recycled
        // holder may have served another position.
        InformationItemBean bean = mData.get(position);
        if (holder instanceof ViewTitleHolder) {
            ViewTitleHolder holder1 = (ViewTitleHolder) holder;
            holder1.tvTitle.setText(bean.title);
            // Visibility is set in both branches because holders are recycled and may still show a
            // previous row's text.
            if (!TextUtils.isEmpty(bean.text)) {
                holder1.tvTxt.setText(bean.text);
                holder1.tvTxt.setVisibility(View.VISIBLE);
            } else {
                holder1.tvTxt.setVisibility(View.GONE);
            }
            // Without informationBean the date is left as it was, so a reused title holder keeps
            // its earlier date text.
            if (informationBean != null) {
                //设置时间
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(informationBean.gmtCreate)) {
                    String s = DateUtil.getDateFormat("yyyy-MM-dd", "yyyy年MM月dd日", informationBean.gmtCreate);
                    holder1.tvDateTime.setText(s);
                } else {
                    holder1.tvDateTime.setText(informationBean.gmtCreate);
                }
            }

            //设置标签的样式,如果规定了颜色，用规定的颜色，如果没规定颜色，和控件统一颜色
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(bean.tagStyle)) {
                // tagStyle holds two colors joined by a dash, text color first and background
                // second; for example "#FFFFFF-#FF0000" splits into two parts and gives white text
                // on red. A single part leaves the style untouched, and parts beyond the second
                // are ignored.
                String[] split = bean.tagStyle.split("-");
                if (split.length > 1) {
                    // Color.parseColor throws IllegalArgumentException on an unknown color; the
                    // catch keeps the bind going, though a text color already applied stays if
                    // only the background fails.
                    try {
                        holder1.tvTxt.setTextColor(Color.parseColor(split[0]));
                        holder1.tvTxt.setBackgroundColor(Color.parseColor(split[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (holder instanceof ContentHolder) {
            ContentHolder holder1 = (ContentHolder) holder;
            // From API 19 the WebView fetches images as the page loads; below that it does not
            // load them automatically.
            if (Build.VERSION.SDK_INT >= 19) {
                holder1.webview.getSettings().setLoadsImagesAutomatically(true);
            } else {
                holder1.webview.getSettings().setLoadsImagesAutomatically(false);
            }
            // Wraps the item's HTML fragment in a page with a device-width viewport and CSS
            // capping images, sections and divs at full width, so wide content scales into the row
            // instead of overflowing; the referrer meta asks that no Referer header be sent with
            // resource requests.
            String html = "<html>\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /> \n" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "    <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">" +
                    "<meta name=\"referrer\" content=\"never\">" +
                    "  <style>" +
                    "        img {" +
                    "            max-width: 100%;" +
                    "   height: auto !important;" +
                    "     }" +
                    "  section, div {" +
                    " max-width: 100%;" +
                    " }" +
                    "  </style>" +
                    "<body>" + bean.text + "</body>\n" +
                    "</html>"; //html的字符串；
            // With a null base URL the page loads as about:blank, so relative links in bean.text
            // have no site to resolve against; the UTF-8 argument matches the meta charset.
            holder1.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);


        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder holder1 = (ImageViewHolder) holder;
            // Glide ties the request to the item's context and replaces any earlier request on
            // this ImageView when the holder is reused.
            Glide.with(holder1.itemView.getContext())
                    .load(bean.image)
                    .into(holder1.iv_image);

        } else if (holder instanceof RecommendViewhHolder) {
            RecommendViewhHolder holder1 = (RecommendViewhHolder) holder;
            // Loading is requested before the list is read, and again on every bind of this row.
            if (onLoadLisner != null) {
                onLoadLisner.loadData(position);
            }

            // The empty list is stored on the bean itself, so later binds see an empty list
            // instead of null.
            if (bean.listRecomends == null) {
                bean.listRecomends = new ArrayList<>();
            }
            // With no recommendations the whole block is hidden rather than showing an empty list.
            if (bean.listRecomends.size() == 0) {
                holder1.layoutRecommd.setVisibility(View.GONE);
            } else {
                holder1.layoutRecommd.setVisibility(View.VISIBLE);
                // A one-column grid lays the items out as a vertical list; a new NewsItemAdapter
                // is built on each bind from the bean's current list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(holder1.itemView.getContext(), 1);
                holder1.recycler_view.setLayoutManager(gridLayoutManager);
                NewsItemAdapter adapter = new NewsItemAdapter(holder1.itemView.getContext(), bean.listRecomends, true);
                holder1.recycler_view.setAdapter(adapter);
                // Forwards the nested list's clicks to this adapter's listener, read at click
                // time, so a listener set after binding is still reached.
                adapter.setOnItemClickLisner(new NewsItemAdapter.OnItemClickLisner() {
                    @Override
                    public void OnClickUser(String userName, String imUserId) {
                        if (onItemClickLisneter != null) {
                            onItemClickLisneter.OnClickUser(userName, imUserId);
                        }
                    }

                    @Override
                    public void OnClickJoinCaption(String imUserId) {
                        if (onItemClickLisneter != null) {
                            onItemClickLisneter.OnClickJoinCaption(imUserId);
                        }
                    }

                    @Override
                    public void OnClickItem(ControlSortChildBean data) {
                        if (onItemClickLisneter != null) {
                            onItemClickLisneter.OnClickItem(data);
                        }
                    }
                });
            }

        } else if (holder instanceof CommentViewhHolder) {
            CommentViewhHolder holder1 = (CommentViewhHolder) holder;
            // The heading is fixed text; it does not come from the bean.
            holder1.tvtitleContent.setText("全部评论");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder1.itemView.getContext(), 1);
            holder1.recycler_view.setLayoutManager(gridLayoutManager);
            if (bean.list == null) {
                bean.list = new ArrayList<>();
            }
            // A fresh CommentItemAdapter is built over bean.list on every bind.
            CommentItemAdapter adapter = new CommentItemAdapter(holder1.itemView.getContext(), bean.list);
            holder1.recycler_view.setAdapter(adapter);

            // Unlike the recommendation row, loading is requested after the nested adapter is
            // attached.
            if (onLoadLisner != null) {
                onLoadLisner.loadCommentData(position);
            }


        } else if (holder instanceof CommonHolder) {
            CommonHolder holder1 = (CommonHolder) holder;
            // The header shows only when the bean has a title; COMMON_TYPE and COMMON_TYPE2 rows
            // both arrive here and differ only through bean.type passed to CommonPlamAdapter.
            if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(bean.title)) {
                holder1.tvtitleContent.setText(bean.title);
                holder1.layoutTitle.setVisibility(View.VISIBLE);
            } else {
                holder1.layoutTitle.setVisibility(View.GONE);
            }
            // Two columns per row, as the type comments describe.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder1.itemView.getContext(), 2);
            holder1.recycler_view.setLayoutManager(gridLayoutManager);
            if (bean.list == null) {
                bean.list = new ArrayList<>();
            }
            CommonPlamAdapter adapter = new CommonPlamAdapter(holder1.itemView.getContext(), bean.list, bean.type);
            holder1.recycler_view.setAdapter(adapter);
        } else if (holder instanceof VideoHolder) {
            VideoHolder holder1 = (VideoHolder) holder;
            // The poster becomes the player's thumbnail, the video URL is set with an empty title,
            // and FIT_XY stretches the thumbnail to fill the player whatever its aspect ratio.
            Glide.with(holder1.itemView.getContext()).load(bean.poster)
                    .into(holder1.jzvdStd.thumbImageView);
            holder1.jzvdStd.setUp(bean.video, "");

            holder1.jzvdStd.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        } else if (holder instanceof NewsCenterHolder) {
            NewsCenterHolder holder1 = (NewsCenterHolder) holder;
            //判断是否可以参加活动
            if (bean == null || bean.isJoin != 1) {
                holder1.tvJoin.setVisibility(View.GONE);
            } else {
                holder1.tvJoin.setVisibility(View.VISIBLE);
            }
            //判断是否显示点赞
            if (informationBean == null || informationBean.displayZan != 1) {
                holder1.layoutDianZan.setVisibility(View.GONE);
            } else {
                holder1.layoutDianZan.setVisibility(View.VISIBLE);
            }
            //显示个数和样式
            if (informationBean == null || informationBean.isZan == 0) {
                holder1.iv_zan.setImageResource(R.mipmap.dianzan);
            } else {
                holder1.iv_zan.setImageResource(R.mipmap.small_dianzan);
            }
            if (informationBean != null) {
                // Concatenating onto "" passes a String, since setText with an int would treat the
                // number as a resource id; without informationBean the count text is left as it
                // was.
                holder1.tvZanAccount.setText("" + informationBean.zan);
            }
            // Listeners are replaced on each bind; the position later passed to dianzanClick is
            // the one captured at this bind.
            holder1.layout_share_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareWxFriend();
                }
            });
            holder1.layout_share_wxacrle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    share_CircleFriend();
                }
            });

            holder1.layoutDianZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.dianzanClick(position);
                    }
                }
            });

            holder1.tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickLisneter != null) {
                        // Passes the bound bean's captain value as the imUserId argument.
                        onItemClickLisneter.OnClickJoinCaption(bean.captain);
                    }
                }
            });


        }

    }

    /**
     * The user name, URL-encoded so spaces and non-ASCII characters survive in a share link's
     * query string. If encoding fails, the name is empty.
     */
    private static String encodedUserName() {
        try {
            return URLEncoder.encode(UserUtil.getName(), "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shares the article as a webpage to WeChat friends: title, description and image come from
     * informationBean, and the link after the hash carries infoId, the URL-encoded user name and
     * the user id; for example infoId 42 and user name "a b" give informationId=42&userName=a+b.
     */
    private void shareWxFriend() {
        if (informationBean == null) return;
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(informationBean.title);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl("https://share.example/articalDetail.html#/?informationId=" + infoId + "&userName=" + encodedUserName() + "&userId=" + UserUtil.getUserId());
        sp.setText(informationBean.shareDescribe);
        sp.setImageUrl(informationBean.shareImage);

        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is set before share so these callbacks apply to this share; success shows a
        // toast on the application context, while errors and cancels are only logged.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  " + throwable + i);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });
        plat.share(sp);
    }

    /**
     * Same steps as shareWxFriend but sent to WeChat Moments; the link is built the same way, so
     * both share buttons lead to the same page.
     */
    private void share_CircleFriend() {
        if (informationBean == null) return;
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        //设置分享内容
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(informationBean.title);  //分享标题
        sp.setText(informationBean.shareDescribe);   //分享文本
        sp.setImageUrl(informationBean.shareImage);//网络图片rul
        sp.setUrl("https://share.example/articalDetail.html#/?informationId=" + infoId + "&userName=" + encodedUserName() + "&userId=" + UserUtil.getUserId());   //网友点进链接后，可以看到分享的详情
        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //失败的时候调用，i为错误码
                Log.d("ShareSDK", "onError ---->  " + throwable + i + "");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功的时候调用
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消的时候调用
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });
        // 执行图文分享
        wechatMoments.share(sp);
    }


    /**
     * Counts every bean, including ones whose type maps to -1 and are shown as title rows.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;

        @BindView(R.id.tvTxt)
        TextView tvTxt;

        private ViewTitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Holds the XWebView that the content row loads its wrapped HTML into.
     */
    class ContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.webview)
        XWebView webview;

        private ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;

        private ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    /**
     * Share row views: like block, icon and count, the two WeChat share buttons and the join
     * button; onBindViewHolder resets their visibility and listeners on every bind.
     */
    class NewsCenterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutDianZan)
        LinearLayout layoutDianZan;
        @BindView(R.id.iv_zan)
        ImageView iv_zan;

        @BindView(R.id.tvZanAccount)
        TextView tvZanAccount;


        @BindView(R.id.layout_share_wx)
        LinearLayout layout_share_wx;
        @BindView(R.id.layout_share_wxacrle)
        LinearLayout layout_share_wxacrle;

        @BindView(R.id.tvJoin)
        TextView tvJoin;


        private NewsCenterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }


    /**
     * layoutRecommd wraps the nested list so the whole block can be hidden when there are no
     * recommendations.
     */
    class RecommendViewhHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRecommd)
        LinearLayout layoutRecommd;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        private RecommendViewhHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Bound by NewsDetailsPageAdapter$CommentViewhHolder_ViewBinding; it shares item_comment_view
     * with CommonHolder but has no layoutTitle field.
     */
    class CommentViewhHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        @BindView(R.id.tvtitleContent)
        TextView tvtitleContent;

        private CommentViewhHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Serves both COMMON types; layoutTitle is the header block hidden when the bean has no title.
     */
    class CommonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        @BindView(R.id.tvtitleContent)
        TextView tvtitleContent;

        @BindView(R.id.layoutTitle)
        LinearLayout layoutTitle;

        private CommonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


    /**
     * The player view whose thumbImageView receives the poster image during binding.
     */
    class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jzVideoPlayerStandard)
        MyJzvdStd jzvdStd;

        private VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
