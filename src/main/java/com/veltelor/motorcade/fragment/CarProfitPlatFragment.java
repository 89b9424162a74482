/*
 * Hosts two CarProfitChildPlatFragment lists in content_frame, a month list with reqType 2 and a
 * week list with reqType 3, and a radio group switches between them. newInstance stores the plate
 * id and user type as arguments, and initView reads them back. Each child is created on its first
 * selection and then only hidden or shown, so it keeps its loaded rows. A dismissible tips banner
 * follows static flags in Constants for the user type. An RxBus subscription refreshes both
 * existing children when a PostHomeBean of type 2 arrives and is disposed in onDestroyView.
 */
package com.veltelor.motorcade.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.widget.TipsLayout;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.contract.CarProfitMsgContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * describe ：车队收益
 */
public class CarProfitPlatFragment extends BaseFragment implements CarProfitMsgContract.View {

    /**
     * The "type" argument becomes user_status here and is passed on to both children, not used as
     * their reqType.
     */
    public static CarProfitPlatFragment newInstance(String plateId, int type) {
        CarProfitPlatFragment carProfitPlatFragment = new CarProfitPlatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", plateId);
        bundle.putInt("type", type);
        carProfitPlatFragment.setArguments(bundle);
        return carProfitPlatFragment;
    }

    /**
     * 标识: 月度
     * 状态码: 0
     */
    public static final int NAVIGATION_TYPE_MOTH = 0;
    /**
     * 标识: 周度
     * 状态码: 1
     */
    public static final int NAVIGATION_TYPE_WEEK = 1;

    @BindView(R2.id.profit_title_second_radio)
    RadioButton profit_title_second_radio;
    @BindView(R2.id.profit_title_first_radio)
    RadioButton profit_title_first_radio;
    @BindView(R2.id.profit_title_radiogroup)
    RadioGroup profit_title_radiogroup;

    @BindView(R2.id.tipsLayout)
    TipsLayout tipsLayout;
    protected FragmentManager fragmentManager;
    /**
     * Starts at 0, but initView sets it to 1, so the week list is shown first.
     */
    private int selected_tab = 0;

    private String plateId;
    private int user_status;
    private Disposable reloadDisposable;
    /**
     * Each stays null until its tab is first selected, and the bus handler and hideAllFragment
     * skip null children.
     */
    private CarProfitChildPlatFragment carProfitMothPlatFragment, carProfitWeekPlatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_profit;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // This page has no presenter of its own.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both reads use getArguments(), so the fragment is expected to be built through
        // newInstance.
        plateId = getArguments().getString("id");
        user_status = getArguments().getInt("type");
        tipsLayout.setOnCloseLisenter(new TipsLayout.OnCloseLisenter() {
            @Override
            public void onClick() {
                tipsLayout.setVisibility(View.GONE);
                // Setting the static flag to 1 keeps the banner hidden on later setViewTips calls;
                // user_status 1 uses the captain flag and every other value uses the driver flag.
                if (user_status == 1) {
                    Constants.CAPTAIN_TIPS_FLOW_STATUS = 1;
                } else {
                    Constants.DRIVER_TIPS_FLOW_STATUS = 1;
                }
            }
        });
        setViewTips();
        // The child manager nests both lists inside this fragment.
        fragmentManager = getChildFragmentManager();
        profit_title_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first radio selects the week list (1) and the second the month list (0), and
                // each logs its own analytics event.
                if (checkedId == R.id.profit_title_first_radio) {
                    selected_tab = 1;
                    switchTabHost(selected_tab);
                    MobclickAgent.onEvent(getContext(), "MotorcadeFlowWeek");
                } else if (checkedId == R.id.profit_title_second_radio) {
                    selected_tab = 0;
                    switchTabHost(selected_tab);
                    MobclickAgent.onEvent(getContext(), "MotorcadeFlowMonth");
                }
            }
        });
        // A direct call, so no radio change fires and no analytics event is logged for the first
        // tab.
        switchTabHost(selected_tab = 1);
        reloadDisposable = RxBus.getDefault().toObservable(PostHomeBean.class).subscribe(new Consumer<PostHomeBean>() {
            @Override
            public void accept(PostHomeBean postHomeBean) throws Exception {
                // Only type 2 reloads, and each existing child goes back to page 1 through its
                // onRefresh.
                if (postHomeBean.type == 2) {
                    if (carProfitMothPlatFragment != null)
                        carProfitMothPlatFragment.onRefresh();
                    if (carProfitWeekPlatFragment != null)
                        carProfitWeekPlatFragment.onRefresh();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-checks the banner each time the page becomes visible, since the static flags may have
        // changed.
        if (isVisibleToUser) {
            setViewTips();
        }
    }

    private void setViewTips() {
        // setUserVisibleHint can run before views are bound, and a null banner is skipped.
        if (tipsLayout == null) {
            return;
        }
        try {
            if (user_status == 1) {
                // A flag of 0 shows the banner, and any other value hides it.
                if (Constants.CAPTAIN_TIPS_FLOW_STATUS == 0) {
                    tipsLayout.setVisibility(View.VISIBLE);
                } else {
                    tipsLayout.setVisibility(View.GONE);
                }
            } else {
                if (Constants.DRIVER_TIPS_FLOW_STATUS == 0) {
                    tipsLayout.setVisibility(View.VISIBLE);
                } else {
                    tipsLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void switchTabHost(int position) {
        selected_tab = position;
        // Every child is hidden and then the chosen one is added or shown in the same transaction;
        // the first switch to month hides the week list and adds a new month child.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragment(fragmentTransaction);
        switch (position) {
            case NAVIGATION_TYPE_MOTH:
                if (carProfitMothPlatFragment == null) {
                    carProfitMothPlatFragment = new CarProfitChildPlatFragment();
                    // setData has to run before add, because the child's initView reads these
                    // values.
                    carProfitMothPlatFragment.setData(plateId, user_status, 2);
                    fragmentTransaction.add(R.id.content_frame, carProfitMothPlatFragment);
                } else {
                    fragmentTransaction.show(carProfitMothPlatFragment);
                }
                break;
            case NAVIGATION_TYPE_WEEK:
                if (carProfitWeekPlatFragment == null) {
                    carProfitWeekPlatFragment = new CarProfitChildPlatFragment();
                    carProfitWeekPlatFragment.setData(plateId, user_status, 3);
                    fragmentTransaction.add(R.id.content_frame, carProfitWeekPlatFragment);
                } else {
                    fragmentTransaction.show(carProfitWeekPlatFragment);
                }
                break;

        }
        // Allows the commit even after state is saved, at the cost that this switch may be lost
        // when state is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (carProfitMothPlatFragment != null) {
            fragmentTransaction.hide(carProfitMothPlatFragment);
        }
        if (carProfitWeekPlatFragment != null) {
            fragmentTransaction.hide(carProfitWeekPlatFragment);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (reloadDisposable != null) {
            reloadDisposable.dispose();
        }
        // Also asks the bus to drop its sticky PostHomeBean event when the view goes away.
        RxBus.getDefault().removeStickyEvent(PostHomeBean.class);
    }

    @Override
    public void onPlatFailure(Throwable tr, String message) {

    }

    @Override
    public void onFindByMsgApi(FindByBean respEntity) {

    }
}
