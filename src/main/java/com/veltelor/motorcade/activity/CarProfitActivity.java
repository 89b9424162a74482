/*
 * Shows one page per platform. On create it requests the platform list, and when the list arrives
 * it builds a CarProfitPlatFragment for each platform plus a matching tab strip kept in step with
 * the ViewPager. The title's right-hand text shows a city, taken first from history and later from
 * city choices posted on RxBus. Each choice asks the presenter to switch city, and the result is
 * posted back on RxBus. An empty or failed platform list shows an empty view, and tapping it
 * repeats the request.
 */
package com.veltelor.motorcade.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.CityBean;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.bean.PostCarProfitBean;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.widget.ScaleTransitionPagerTitleView;
import com.veltelor.basemodule.widget.emptyview.EmptyView;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.ProfitPagerAdapter;
import com.veltelor.motorcade.contract.CarProfitContract;
import com.veltelor.motorcade.fragment.CarProfitPlatFragment;
import com.veltelor.motorcade.presenter.CarProfitPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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

@Route(path = "/motorcade/CarProfitActivity")
public class CarProfitActivity extends BaseActivity<CarProfitPresenter> implements CarProfitContract.View {
    @BindView(R2.id.loading_container_lin)
    LinearLayout loadingContainerLin;
    @BindView(R2.id.profit_indicator)
    MagicIndicator profitIndicator;
    @BindView(R2.id.profit_viewpager)
    ViewPager profitViewPager;
    /**
     * Built once and reused; its container is added to loadingContainerLin again each time the
     * list comes back empty.
     */
    private EmptyView emptyView = new EmptyView(this);
    /**
     * Passed to ProfitPagerAdapter, then cleared and refilled in place (never replaced), followed
     * by notifyDataSetChanged.
     */
    private List<Fragment> profitPagerList = new ArrayList<>();
    private ProfitPagerAdapter profitPagerAdapter;
    /**
     * Read from the intent; 1 selects the team title, and any other value, including -1 when the
     * extra is absent, selects the personal one. It is also passed to every platform fragment.
     */
    private int type;
    /**
     * Kept so the RxBus subscription can be disposed in onDestroy.
     */
    private Disposable cityDisposable;

