/*
 * Custom frame that shows one line of HTML tip text with an optional close button, and the
 * tipsType attribute chooses where the text comes from. In type 0 the text is set straight from
 * DisplayUtil when the view attaches to a window. In type 1 a TipsPresenter, created on attach and
 * detached on detach, is asked for the system parameter keyed by "reminder", and its answer
 * arrives in onFindByMsgApi. The close button only notifies the registered listener, and the view
 * does not hide itself.
 */
package com.veltelor.basemodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltelor.basemodule.R;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.subscribe.TipsContract;
import com.veltelor.basemodule.subscribe.TipsPresenter;
import com.veltelor.framework.utils.DisplayUtil;

public class TipsLayout extends FrameLayout implements TipsContract.View {
    /**
     * Parameter code that is sent to the presenter in type 1.
     */
    private String reminder = "reminder";
    /**
     * 0 means local text and 1 means fetched text; any other value leaves the text view as
     * inflated.
     */
    private int tipsType;
    private static String TAG = TipsLayout.class.getSimpleName();

    private View ivClose;
    private OnCloseLisenter onCloseLisenter;

    public void setOnCloseLisenter(OnCloseLisenter onCloseLisenter) {
        this.onCloseLisenter = onCloseLisenter;
    }

    public interface OnCloseLisenter {
        void onClick();
    }

    /**
     * The two-argument constructor defaults it to true. The three-argument constructor does not
     * read it, so there it stays false and the close button is hidden.
     */
    private boolean colseType;

    public TipsLayout(Context context) {
        this(context, null);
        initView();
    }

    public TipsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TipsLayout);
        tipsType = array.getInt(R.styleable.TipsLayout_tipsType, 0);

        array.recycle();
        initView();
    }

    public TipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TipsLayout);
        tipsType = array.getInt(R.styleable.TipsLayout_tipsType, 0);
        colseType = array.getBoolean(R.styleable.TipsLayout_colseType, true);
        array.recycle();
        initView();
    }

    //刷新接口
    public void onRefush() {
        // Works only after the view has attached, because the presenter is created there. The
        // result still goes through onFindByMsgApi, which ignores it unless tipsType is 1.
        if (tipsPresenter != null && tv_tips != null) tipsPresenter.findSysparamByCode(reminder);
    }

    private void initView() {
        // The one-argument constructor reaches initView twice, once through the two-argument
        // constructor and once directly. Clearing first keeps only one inflated copy in the frame.
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_tips, null);
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        if (!colseType) ivClose.setVisibility(View.GONE);
        addView(view);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseLisenter != null) onCloseLisenter.onClick();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new presenter is made on each attach and paired with detachView on detach, so
        // re-attaching the view fetches again.
        tipsPresenter = new TipsPresenter();
        tipsPresenter.attachView(getContext(), this);
        if (tipsType == 0) tv_tips.setText(DisplayUtil.getHtmlContentReal());
        else if (tipsType == 1 && tipsPresenter != null)
            tipsPresenter.findSysparamByCode(reminder);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        tipsPresenter.detachView();
    }

    private TextView tv_tips;

    private TipsPresenter tipsPresenter;

    /**
     * The contract's toast, log and dialog callbacks are all empty, so no progress or error is
     * shown to the user.
     */
    @Override
    public void showToast(String message) {

    }

    @Override
    public void log(String message) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void showIrreversibleDialog() {

    }

    @Override
    public void showIrreversibleDialog(String message) {

    }

    @Override
    public void hideAlphaDialog() {

    }

    @Override
    public void showAlphaDialog() {

    }


    @Override
    public void onFindByMsgApi(FindByBean bean) {
        // A null bean, or any type other than 1, leaves the current text unchanged.
        if (tipsType == 1 && bean != null) {
            tv_tips.setText(DisplayUtil.getHtmlContent(bean.paramValue));
        }
    }

}
