/*
 * Wraps a DetectionRecyclerView in a ViewGroup that builds its single child from three integer XML
 * attributes once inflation finishes. The child is either a plain list or a swipe-refresh layout,
 * and either kind can carry an EmptyView for loading, empty and error states. Each child is
 * measured with this view's own specs and laid out to fill its bounds. Public methods forward to
 * the EmptyView or refresh layout only when the attributes say they were created. The listener
 * fields are read when events fire, so they can be set before or after inflation.
 */
package com.veltelor.basemodule.widget.xrecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.veltelor.basemodule.R;
import com.veltelor.basemodule.widget.emptyview.EmptyView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnEmptyItemClickListener;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.basemodule.widget.xrecyclerview.refresh.SwipeRefreshLayout;
import com.veltelor.basemodule.widget.xrecyclerview.refresh.SwipeRefreshLayoutDirection;

@SuppressLint("InflateParams")
public class XRecyclerView extends ViewGroup {

    private Context context;
    /**
     * Only 0 and 1 are handled in initType.
     */
    private int recyclerViewType;// 类型  0:普通RecyclerView  1:刷新RecyclerView
    /**
     * Any non-zero value enables the empty container, since every check tests for != 0.
     */
    private int containerType;// 容器类型  0:无  1:空布局容器
    /**
     * Defaults to 2 (both directions). Values outside 0 to 2 leave the refresh direction unset.
     */
    private int refreshDirection;// 刷新方式  0:顶部刷新  1:加载更多  2:顶部刷新和加载更多
    /**
     * mRefresh and loadingContainerLin are assigned only for type 1 and stay null for type 0.
     */
    private SwipeRefreshLayout mRefresh;
    private LinearLayout loadingContainerLin;
    private DetectionRecyclerView mRec;
    private OnRefreshListener onRefreshListener;
    /**
     * Stays null when containerType is 0, which is why the show methods check containerType first.
     */
    private EmptyView emptyView;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public XRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Missing attributes fall back to 0, 0 and 2. The TypedArray is recycled once the three values
     * are copied.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // 获取attrs
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XRecyclerView);
        recyclerViewType = typedArray.getInt(R.styleable.XRecyclerView_recyclerViewType, 0);
        containerType = typedArray.getInt(R.styleable.XRecyclerView_containerType, 0);
        refreshDirection = typedArray.getInt(R.styleable.XRecyclerView_refreshDirection, 2);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children receive the parent's specs unchanged, so an exact 400px height spec gives
        // the inner view an exact 400px height too.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Every child is placed at 0,0 with this view's size. For example, l=10, r=410 gives a
            // child 400 wide.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child is built here, after the constructor has read the attributes. Until inflation
        // finishes, mRec is null and getRecyclerView returns null.
        initType(recyclerViewType);
    }

    private void initType(int recyclerViewType) {
        View view = null;
        switch (recyclerViewType) {
            case 0://普通RecyclerView
                // The null root means layout params from the inflated root are not applied. Sizing
                // comes from onMeasure instead.
                view = LayoutInflater.from(context).inflate(R.layout.view_xrecyclerview, null);
                mRec = view.findViewById(R.id.m_rec);
                if (containerType != 0) {
                    emptyView = new EmptyView(context, mRec);
                    // For type 0, the EmptyView's list view becomes the DetectionRecyclerView's
                    // empty view, so it shows or hides automatically with the adapter's item
                    // count.
                    mRec.setEmptyView(emptyView.getEmptyViewList());
                    mRec.setHasFixedSize(true);
                    mRec.setItemAnimator(new DefaultItemAnimator());
                    // The lambda reads the field at click time, so a listener registered later is
                    // still called.
                    emptyView.setOnEmptyViewClickListener(() -> {
                        if (onEmptyItemClickListener != null) {
                            onEmptyItemClickListener.onEmptyItemClickListener();
                        }
                    });
                }
                break;
            case 1://刷新RecyclerView
                view = LayoutInflater.from(context).inflate(R.layout.view_xrecyclerview_refresh, null);
                loadingContainerLin = view.findViewById(R.id.loading_container_lin);
                mRefresh = view.findViewById(R.id.m_refresh);
                mRec = view.findViewById(R.id.m_rec);
                //下拉时圆圈颜色
                mRefresh.setColorSchemeResources(R.color.app_title);
                //设置手势刷新方向
                switch (refreshDirection) {
                    case 0:
                        mRefresh.setDirection(SwipeRefreshLayoutDirection.TOP);
                        break;
                    case 1:
                        mRefresh.setDirection(SwipeRefreshLayoutDirection.BOTTOM);
                        break;
                    case 2:
                        mRefresh.setDirection(SwipeRefreshLayoutDirection.BOTH);
                        break;
                }
                //recyclerView设置
                mRec.setHasFixedSize(true);
                mRec.setItemAnimator(new DefaultItemAnimator());
                if (containerType != 0) {
                    emptyView = new EmptyView(context);
                    // For type 1, the empty container is added to loadingContainerLin rather than
                    // bound to the list. Its visibility is changed only through
                    // setVisibilityEmptyView.
                    loadingContainerLin.addView(emptyView.getEmptyViewContainer());
                    emptyView.setOnEmptyViewClickListener(() -> {
                        if (onEmptyItemClickListener != null) {
                            onEmptyItemClickListener.onEmptyItemClickListener();
                        }
                    });
                } else {
                    loadingContainerLin.setVisibility(GONE);
                }
                // The int passed to onRefresh and onLoad is ignored. Both forward to the same
                // OnRefreshListener field, checked for null at event time.
                mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(int i) {
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    }

                    @Override
                    public void onLoad(int i) {
                        if (onRefreshListener != null) {
                            onRefreshListener.onLoad();
                        }
                    }
                });
                break;
        }
        // Exactly one child is added, so the measure and layout loops handle a single view.
        this.addView(view);
    }

    /**
     * 空布局状态  加载中
     */
    public void showLoading() {
        // The containerType guard matches the one initType uses before creating emptyView.
        if (containerType != 0) {
            emptyView.showLoading();
        }
    }

    /**
     * 空布局状态  空数据
     */
    public void showEmpty() {
        if (containerType != 0) {
            emptyView.showEmpty();
        }
    }

    /**
     * 获取空布局
     */
    public EmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * 空布局状态  空数据
     *
     * @param resId   图片
     * @param message 文字
     */
    public void showEmpty(@DrawableRes int resId, String message) {
        if (containerType != 0) {
            emptyView.showEmpty(resId, message);
        }
    }

    /**
     * 空布局状态  错误
     */
    public void showError() {
        if (containerType != 0) {
            emptyView.showError();
        }
    }

    /**
     * 刷新样式  设置空布局容器的可见性
     */
    public void setVisibilityEmptyView(int visibility) {
        // Only type 1 with a container has a loadingContainerLin holding the empty view. For other
        // combinations the call does nothing.
        if (recyclerViewType == 1 && containerType != 0) {
            loadingContainerLin.setVisibility(visibility);
        }
    }

    /**
     * 刷新样式   设置是否正在刷新
     */
    public void setRefreshing(boolean refreshing) {
        // mRefresh exists only for recyclerViewType 1. The empty container does not affect this
        // call.
        if (recyclerViewType == 1) {
            mRefresh.setRefreshing(refreshing);
        }
    }

    /**
     * 设置空布局颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // super is not called, so this view's own background stays unchanged. Only the EmptyView
        // is recolored, and nothing happens when it is null.
        if (emptyView != null) {
            emptyView.setBackgroundColor(color);
        }
    }


    /**
     * 跳转位置
     */
    public void scrollToPosition(int mPosition) {
        // Delegates to the inner list, which exists only after inflation.
        mRec.scrollToPosition(mPosition);
    }

    /**
     * 获取RecyclerView实体类
     */
    public DetectionRecyclerView getRecyclerView() {
        return mRec;
    }

    /**
     * 空布局点击
     */
    private OnEmptyItemClickListener onEmptyItemClickListener;

    public void setOnEmptyViewClickListener(OnEmptyItemClickListener onEmptyItemClickListener) {
        this.onEmptyItemClickListener = onEmptyItemClickListener;
    }

    /**
     * 刷新管理 只有当 recyclerViewType=1，有效
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // The stored listener is reached only through the refresh layout's callback, which
        // initType wires up only for type 1.
        this.onRefreshListener = onRefreshListener;
    }

}
