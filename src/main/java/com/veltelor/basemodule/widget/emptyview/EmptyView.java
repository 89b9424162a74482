/*
 * Provides a placeholder view for the loading, empty and error states. One of two getters inflates
 * the layout, caches its child views in fields and, optionally, appends it to the parent of the
 * view passed in; the show methods then switch images, text and visibility on that cached view.
 * Each getter call inflates a new view and replaces the cached fields, so the state methods act on
 * the view built last. Image taps reach OnClickLisnter, and pull-to-refresh gestures reach
 * OnEmptyViewClickListener.
 */
package com.veltelor.basemodule.widget.emptyview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltelor.basemodule.R;

/**
 * 数据为空和请求错误时的视图
 * <p>
 * getEmptyViewList(); 添加到传入视图的父视图中
 * getEmptyViewContainer(); 只返回视图，不添加
 */
@SuppressLint("InflateParams")
public class EmptyView implements View.OnClickListener {
    private Context context;
    private View contextView;
    private ImageView emptyImg;
    private TextView emptyTxt;
    private static final String EMPTY_TXT = "没有数据";
    private static final String ERROR_TXT = "没有网络";

    public void setOnClickLisnter(OnClickLisnter onClickLisnter) {
        this.onClickLisnter = onClickLisnter;
    }

    private OnClickLisnter onClickLisnter;

    public EmptyView(Context context) {
        this.context = context;
    }

    /**
     * Only this constructor sets the view whose parent receives the placeholder, so
     * getEmptyViewList needs it.
     */
    public EmptyView(Context context, View parentView) {
        this.context = context;
        this.contextView = parentView;
    }

    public View getEmptyViewList() {
        return handleEmptyViewType(true);
    }

    public View getEmptyViewContainer() {
        return handleEmptyViewType(false);
    }

    private LinearLayout emptyContainerLin;

    private SwipeRefreshLayout emptyRefresh;


    private View handleEmptyViewType(boolean addToParent) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        emptyContainerLin = view.findViewById(R.id.empty_container_lin);
        emptyRefresh = view.findViewById(R.id.empty_refresh);
        emptyImg = view.findViewById(R.id.empty_img);
        emptyTxt = view.findViewById(R.id.empty_txt);

        emptyRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_title));
        // The refresh indicator is stopped at once, so the spinner never stays visible; reloading
        // is left to the listener.
        emptyRefresh.setOnRefreshListener(() -> {

            emptyRefresh.setRefreshing(false);

            if (onEmptyViewClickListener != null) {
                onEmptyViewClickListener.onEmptyViewClickListener();
            }

        });

        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // contextView's parent must be a ViewGroup; the placeholder is appended after that
        // parent's existing children with MATCH_PARENT size.
        if (addToParent) {
            ((ViewGroup) contextView.getParent()).addView(view);
        }
        // Passing null still makes the root clickable, so touches on the placeholder stop here
        // instead of reaching views beneath it.
        view.setOnClickListener(null);
        return view;
    }


    /**
     * 正在加载
     */
    public void showLoading() {
        // Every state method returns silently until a getter has built the view.
        if (null == emptyRefresh) {
            return;
        }
        emptyRefresh.setVisibility(View.GONE);

        emptyImg.setVisibility(View.GONE);

        emptyTxt.setVisibility(View.GONE);

        // This gives the container the same clickable effect while its content is hidden.
        emptyContainerLin.setOnClickListener(null);
    }


    /**
     * 数据为空
     */
    public void showEmpty() {
        if (null == emptyRefresh) {
            return;
        }
        emptyRefresh.setVisibility(View.VISIBLE);

        emptyImg.setVisibility(View.VISIBLE);
        emptyImg.setOnClickListener(this);
        // Clearing any background resource leaves only the chosen image showing.
        emptyImg.setBackgroundResource(0);
        emptyImg.setImageResource(R.mipmap.img_data_empty);

        emptyTxt.setVisibility(View.VISIBLE);
        emptyTxt.setText(EMPTY_TXT);
    }


    /**
     * 数据为空自定义图片
     */
    public void showEmpty(int imgRes, String content) {
        if (null == emptyRefresh) {
            return;
        }
        emptyRefresh.setVisibility(View.VISIBLE);

        emptyImg.setBackgroundResource(0);
        // imgRes selects the image: -1 shows the network-error image, 0 hides the image, and any
        // other value is used as a drawable resource id. For example, showEmpty(0, null) shows
        // only the default empty text.
        if (-1 == imgRes) {
            emptyImg.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(R.mipmap.img_net_err);
        } else if (imgRes == 0) {
            emptyImg.setVisibility(View.GONE);
        } else {
            emptyImg.setVisibility(View.VISIBLE);
            emptyImg.setImageResource(imgRes);
        }
        emptyImg.setOnClickListener(this);

        emptyTxt.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(content)) {
            emptyTxt.setText(EMPTY_TXT);
        } else {
            emptyTxt.setText(content);
        }
    }


    /**
     * 错误
     */
    public void showError() {
        if (null == emptyRefresh) {
            return;
        }
        emptyRefresh.setVisibility(View.VISIBLE);

        emptyImg.setVisibility(View.VISIBLE);
        emptyImg.setBackgroundResource(0);
        emptyImg.setOnClickListener(this);
        emptyImg.setImageResource(R.mipmap.img_net_err);

        emptyTxt.setVisibility(View.VISIBLE);
        emptyTxt.setText(ERROR_TXT);
    }

    /**
     * This method has no null guard, so it must only be called after one of the getters has built
     * the view.
     */
    public void setBackgroundColor(int backgroundColor) {
        emptyContainerLin.setBackgroundColor(backgroundColor);
    }

    @Override
    public void onClick(View view) {
        // Only the image is registered with this listener, by the show methods.
        if (view.getId() == R.id.empty_img) {
            if (onClickLisnter != null) {
                onClickLisnter.onClick();
            }
        }
    }

    public interface OnClickLisnter {
        void onClick();
    }


    public interface OnEmptyViewClickListener {
        void onEmptyViewClickListener();
    }

    private OnEmptyViewClickListener onEmptyViewClickListener;

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener onEmptyViewClickListener) {
        this.onEmptyViewClickListener = onEmptyViewClickListener;
    }
}
