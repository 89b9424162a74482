/*
 * Shows one driver's details and lets the user call them. onCreate reads the "id" extra, builds
 * the list through initView and asks the presenter for that driver. motorcadeDetailListApiSuccess
 * fills the name, register time and two status icons, then rebuilds mGroupEntitys as two groups,
 * attached plates and motorcades, and hands that same list back to NoFooterAdapter through change.
 * Tapping a motorcade child, or onClick, opens DialogCallFragment with a phone number under the
 * "data" argument.
 */
package com.veltelor.motorcade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.DialogCallFragment;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.NoFooterAdapter;
import com.veltelor.motorcade.bean.DriverInfoDtoBean;
import com.veltelor.motorcade.bean.GroupEntity;
import com.veltelor.motorcade.contract.MotorcadeDetailContract;
import com.veltelor.motorcade.presenter.MotorcadeDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机信息
 */
@Route(path = "/motorcade/MotorcadeDetailActivity")
public class MotorcadeDetailActivity extends BaseActivity<MotorcadeDetailPresenter> implements View.OnClickListener, MotorcadeDetailContract.View {

    @BindView(R2.id.motorcade_driver_state_txt)
    ImageView motorcadeDriverStateTxt;
    @BindView(R2.id.motorcade_driver_state_txt2)
    ImageView motorcade_driver_state_txt2;
    @BindView(R2.id.motorcade_driver_describe_txt)
    TextView motorcadeDriverDescribeTxt;
    @BindView(R2.id.motorcade_driver_name_txt)
    TextView motorcade_driver_name_txt;
    @BindView(R2.id.tv_registerTime)
    TextView tv_registerTime;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * Last non-null result from the presenter; onClick reads the driver's phone from it, so it
     * needs one successful load first.
     */
    private DriverInfoDtoBean driverInfoDtoBean;

    private NoFooterAdapter noFooterAdapter;
    /**
     * Backing list for NoFooterAdapter. initView and the success callback both cast it to
     * ArrayList, so it must stay an ArrayList instance.
     */
    List<GroupEntity> mGroupEntitys = new ArrayList<>();
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motorcade_detail);
        // The "id" extra is the driver's user id, as MotorcadeSearchActivity sends it through
        // ARouter withString.
        userid = getIntent().getExtras().getString("id");
        // initView runs before the request so the adapter and RecyclerView exist when the result
        // arrives.
        initView();
        presenter.motorcadeDetailListApi(userid);
    }

    @Override
    protected MotorcadeDetailPresenter createPresenterInstance() {
        return new MotorcadeDetailPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("司机信息").getDefault();
        noFooterAdapter = new NoFooterAdapter(this, (ArrayList<GroupEntity>) mGroupEntitys);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(noFooterAdapter);

        noFooterAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Group 0 holds the attached plates and its taps do nothing; only children of
                // group 1, the motorcades, open the call dialog.
                if (groupPosition == 0) {
                    return;
                }
                String phone = mGroupEntitys.get(groupPosition).children.get(childPosition).phone;
                showCallDialog(phone);
            }
        });
    }

    /**
     * Passes the number under the key "data", the same key onClick uses, for DialogCallFragment to
     * read.
     */
    private void showCallDialog(String phone2) {
        DialogCallFragment dialogCallFragment = new DialogCallFragment();
        //将值传到弹框中
        Bundle bundle = new Bundle();
        bundle.putString("data", phone2);
        dialogCallFragment.setArguments(bundle);
        dialogCallFragment.show(this);
    }


    @Override
    public void motorcadeDetailListApiSuccess(DriverInfoDtoBean beans) {
        // A null result leaves the views and driverInfoDtoBean as they were.
        if (beans == null) {
            return;
        }
        driverInfoDtoBean = beans;
        motorcade_driver_name_txt.setText(beans.name);

        // "0", "10" and "20" pick the three certification icons. Any other value, null included,
        // shows the failure icon; calling equals on the literal keeps a null status from throwing.
        if ("0".equals(beans.authenticationStatus)) {
            motorcadeDriverStateTxt.setImageResource(R.mipmap.uncertification);
        } else if ("10".equals(beans.authenticationStatus)) {
            motorcadeDriverStateTxt.setImageResource(R.mipmap.certificationing);
        } else if ("20".equals(beans.authenticationStatus)) {
            motorcadeDriverStateTxt.setImageResource(R.mipmap.certificationed);
        } else {
            motorcadeDriverStateTxt.setImageResource(R.mipmap.certification_fail);
        }


        // "0" is not activated and "1" is activated; anything else, including null, gets the
        // failure icon.
        if ("0".equals(beans.activateStatus)) {
            motorcade_driver_state_txt2.setImageResource(R.mipmap.unactivation);
        } else if ("1".equals(beans.activateStatus)) {
            motorcade_driver_state_txt2.setImageResource(R.mipmap.activationed);
        } else {
            motorcade_driver_state_txt2.setImageResource(R.mipmap.activation_fail);
        }


        tv_registerTime.setText(beans.registerTime);
        // Cleared first so that a repeated load replaces both groups instead of appending two
        // more.
        mGroupEntitys.clear();
        GroupEntity groupEntity = new GroupEntity();
        groupEntity.header = "他关联的账户";
        // A missing list is replaced with an empty one, written back into the bean, so the group
        // still shows its header with headerCount 0.
        if (beans.attachedPlateList == null) {
            beans.attachedPlateList = new ArrayList<>();
        }
        groupEntity.headerCount = beans.attachedPlateList.size();
        groupEntity.children = beans.attachedPlateList;
        mGroupEntitys.add(groupEntity);

        GroupEntity groupEntity2 = new GroupEntity();
        groupEntity2.header = "他的车队";
        if (beans.motorcadeModelList == null) {
            beans.motorcadeModelList = new ArrayList<>();
        }
        groupEntity2.headerCount = beans.motorcadeModelList.size();
        groupEntity2.children = beans.motorcadeModelList;
        mGroupEntitys.add(groupEntity2);

        ArrayList<GroupEntity> ss = (ArrayList<GroupEntity>) mGroupEntitys;
        // The adapter gets the same list object it was built with, now holding the two new groups.
        noFooterAdapter.change(ss);
    }

    @Override
    public void motorcadeDetailListApiFailure(Throwable e, String va) {
        //4.服务器返回错误值
    }


    @Override
    public void onClick(View v) {

        // Uses the phone of the driver loaded last; driverInfoDtoBean must already be set by
        // motorcadeDetailListApiSuccess.
        DialogCallFragment dialogCallFragment = new DialogCallFragment();
        //将值传到弹框中，
        Bundle bundle = new Bundle();
        bundle.putString("data", driverInfoDtoBean.phone);
        dialogCallFragment.setArguments(bundle);
        dialogCallFragment.show(this);


    }


}
