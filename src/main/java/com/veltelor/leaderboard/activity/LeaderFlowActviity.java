/*
 * Shows a leaderboard split by platform. On creation it shows a loading dialog and asks the
 * presenter for the platform list; onPlatSuccess then turns each platform into one page and one
 * tab. Subclasses change only boardTitle and page, so the tab strip, pager wiring and error toasts
 * are shared. Page i and tab i both come from element i of the same list. Failures, whether
 * reported by the server or thrown, end in a toast.
 */
package com.veltelor.leaderboard.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.widget.ScaleTransitionPagerTitleView;
import com.veltelor.leaderboard.R;
import com.veltelor.leaderboard.R2;
import com.veltelor.leaderboard.adapter.CommonViewPageAdapter;
import com.veltelor.leaderboard.contract.LeadPlatformListContract;
import com.veltelor.leaderboard.fragment.FleetTypeFragment;
import com.veltelor.leaderboard.presenter.LeadplatformListPersenter;

import java.util.ArrayList;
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
 * 车队流水榜 by platform: one FleetTypeFragment tab per platform. Opened from the header of the
 * captain board's flow tab. DriverBillFlowActviity extends it with its own title and pages.
 */
@Route(path = "/leaderboard/LeaderFlowActviity")
public class LeaderFlowActviity extends BaseActivity<LeadplatformListPersenter> implements LeadPlatformListContract.View {
    @BindView(R2.id.leader_indicator)
    MagicIndicator profitIndicator;
    @BindView(R2.id.profit_viewpager)
    ViewPager profitViewPager;

    /**
     * Pages in platform order. The adapter holds this same list, so it is refilled in place rather
     * than replaced.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_flow);
        // boardTitle can be overridden, so a subclass's title is the one used here during
        // onCreate.
        titleBuilder.setTitle(boardTitle()).getDefault();
        showDialog(getString(R.string.toast_refresh_txt));
        // The answer arrives in onPlatSuccess, onPlatFail or onPlatFailure.
        presenter.getplatformList();
    }

    /**
     * DriverBillFlowActviity overrides this to name its flow or order board.
     */
    protected String boardTitle() {
        return "车队流水榜";
    }

    /** The board's page for one platform. */
    protected Fragment page(PlatFromBean platform) {
        // Each page learns its platform only through the platform's id.
        return FleetTypeFragment.newInstance(platform.id);
    }

    @Override
    protected LeadplatformListPersenter createPresenterInstance() {
        return new LeadplatformListPersenter();
    }

    @Override
    public void onPlatSuccess(List<PlatFromBean> list) {
        // Cleared first so that a second answer does not append pages after the old ones.
        fragments.clear();
        for (PlatFromBean platFromBean : list) {
            fragments.add(page(platFromBean));
        }
        // With an empty list, the pager and the tab strip get no pages and no tabs.
        initTabs(list);
    }

    /**
     * One tab per platform, in list order, so tab i always selects page i.
     */
    private void initTabs(List<PlatFromBean> list) {
        // A fresh adapter over the refilled list replaces any earlier adapter.
        profitViewPager.setAdapter(new CommonViewPageAdapter(getSupportFragmentManager(), fragments));
        profitViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                profitIndicator.onPageSelected(position);
                profitIndicator.onPageScrolled(position, 0, 0);
            }
        });
        // The navigator's adapter reads the same list, so the tab count and titles follow the same
        // platform order as the pages.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(list.get(index).name);
                // Quarter-screen tabs: with a SCREEN_WIDTH of 1080, each tab is 270 wide, so four
                // platforms fill the row.
                titleView.setWidth(Constants.SCREEN_WIDTH / 4);
                titleView.setTextSize(18);
                titleView.setPadding(0, 0, 0, 0);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.really_black));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.grey_text));
                // A tap moves the indicator at once and then the pager, whose listener repeats the
                // same indicator update.
                titleView.setOnClickListener(v -> {
                    profitIndicator.onPageSelected(index);
                    profitIndicator.onPageScrolled(index, 0, 0);
                    profitViewPager.setCurrentItem(index);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is a fixed 80 dp wide and 3 dp high, whatever the tab width.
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
        profitIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onPlatFail(String error) {
        // A failure reported by the server shows the server's message.
        showToast(error);
    }

    @Override
    public void onPlatFailure(Throwable t, String errorMsg) {
        // A thrown error shows the prepared message text rather than the exception itself.
        showToast(errorMsg);
    }
}
