/*
 * Shows two leaderboard tabs, fleet flow and activator count, as fragments in a ViewPager with a
 * MagicIndicator tab strip, and a city picker in the title bar. Tab taps and page swipes both
 * drive the indicator by hand with onPageSelected and onPageScrolled(index, 0, 0), so the line
 * jumps to a tab instead of following the drag. The title button opens city selection, and a
 * PostCarProfitBean arriving on RxBus updates the title and asks the presenter to switch city. The
 * presenter's onSwitchSubmit refreshes both fragments and posts a PostHomeBean. The RxBus
 * subscription is disposed in onDestroy.
 */
package com.veltelor.leaderboard.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.bean.PostCarProfitBean;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.widget.ScaleTransitionPagerTitleView;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.leaderboard.R;
import com.veltelor.leaderboard.R2;
import com.veltelor.leaderboard.adapter.CommonViewPageAdapter;
import com.veltelor.leaderboard.contract.CaptainLeaderBoardContract;
import com.veltelor.leaderboard.fragment.ActivatorsNumFragment;
import com.veltelor.leaderboard.fragment.FleetFlowFragment;
import com.veltelor.leaderboard.presenter.CaptainLeaderBoardPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description 类描述：车队排行版
 */
@Route(path = "/leaderboard/CaptainLeaderBoardActivity")
public class CaptainLeaderBoardActivity extends BaseActivity<CaptainLeaderBoardPresenter>
        implements CaptainLeaderBoardContract.View {
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.leaderBoardCaptainIndicator)
    MagicIndicator leaderBoardCaptainIndicator;
    /**
     * The order is fixed: index 0 is FleetFlowFragment and index 1 is ActivatorsNumFragment, and
     * onSwitchSubmit casts by these indexes.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    public static final int LEAD_FLOW_TYPE = 1;
    public static final int LEAD_NUM_TYPE = 2;
    /**
     * Tab titles in the same order as the fragments; the tab count is this list's size.
     */
    List<String> leaderBoardTitleList = Arrays.asList("车队流水榜", "激活人数榜");
    /**
     * Kept so the RxBus subscription can be disposed in onDestroy.
     */
    private Disposable cityDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_captain_leader_board);
        // The city text starts empty and is filled by onHistorySuccess or by the RxBus city event.
        titleBuilder.getDefault().setTitle("车队排行榜").setRightText("")
                .setRightTextDrawable(R.mipmap.arraw_down_black)
                .setRightOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the city selection screen through ARouter with an int extra "type"
                        // of 12.
                        ARouter.getInstance().build("/homepage/SelectCityActivity")
                                .withInt("type", 12)
                                .navigation();
                    }
                });
        initView();
    }

    @Override
    protected CaptainLeaderBoardPresenter createPresenterInstance() {
        return new CaptainLeaderBoardPresenter();
    }

    /**
     * 初始化View
     */
    protected void initView() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return leaderBoardTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(leaderBoardTitleList.get(index));
                // Each tab title is a quarter of the screen width, with padding removed so the
                // text fills that width.
                titleView.setWidth(Constants.SCREEN_WIDTH / 4);
                titleView.setTextSize(18);
                titleView.setPadding(0,0,0,0);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.really_black));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.grey_text));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indicator is updated before the pager moves, and the pager's own
                        // listener repeats the same calls once the page changes.
                        leaderBoardCaptainIndicator.onPageSelected(index);
                        leaderBoardCaptainIndicator.onPageScrolled(index, 0, 0);
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 80 dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 80));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.orange6_text));
                return indicator;
            }
        });
        leaderBoardCaptainIndicator.setNavigator(commonNavigator);
        FleetFlowFragment fleetFlowFragment = new FleetFlowFragment();
        ActivatorsNumFragment activatorsNumFragment = new ActivatorsNumFragment();
        fragments.add(fleetFlowFragment);
        fragments.add(activatorsNumFragment);
        // The fragment list is filled before the adapter is set, so both pages exist from the
        // start.
        viewPager.setAdapter(new CommonViewPageAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the indicator to the new page with zero offset; onPageScrolled is empty,
                // so drags do not move the line.
                leaderBoardCaptainIndicator.onPageSelected(position);
                leaderBoardCaptainIndicator.onPageScrolled(position, 0, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Requests the city list and the city history; onHistorySuccess uses the history to set
        // the title's city text.
        presenter.getHomeCityBeanlist();
        presenter.getHomeCityHistoryList();
        //注册Rxbus
        cityDisposable = RxBus.getDefault().toObservable(PostCarProfitBean.class).subscribe(new Consumer<PostCarProfitBean>() {
            @Override
            public void accept(PostCarProfitBean updateCity) throws Exception {
                // The presenter is checked before use, and the title is updated before the switch
                // request goes out.
                if (presenter != null) {
                    titleBuilder.getDefault().setRightText(updateCity.cityName);
                    presenter.getSwtichCity(updateCity.id, updateCity.cityName);
                }
            }
        });
    }

    @Override
    public void onSwitchSubmit(String cityName) {
        // Both index casts below need two fragments, so smaller lists skip the refresh and the
        // post.
        if (fragments.size() >= 2) {
            try {
                //车队流水榜、激活人数榜刷新
                FleetFlowFragment fleetFlowFragment = (FleetFlowFragment) fragments.get(0);
                fleetFlowFragment.onRefresh();
                ((ActivatorsNumFragment) fragments.get(1)).onRefresh();
                PostHomeBean postHomeBean = new PostHomeBean();
                postHomeBean.type = 2;
                postHomeBean.cityName = cityName;
                // Posted only after both fragments start refreshing, with type 2 and the new city
                // name for other RxBus subscribers.
                RxBus.getDefault().post(postHomeBean);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCitysSuccess(List<CityBean> list) {

    }

    @Override
    public void onHistorySuccess(List<CityBean> list) {
        // The first history entry is taken as the current city; an empty history falls back to a
        // fixed city name.
        if (list.size() > 0) {
            titleBuilder.getDefault().setRightText(list.get(0).name);
        } else {
            titleBuilder.getDefault().setRightText("杭州");
        }
    }

    @Override
    public void ApiFailure(Throwable t, String msg) {
        // Uses the application instance for the toast, so it does not depend on this activity
        // still being alive.
        ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops PostCarProfitBean events from reaching the presenter after the screen is
        // destroyed.
        if (cityDisposable != null) {
            cityDisposable.dispose();
        }
        // Clears the sticky events held by the shared default RxBus when this screen closes.
        RxBus.getDefault().removeAllStickyEvents();
    }
}
