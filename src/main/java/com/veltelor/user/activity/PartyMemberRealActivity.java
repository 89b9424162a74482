/*
 * Shows the review status of the party-member certification, reading the stored certification
 * value once in onCreate. The title and status are set only when the screen is launched with the
 * int extra "type" equal to 1. A stored "2" then shows the success text and icon, and any other
 * value, null included, shows the in-progress text and icon. Any other type, or a missing extra
 * read as 0, leaves the layout's own content.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.user.R;
import com.veltelor.user.presenter.PartyMemberPresenter;

//党员信息
@Route(path = "/user/PartyMemberRealActivity")
public class PartyMemberRealActivity extends BaseActivity<PartyMemberPresenter> {

    @BindView(R.id.real_name_status_txt)
    TextView real_name_status_txt;// 实名认证，审核状态

    @BindView(R.id.real_name_status_img)
    ImageView real_name_status_img;// 实名认证，审核状态

    @Override
    protected PartyMemberPresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_party_member);

        initView();

    }


    private void initView() {
        // A missing extra falls back to 0, which skips the whole status branch.
        int type=getIntent().getIntExtra("type",0);
        if (type == 1) {
            titleBuilder.setTitle("党员信息审核").getDefault();
            // Calling equals on the literal keeps a null stored value from throwing, and null goes
            // to the in-progress branch.
            if ("2".equals(UserUtil.getPartyMemberCertification())) {
                real_name_status_txt.setText("审核认证成功！");
                real_name_status_img.setImageResource(R.mipmap.ic_success);
            }else {
                real_name_status_txt.setText("审核中");
                real_name_status_img.setImageResource(R.mipmap.ic_process);
            }
        }

    }

}
