/*
 * Shows the current user's real-name verification state and leads either to resubmission or to a
 * qualification page. The status from the intent's "userStatus" extra is drawn first. Then the
 * presenter makes two requests: one for the verification record, which is kept for its failure
 * remark and for resubmission, and one for base info, whose identity status replaces the intent
 * value and redraws the page. Base info is requested again on every resume, so returning from
 * another screen refreshes the state. The remark line needs both replies, so each callback fills
 * it if the other has already arrived.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.emptyview.EmptyView;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.netcar.R;
import com.veltelor.user.bean.RealNameInfoBean;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.RealNameInfoContract;
import com.veltelor.user.presenter.RealNameInfoPresenter;

/**
 * 描述：实名认证
 */
@Route(path = "/user/RealNameInfoActivity")
public class RealNameInfoActivity extends BaseActivity<RealNameInfoPresenter> implements View.OnClickListener, RealNameInfoContract.View {

    @BindView(R.id.loading_container_lin)LinearLayout loadingContainerLin;
    @BindView(R.id.real_name_status_img)ImageView realNameStatusImg;
    @BindView(R.id.real_name_remark_txt)TextView real_name_remark_txt;
    @BindView(R.id.real_name_btn) Button realNameBtn;
    @BindView(R.id.tv_certification)TextView tv_certification;

    /**
     * Handed to the presenter's emptyState when the record request fails, so that an empty view
     * with the error message takes the loading container's place.
     */
    private EmptyView emptyView = new EmptyView(this);
    /**
     * Starts as the intent value and is overwritten by each base info reply.
     */
    private int identityAuthStatus;
    /**
     * Stays 0 until base info arrives; a tap on tv_certification with 0 opens the submit page
     * instead of the info page.
     */
    private int qualificationAuthStatus;
    /**
     * Last verification record received; it may be null, and it is passed as it is to the
     * resubmission page.
     */
    private RealNameInfoBean bundleEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_info);
        initView();
        // A missing extra gives 0, which reaches the default branch of showSatus.
        identityAuthStatus = getIntent().getIntExtra("userStatus",0);
        // finish() only schedules closing, so the requests below are still issued even when the
        // status closes the page.
        showSatus(identityAuthStatus);
        // With no presenter both requests are skipped, and the page keeps the state drawn from the
        // intent.
        if (presenter != null){
            presenter.autonymAuthApi();
            presenter.myBaseInfoApi();
        }
    }


    @Override
    protected RealNameInfoPresenter createPresenterInstance() {
        return new RealNameInfoPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("实名认证").getDefault();
        ((TextView) findViewById(R.id.tv_tips)).setText(DisplayUtil.getHtmlContentReal());
        findViewById(R.id.iv_close).setVisibility(View.GONE);
        emptyView.getEmptyViewContainer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so on first start base info is requested twice.
        if (presenter != null){
            presenter.myBaseInfoApi();
        }
    }

    // 10: under review, 20: passed, 30: failed; any other status closes the page
    private void showSatus(int status) {
        // Hidden first so that only the passed state (20) shows the qualification link.
        tv_certification.setVisibility(View.GONE);
        switch (status) {
            case 10:
                realNameStatusImg.setImageResource(R.mipmap.ic_process);
                setText(R.id.real_name_status_txt, "您的信息正在审核中\n请耐心等待");
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                realNameBtn.setVisibility(View.INVISIBLE);
                real_name_remark_txt.setVisibility(View.GONE);
                break;
            case 20:
                realNameStatusImg.setImageResource(R.mipmap.ic_success);
                setText(R.id.real_name_status_txt, "认证通过");
                realNameBtn.setVisibility(View.INVISIBLE);
                real_name_remark_txt.setVisibility(View.GONE);
                tv_certification.setVisibility(View.VISIBLE);
                break;
            case 30:
                realNameStatusImg.setImageResource(R.mipmap.ic_failed);
                setText(R.id.real_name_status_txt, "认证失败");
                realNameBtn.setVisibility(View.VISIBLE);
                real_name_remark_txt.setVisibility(View.VISIBLE);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void autonymAuthApiSuccess(RealNameInfoBean bean) {
        loadingContainerLin.setVisibility(View.GONE);
        // Kept so that a later base info reply can still fill the remark, and so that a resubmit
        // can pre-fill the form.
        bundleEntity = bean;
        // This check uses the latest known status: the one from base info once it has arrived,
        // otherwise the one from the intent.
        if (identityAuthStatus == 30 && bean != null && !TextUtils.isEmpty(bean.remark)) {
            real_name_remark_txt.setText("失败原因:" + bean.remark);
            real_name_remark_txt.setVisibility(View.VISIBLE);
        } else {
            real_name_remark_txt.setVisibility(View.GONE);
        }
    }

    @Override
    public void myBaseInfoApiSuccess(UserInfoBean bean) {
        // A null reply leaves the page as it was drawn from the intent.
        if (bean == null) return;
        qualificationAuthStatus = bean.qualificationAuthStatus;
        identityAuthStatus = bean.identityAuthStatus;
        showSatus(bean.identityAuthStatus);

        // showSatus(30) makes the remark visible but sets no text, so the text is filled here if
        // the record has already arrived; otherwise autonymAuthApiSuccess fills it later.
        if (bean.identityAuthStatus  == 30) {
            real_name_remark_txt.setVisibility(View.VISIBLE);
            if (bundleEntity != null && !TextUtils.isEmpty(bundleEntity.remark)){
                real_name_remark_txt.setText("失败原因:"+bundleEntity.remark);
            }
        } else {
            real_name_remark_txt.setVisibility(View.GONE);
        }
    }

    @Override
    public void autonymAuthApiFailure(Throwable throwable, String msg) {
        presenter.emptyState(loadingContainerLin, emptyView, msg);
    }

    @Override
    @OnClick({R.id.real_name_btn,R.id.tv_certification})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.real_name_btn) {
            // The record goes to the submit page for pre-filling, and this page then closes, so
            // Back does not return to it.
            ARouter.getInstance().build("/user/RealNameSubmitActivity")
                    .withBoolean("isRegister", false)
                    .withParcelable("realNameBean", bundleEntity).navigation();
            finish();
        }else if (id == R.id.tv_certification){
            // 0 opens the submit page; any other value opens the info page with that status. Both
            // use request code 10.
            if (qualificationAuthStatus == 0){
                ARouter.getInstance().build("/user/AuthenticationSubmitActivity").navigation(this,10);
            }else {
                ARouter.getInstance().build("/user/AuthenticationInfoActivity").withInt("userStatus", qualificationAuthStatus).navigation(this,10);
            }
            // Logs an analytics event with the qualification status as a string label.
            MobclickAgent.onEvent(this,"qualificationAuth",""+qualificationAuthStatus);
        }
    }

}
