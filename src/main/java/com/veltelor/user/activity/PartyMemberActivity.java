/*
 * Shows the current user's name and ID-card number for party-member review and lets the user
 * submit only after ticking the agreement box. onCreate sets the layout and then asks the
 * presenter for user info, and the result arrives in onSuccess. The submit view calls the
 * presenter, and its success callback, onPartyMemberCertification, stores "0" as the certification
 * value, opens the status screen with type 1 and closes this screen. initView runs after
 * setContentView and uses the bound views, so it relies on them being set by then.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.user.R;
import com.veltelor.user.bean.UserInfoBean;
import com.veltelor.user.contract.PartyMemberContract;
import com.veltelor.user.presenter.PartyMemberPresenter;

//党员信息
@Route(path = "/user/PartyMemberActivity")
public class PartyMemberActivity extends BaseActivity<PartyMemberPresenter>
        implements PartyMemberContract.View {

    @BindView(R.id.check)
    CheckBox check;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvUserIdCard)
    TextView tvUserIdCard;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @Override
    protected PartyMemberPresenter createPresenterInstance() {
        return new PartyMemberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_member);
        initView();
    }


    private void initView() {
        titleBuilder.setTitle("党员信息审核").getDefault();
        presenter.getUserInfo();
        // The submit view's enabled state and background follow the checkbox. Nothing here sets
        // them before the first change, so their first look comes from the layout.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setBackgroundResource(R.drawable.btn_orange_oval);
                } else {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.bg_banner_error2);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This can only be reached while the view is enabled, that is, while the agreement
                // box is checked.
                presenter.partyMemberCertificationSubmit();
            }
        });
    }


    @Override
    public void onPayPageFail(Throwable t, String errorMessage) {

    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // The values are shown as received from the presenter, and a null value leaves the text
        // empty.
        tvUserName.setText(userInfoBean.name);
        tvUserIdCard.setText(userInfoBean.idCard);
    }

    @Override
    public void onPartyMemberCertification() {
        // The status screen treats only "2" as certified, so after this it shows the in-review
        // state, provided the stored value is read back as saved.
        UserUtil.savePartyMemberCertification("0");
        // Type 1 is the only value for which PartyMemberRealActivity fills in its title and
        // status.
        ARouter.getInstance().build("/user/PartyMemberRealActivity").withInt("type",1).navigation();
        finish();
    }
}
