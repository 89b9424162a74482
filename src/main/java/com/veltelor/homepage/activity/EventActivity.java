/*
 * Shows the details of one activity, identified by the "id" intent extra, and lets the user sign
 * up for it. initData passes that id to the presenter, and the presenter answers through
 * onSuccess, which fills every view and hands the strategy list to the adapter. The submit button
 * sends the same id to getEnterActivity. onEnterActivitySuccess then calls initData again, so the
 * screen is rebuilt from fresh detail data. initView must run before any detail response arrives,
 * because onSuccess writes to eventAdapter.
 */
package com.veltelor.homepage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.adapter.EventAdapter;
import com.veltelor.homepage.bean.AppActivityDetailBean;
import com.veltelor.homepage.bean.StrategyInfoBean;
import com.veltelor.homepage.contract.EventHomePageContract;
import com.veltelor.homepage.presenter.EventHomePagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, and the caller is expected to put the activity id in the
 * "id" extra.
 */
@Route(path = "/homepage/EventActivity")
public class EventActivity extends BaseActivity<EventHomePagePresenter> implements EventHomePageContract.View {

    @BindView(R2.id.recyclerViewEvent)
    RecyclerView recyclerViewEvent;
    @BindView(R2.id.ivImage)
    ImageView ivImage;
    @BindView(R2.id.ivActivityStatus)
    ImageView ivActivityStatus;
    @BindView(R2.id.ivEnterType)
    ImageView ivEnterType;
    @BindView(R2.id.tvRewardTime)
    TextView tvRewardTime;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.linearReward)
    LinearLayout linearReward;
    @BindView(R2.id.tvEnterStartEndTime)
    TextView tvEnterStartEndTime;
    @BindView(R2.id.tvActivityStartEndTime)
    TextView tvActivityStartEndTime;
    @BindView(R2.id.tvArea)
    TextView tvArea;
    @BindView(R2.id.tvPlatform)
    TextView tvPlatform;
    @BindView(R2.id.ivRewardType)
    ImageView ivRewardType;
    @BindView(R2.id.tvEnterSubmit)
    TextView tvEnterSubmit;

    /**
     * Set by initData and read again by the submit click, so signing up targets the activity being
     * shown. It is null if the extra is absent, and is passed on unchanged.
     */
    private String infoId;
    private EventAdapter eventAdapter;
    /**
     * Starts empty and becomes the adapter's first backing list; later contents arrive through
     * eventAdapter.change.
     */
    List<StrategyInfoBean> strategyInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        // The adapter and decoration must exist before initData, since its response callback feeds
        // the adapter.
        initView();
        initClick();
        initData();
    }

    private void initClick() {
        tvEnterSubmit.setOnClickListener(view -> {
            presenter.getEnterActivity(infoId);
        });
    }

    private void initData() {
        // Read again on every call, including the reload after a successful sign-up.
        infoId = getIntent().getStringExtra("id");
        presenter.getAppActivityDetail(infoId);
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerViewEvent.setLayoutManager(gridLayoutManager);
        SparseArray<SCommonItemDecoration.ItemDecorationProps> decorations = new SparseArray<>();
        // A single decoration entry under key 0 with a 10dp spacing, which DisplayUtil converts to
        // pixels for this screen's density.
        decorations.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(this, 10), 0, true, false));
        recyclerViewEvent.addItemDecoration(new SCommonItemDecoration(decorations));
        eventAdapter = new EventAdapter(strategyInfoList);
        recyclerViewEvent.setAdapter(eventAdapter);
    }

    @Override
    protected EventHomePagePresenter createPresenterInstance() {
        return new EventHomePagePresenter();
    }

    @Override
    public void onSuccess(AppActivityDetailBean data) {
        // Hidden first, so a reload whose data has no image does not keep showing the previous
        // one.
        ivImage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.image)){
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.image).into(ivImage);
        }
        titleBuilder.getDefault().setTitle(data.activityName);
        // Each of the values 1, 2 and 3 picks its own status icon; any other value leaves whatever
        // image the view already had.
        if (data.activityStatus == 1) {
            ivActivityStatus.setImageResource(R.mipmap.icon_unevent);
        } else if (data.activityStatus == 2) {
            ivActivityStatus.setImageResource(R.mipmap.icon_eventing);
        } else if (data.activityStatus == 3) {
            ivActivityStatus.setImageResource(R.mipmap.icon_evented);
        }
        tvActivityStartEndTime.setText(data.activityStartTime + " 至 " + data.activityEndTime);
        tvArea.setText(data.area);
        tvPlatform.setText(data.platform);
        // The sign-up section (icon, sign-up time row and button) appears only when enterType is
        // 1; for any other value it is hidden at the bottom of this block.
        if (data.enterType == 1) {
            ivEnterType.setVisibility(View.VISIBLE);
            linearReward.setVisibility(View.VISIBLE);
            tvEnterStartEndTime.setText(data.enterStartTime + " 至 " + data.enterEndTime);
            // This replaces the bean's list before the adapter call at the end of the method, so
            // with activityEnterStatus 2 the list is shown empty.
            if (data.activityEnterStatus == 2) {
                data.strategyInfoList = new ArrayList<>();
            }
            if (data.enterStatus == 1) {
                ivEnterType.setImageResource(R.mipmap.icon_unstart_sgin);
                tvEnterSubmit.setVisibility(View.GONE);
            } else if (data.enterStatus == 2) {
                ivEnterType.setImageResource(R.mipmap.icon_start_sgin);
                tvEnterSubmit.setVisibility(View.VISIBLE);
                // An existing sign-up (activityEnterStatus 1) takes priority and disables the
                // button. Otherwise the button becomes active only while activityStatus is 2, and
                // in any other case it keeps its current text and state.
                if (data.activityEnterStatus == 1) {
                    tvEnterSubmit.setEnabled(false);
                    tvEnterSubmit.setText("已报名");
                    tvEnterSubmit.setBackgroundResource(R.drawable.btn_orange7);
                    tvEnterSubmit.setTextColor(ContextCompat.getColor(this, R.color.orange6_text));
                } else if (data.activityStatus == 2) {
                    tvEnterSubmit.setEnabled(true);
                    tvEnterSubmit.setText("提交参加");
                    tvEnterSubmit.setBackgroundResource(R.drawable.btn_orange_oval);
                    tvEnterSubmit.setTextColor(ContextCompat.getColor(this, R.color.really_white));
                }
            } else if (data.enterStatus == 3){
                tvEnterSubmit.setVisibility(View.VISIBLE);
                tvEnterSubmit.setEnabled(false);
                if (data.activityEnterStatus == 1) {
                    tvEnterSubmit.setText("已报名");
                    tvEnterSubmit.setBackgroundResource(R.drawable.btn_orange7);
                    tvEnterSubmit.setTextColor(ContextCompat.getColor(this, R.color.orange6_text));
                }else {
                    tvEnterSubmit.setText("报名结束");
                    tvEnterSubmit.setBackgroundResource(R.drawable.btn_grey);
                    tvEnterSubmit.setTextColor(ContextCompat.getColor(this, R.color.grey3_text));
                }
                ivEnterType.setImageResource(R.mipmap.icon_started_sgin);
            } else {
                tvEnterSubmit.setVisibility(View.GONE);
                ivEnterType.setVisibility(View.GONE);
            }
        } else {
            tvEnterSubmit.setVisibility(View.GONE);
            ivEnterType.setVisibility(View.GONE);
            linearReward.setVisibility(View.GONE);
        }
        // rewardType 1 selects one icon, and every other value, including 0, selects the other.
        if (data.rewardType == 1) {
            ivRewardType.setImageResource(R.mipmap.icon_reward_only);
        } else {
            ivRewardType.setImageResource(R.mipmap.icon_reward_type);
        }
        tvTitle.setText(data.activityName);
        tvRewardTime.setText(data.rewardTime);

        // Receives either the server's list or the empty list substituted above.
        eventAdapter.change(data.strategyInfoList);
    }

    @Override
    public void onEnterActivitySuccess() {
        ToastUtil.mackToastLONG("报名成功", this);
        // Fetches the details again, so the button switches to its signed-up state from server
        // data instead of being changed here.
        initData();
    }

    /**
     * Left empty, so a failed request leaves the screen as it is and shows nothing to the user.
     */
    @Override
    public void recentStatisticsApiFailure(Throwable throwabl, String code) {

    }
}