    @Override
    protected CarProfitPresenter createPresenterInstance() {
        return new CarProfitPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_profit);
        initView();
        initEvent();
        showDialog(getString(R.string.toast_refresh_txt));
        // The adapter is already attached by initView, so onPlatSuccess can fill profitPagerList
        // as soon as the list arrives.
        presenter.channelApi();
    }

    private void initView() {
        type = getIntent().getIntExtra("type", -1);
        String title = "";
        if (type == 1) {
            title = "车队流水";
        } else {
            title = "我的流水";
        }
        // The right-hand text starts empty and is filled by onHistorySuccess or by a city choice;
        // tapping it opens city selection with type 12.
        titleBuilder.getDefault()
                .setTitle(title)
                .setRightText("")
                .setRightTextDrawable(R.mipmap.arraw_down_black)
                .setRightOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/homepage/SelectCityActivity").withInt("type", 12).navigation();
                    }
                });
        profitPagerAdapter = new ProfitPagerAdapter(getSupportFragmentManager(), profitPagerList);
        profitViewPager.setAdapter(profitPagerAdapter);
        // The history request fills the city text through onHistorySuccess, while the full city
        // list callback does nothing on this screen.
        presenter.getHomeCityHistoryList();
        presenter.getHomeCityBeanlist();

        // Each PostCarProfitBean posted on the bus updates the title at once and asks the
        // presenter to switch; the switch result returns through onSwitchSubmit.
        cityDisposable = RxBus.getDefault().toObservable(PostCarProfitBean.class)
                .subscribe(new Consumer<PostCarProfitBean>() {
                    @Override
                    public void accept(PostCarProfitBean carProfitBean) throws Exception {
                        titleBuilder.getDefault().setRightText(carProfitBean.cityName);
                        presenter.getSwtichCity(carProfitBean.id, carProfitBean.cityName);
                    }
                });
    }

    private void initEvent() {
        profitViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab strip is told about the new page and its offset is reset to 0, because
                // onPageScrolled above forwards nothing to it.
                profitIndicator.onPageSelected(position);
                profitIndicator.onPageScrolled(position, 0, 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        emptyView.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            presenter.channelApi();
        });
    }

    @Override
    public void onHistorySuccess(List<CityBean> cityList) {
        // The first history entry names the city; with no history, a fixed default city is shown.
        if (cityList.size() > 0) {
            titleBuilder.getDefault().setRightText(cityList.get(0).name);
        } else {
            titleBuilder.getDefault().setRightText("杭州");
        }
    }

    @Override
    public void onCitysSuccess(List<CityBean> cityList) {

    }

    @Override
    public void onPlatSuccess(List<PlatFromBean> list) {
        // Null (passed in by onPlatFailure) and empty are handled the same way; removeAllViews
        // runs first so a repeated failure does not add the container twice.
        if (list == null || list.size() == 0) {
            loadingContainerLin.setVisibility(View.VISIBLE);
            loadingContainerLin.removeAllViews();
            View emptyViewContainer = emptyView.getEmptyViewContainer();
            emptyView.showEmpty();
            loadingContainerLin.addView(emptyViewContainer);
        } else {
            loadingContainerLin.setVisibility(View.GONE);
            // Old fragments are dropped before new ones are added, so a retry does not duplicate
            // pages; the page order follows the server list.
            profitPagerList.clear();
            for (PlatFromBean platFromBean : list) {
                CarProfitPlatFragment carProfitPlatFragment = CarProfitPlatFragment.newInstance(platFromBean.id, type);
                profitPagerList.add(carProfitPlatFragment);
            }
            profitPagerAdapter.notifyDataSetChanged();
            // A new navigator is built on each success, and its count and titles read the same
            // list the fragments came from, so tab i matches page i.
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return list.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int i) {
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(list.get(i).name);
                    // Each tab is a quarter of the screen width, so four tabs span the screen.
                    simplePagerTitleView.setWidth(Constants.SCREEN_WIDTH / 4);
                    simplePagerTitleView.setTextSize(18);
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
                    simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.really_black));
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.grey_text));
                    // A tap updates the strip directly and then moves the pager, and the page
                    // listener then repeats the strip update for that index.
                    simplePagerTitleView.setOnClickListener(view -> {
                        profitIndicator.onPageSelected(i);
                        profitIndicator.onPageScrolled(i, 0, 0);
                        profitViewPager.setCurrentItem(i);
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the fixed 100dp line width set below instead of the tab's
                    // width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 3));
                    indicator.setLineWidth(UIUtil.dip2px(context, 100));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(ContextCompat.getColor(context, R.color.orange6_text));
                    return indicator;
                }
            });
            profitIndicator.setNavigator(commonNavigator);
        }
    }

    @Override
    public void onPlatFailure(Throwable throwable, String error) {
        // Failure reuses the empty-list path by passing null; the throwable and error text are not
        // shown.
        onPlatSuccess(null);
    }

    @Override
    public void onSwitchSubmit(String cityName) {
        // Posts type 2 with the new city name on RxBus for other listeners; this screen does not
        // subscribe to PostHomeBean.
        PostHomeBean postHomeBean = new PostHomeBean();
        postHomeBean.type = 2;
        postHomeBean.cityName = cityName;
        RxBus.getDefault().post(postHomeBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The city subscription ends with this screen, so a later city choice elsewhere does not
        // reach its detached presenter.
        if (cityDisposable != null) {
            cityDisposable.dispose();
        }
        // Clears every sticky event on the shared bus, not only ones posted by this screen.
        RxBus.getDefault().removeAllStickyEvents();
    }
}
