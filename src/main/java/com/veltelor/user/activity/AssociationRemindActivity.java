/*
 * Shows the association records that still need activation and lets the user open the activation
 * screen for one of them, or log out. onCreate sets up the list and its adapter before the first
 * associationApi request. The success callback then fills the shared associationList in place and
 * notifies the adapter. The back key and the title's left button both open the logout confirmation
 * instead of closing the screen. The screen finishes itself when a child screen returns result
 * code 10000.
 */
package com.veltelor.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.AssociationRemindAdapter;
import com.veltelor.user.contract.AssociationRemindContract;
import com.veltelor.user.presenter.AssociationRemindPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 激活提醒
 */
@Route(path = "/user/AssociationRemindActivity")
public class AssociationRemindActivity extends BaseActivity<AssociationRemindPresenter> implements AssociationRemindContract.View {

    @BindView(R2.id.association_remind_rec)
    XRecyclerView associationRec;
    private AssociationRemindAdapter associationAdapter;
    /**
     * The adapter is built on this same list object, so the list is changed in place with clear
     * and addAll and never reassigned; otherwise the adapter would keep showing the old rows.
     */
    private List<AssociationBean> associationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_remind);
        initView();
        initEvent();
        presenter.associationApi();
    }

    @Override
    protected AssociationRemindPresenter createPresenterInstance() {
        return new AssociationRemindPresenter();
    }

    private void initView() {
        // The left button opens the logout confirmation rather than finishing, the same as a back
        // press in onKeyDown.
        titleBuilder.setTitle("激活提醒", false).setLeftOnclick(v -> exitAssociation());
        DetectionRecyclerView recyclerView = associationRec.getRecyclerView();
        // A GridLayoutManager with a span count of 1 lays the items out as a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        associationAdapter = new AssociationRemindAdapter(associationList);
        recyclerView.setAdapter(associationAdapter);
    }

    private void initEvent() {
        // Tapping the empty view shows a loading dialog and repeats the same request that onCreate
        // makes.
        associationRec.setOnEmptyViewClickListener(() -> {
            this.showDialog(getString(R.string.toast_refresh_txt));
            presenter.associationApi();
        });

        associationAdapter.setOnItemClickListener(position -> {
            ARouter.getInstance()
                    .build("/user/AssociationActivationActivity")
                    .withSerializable("associationBean",associationList.get(position))
                    .navigation(AssociationRemindActivity.this, 10000);
            //跳转到激活页面
        });
    }

    /**
     * @Description 激活提醒API获取成功的回调方法
     */
    @Override
    public void associationApiSuccess(List<AssociationBean> list) {
        // Clearing first means a null or empty response leaves the list empty, so the size check
        // passes and the empty view is shown.
        associationList.clear();
        if (null != list && !list.isEmpty()) {
            associationList.addAll(list);
            associationAdapter.notifyDataSetChanged();
        } else {
            if (associationList.size() == 0) {
                associationRec.showEmpty();
            }
        }
    }

    /**
     * @Description 激活提醒API获取失败的回调方法
     */
    @Override
    public void associationApiFailure(Throwable e, String message) {
        // Error display is left to the presenter, which receives both the list widget and the
        // message.
        presenter.emptyState(associationRec, message);
    }
    //拦截返回键，弹出退出登录确认框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press goes to the confirmation dialog; other key codes skip it, and the method
        // returns false in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitAssociation();
        }
        return false;
    }

    /**
     * 退出激活提醒
     */
    private void exitAssociation() {
        AppDialog.getDialogShowAndCancel(this, "", "\n确定要退出登录吗？\n", getString(R.string.dialog_sure_txt), getString(R.string.dialog_cancel_txt), new OnAppSureAndCancelListener() {
            @Override
            public void onDialogSure() {
                // Posts the logout event on the default EventBus before opening the login route;
                // the cancel branch does nothing, so the user stays on this screen.
                EventBus.getDefault().post(new EventBusBean("com.veltelor.netcar.APP_USER_LOGIN_OUT"));
                ARouter.getInstance().build("/user/LoginActivity").navigation();
            }

            @Override
            public void onDialogCancel() {
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any returning screen that reports 10000 closes this one.
        if(resultCode == 10000){
            finish();
        }
    }
}
