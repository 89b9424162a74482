/*
 * Shows a list of promotional cards in one of two layouts, chosen for the whole list by the type
 * passed to the constructor. getItemViewType maps that type to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the InfoContentBean at that
 * position. Both layouts get a rounded background built from the bean's colour string and a tap
 * handler. The tap handler sends the bean's redirect content to skipTo, which opens an ARouter
 * path, an in-app web page or the system browser.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.bean.InfoContentBean;

import java.util.List;

public class CommonPlamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context con;
    private OnItemClickLisner onItemClickLisner;

    public void setOnItemClickLisner(OnItemClickLisner onItemClickLisner) {
        this.onItemClickLisner = onItemClickLisner;
    }

    public interface OnItemClickLisner {
        void onClick(int position);
    }

    /**
     * View type ids returned by getItemViewType; their values equal the constructor types they
     * come from, 7 and 6.
     */
    public static final int TITLE_TYPE = 0X000007;
    public static final int TITLE_TYPE2 = 0X000006;

    private List<InfoContentBean> mList;
    /**
     * One layout choice for every row: getItemViewType reads only this field, never the position.
     */
    private int type;

    public CommonPlamAdapter(Context con, List<InfoContentBean> mList, int type) {
        this.mList = mList;
        this.con = con;
        this.type = type;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TITLE_TYPE, including the -1 returned for unknown types, gets
        // the second layout.
        if (viewType == TITLE_TYPE) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_plam, parent, false));
        } else {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_plam2, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final InfoContentBean infoContentBean = mList.get(position);
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            Glide.with(holder.itemView.getContext()).load(infoContentBean.icon).into(holder1.ivIcon);
            // Title and second title go on two lines; a null field appears as the text "null"
            // through string concatenation.
            holder1.tvTitle.setText(infoContentBean.title + "\n" + infoContentBean.title2);
            holder1.tvPlamContent.setText(infoContentBean.button);
            // Corner radius is in pixels: 1024 for the button against 20 for the second layout's
            // card background.
            holder1.tvPlamContent.setBackground(getDrawable(infoContentBean.bgColor, 1024));
            holder1.tvPlamContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipTo(infoContentBean.redirectType, infoContentBean.androidRedirectContent);
                }
            });
        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 holder1 = (ViewHolder2) holder;
            holder1.tvPlamContent.setText(infoContentBean.text);
            holder1.layout_bg.setBackground(getDrawable(infoContentBean.bgColor, 20));
            Glide.with(holder.itemView.getContext()).load(infoContentBean.icon).into(holder1.ivImage);
            holder1.tvPlamContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipTo(infoContentBean.redirectType, infoContentBean.androidRedirectContent);
                }
            });
        }
    }

    /**
     * Type 1 treats the content as an ARouter path. Types 2 and 4 open it in the in-app web page
     * with an empty title. Every other type, such as 0 or 3, hands it to the system browser.
     */
    private void skipTo(int type, String directContent) {
        if (type == 1) {
            //native  内部跳转
            try {
                // Failures in building or navigating the route are only printed, so a bad path
                // does nothing visible.
                ARouter.getInstance().build(directContent).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 2 || type == 4) {
            //无标题webview
            if (!TextUtils.isEmpty(directContent) && directContent.startsWith("http")) {
                ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "").withString("webUrl", directContent).navigation();
            } else {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
            }
        } else {
            //系统浏览器打开
            if (!TextUtils.isEmpty(directContent) && directContent.startsWith("http")) {
                // The application context is not an activity, so starting an activity from it
                // needs FLAG_ACTIVITY_NEW_TASK.
                BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(directContent)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                ToastUtil.mackToastSHORT("跳转链接不正确",BaseApplication.instance);
            }
        }

    }

    /**
     * Builds a background shape with the given corner radius and a solid fill parsed from a colour
     * string such as "#FF8800". Color.parseColor throws on null or unparsable text. That exception
     * is caught, so the shape is still returned, just without a fill colour set.
     */
    private GradientDrawable getDrawable(String color, int cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(cornerRadius);
        try {
            gradientDrawable.setColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return gradientDrawable;
    }

    @Override
    public int getItemViewType(int position) {

        // For example, a constructor type of 7 gives TITLE_TYPE and the first layout, 6 gives
        // TITLE_TYPE2, and 5 gives -1, which onCreateViewHolder also routes to the second layout.
        if (type == 7) {
            return TITLE_TYPE;
        } else if (type == 6) {
            return TITLE_TYPE2;
        } else {
            return -1;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tvTitle)
        TextView tvTitle;
        @BindView(R2.id.ivIcon)
        ImageView ivIcon;
        @BindView(R2.id.tvPlamContent)
        TextView tvPlamContent;


        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R2.id.ivImage)
        ImageView ivImage;
        @BindView(R2.id.tvPlamContent)
        TextView tvPlamContent;
        @BindView(R2.id.layout_bg)
        LinearLayout layout_bg;

        private ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
