/*
 * Shows HomeRecommendsBean items as recommendation rows and opens each item's target when it is
 * tapped. The type given to the constructor picks which of two image views shows every row's
 * picture. change swaps in a new list and redraws all rows, and onBindViewHolder fills a row from
 * the bean at its position. A tap goes to onSkip, which uses redirectType to choose an in-app
 * route, the web view route or an external browser.
 */
package com.veltelor.homepage.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.bean.HomeRecommendsBean;

import java.util.List;

/**
 * 产品推荐
 */
public class PlamRecommendAdapter extends RecyclerView.Adapter<PlamRecommendAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private List<HomeRecommendsBean> mList;
    private int type; //1 显示 iv_image，其他显示 iv_image2

    public PlamRecommendAdapter(int type, List<HomeRecommendsBean> mList) {
        this.mList = mList;
        this.type = type;
    }

    /**
     * Keeps the passed reference and redraws every row, so later edits to that list show up on the
     * next bind.
     */
    public void change(List<HomeRecommendsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_plam, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeRecommendsBean bean = mList.get(position);
        // Each branch sets both visibilities because a recycled holder may come back with either
        // image showing.
        if (type == 1) {
            holder.iv_image.setVisibility(View.VISIBLE);
            holder.iv_image2.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext())
                    .load(bean.img)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.iv_image);
        } else {
            holder.iv_image.setVisibility(View.GONE);
            holder.iv_image2.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(bean.img)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.iv_image2);
        }

        // Even positions show the divider line and odd ones hide it. For example, positions 0 and
        // 2 show it and position 1 hides it.
        if (position % 2 == 0) {
            holder.viewline.setVisibility(View.VISIBLE);
        } else {
            holder.viewline.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(bean.title);
        holder.tvSubTitle.setText(bean.subTitle);
        // The listener is replaced on every bind, so a recycled row opens the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSkip(bean);
            }
        });
    }

    /**
     * 跳转
     */
    private void onSkip(HomeRecommendsBean bean) {
        //应用内页路径
        if (bean.redirectType == 1) {
            // For redirectType 1, androidRedirectContent is an ARouter path. Any exception is
            // printed and no page opens.
            try {
                ARouter.getInstance().build(bean.androidRedirectContent).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (bean.redirectType == 2 || bean.redirectType == 4) {
            // Types 2 and 4 need a value starting with "http". Otherwise a short toast is shown
            // and nothing opens.
            if (TextUtils.isEmpty(bean.androidRedirectContent) || !bean.androidRedirectContent.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            // Opens the web view route with an empty wbeTitle and the link as webUrl.
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("wbeTitle", "")
                    .withString("webUrl", bean.androidRedirectContent)
                    .navigation();
        } else { //外部链接
            // Every other redirectType, 0 included, gets the same http check and then opens the
            // link with an ACTION_VIEW intent.
            if (TextUtils.isEmpty(bean.androidRedirectContent) || !bean.androidRedirectContent.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.androidRedirectContent));
            // NEW_TASK is needed because the intent is started from the application instance
            // rather than from an activity.
            BaseApplication.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the fields, using the R2 ids in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_image)
        ImageView iv_image;
        @BindView(R2.id.iv_image2)
        ImageView iv_image2;
        @BindView(R2.id.tvTitle)
        TextView tvTitle;
        @BindView(R2.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R2.id.view_line)
        View viewline;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
