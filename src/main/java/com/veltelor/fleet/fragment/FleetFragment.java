/*
 * Shows one chart of a fleet statistic: the factory packs request settings into arguments,
 * initData reads them back and sets labels, loadData asks the presenter for chart points, and
 * onFlowSuccess plots them. It also sets a scale listener that updates the current-value text,
 * moves the circle indicator and passes the point's z string to an optional OnLoadLisnter.
 * typeEnum decides the label, the unit and whether values are treated as percentages.
 */
package com.veltelor.fleet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.fleet.R;
import com.veltelor.fleet.R2;
import com.veltelor.fleet.bean.FleetChartBean;
import com.veltelor.fleet.contract.FlowContract;
import com.veltelor.fleet.presenter.FlowPlatPresenter;
import com.veltelor.fleet.view.CircleIndicatorView;
import com.veltelor.fleet.view.ScrollChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FleetFragment extends BaseFragment<FlowPlatPresenter> implements FlowContract.View {


    @BindView(R2.id.civ_main)
    CircleIndicatorView circleIndicatorView;
    @BindView(R2.id.scroll_chart_main)
    ScrollChartView scrollChartView;

    @BindView(R2.id.tvCurrment)
    TextView tvCurrment;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.tvMineContent)
    TextView tvMineContent;



    String netcarPlatformId;
    String  configId;

    /**
     * Selects labels and units: below 3 money (元), 3 to 6 counts (个), 7 and above percentages (%).
     */
    int typeEnum;

    String period;//周期
    String periodCount;//时间段
    String field;//指定字段

    private OnLoadLisnter onLoadLisnter;

    public void setOnLoadLisnter(OnLoadLisnter onLoadLisnter) {
        this.onLoadLisnter = onLoadLisnter;
    }

    /**
     * The period count is stored under the key "acount"; initData reads that key back into
     * periodCount.
     */
    public static FleetFragment getInstance(String content,String platfromId,int typeEnum,String configId, String period, String acount,String field) {
        Bundle args = new Bundle();
        FleetFragment fragment = new FleetFragment();
        args.putString("title", content);
        args.putString("netcarPlatformId", platfromId);
        args.putString("configId", configId);
        args.putInt("typeEnum", typeEnum);
        args.putString("period", period);
        args.putString("acount", acount);
        args.putString("field", field);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected FlowPlatPresenter createPresenterInstance() {
        return new FlowPlatPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fleet;
    }



    @Override
    protected void initData() {

        typeEnum = getArguments().getInt("typeEnum");
        netcarPlatformId = getArguments().getString("netcarPlatformId");
        configId = getArguments().getString("configId");
        //周期
        period = getArguments().getString("period");
        //时间段
        periodCount = getArguments().getString("acount");
        //指定字段
        field = getArguments().getString("field");
        String content = getArguments().getString("title");
        tvContent.setText(content);
        // Types below 3 are labelled as my turnover, all others as my head count.
        if(typeEnum<3){
            tvMineContent.setText("我的流水");
        }else{
            tvMineContent.setText("我的人数");
        }
        loadData();


    }

    @Override
    protected void initView() {

    }

    private void loadData() {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("configId", configId);
        // An empty or null platform ID is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(netcarPlatformId)) {
            map.put("netcarPlatformId", netcarPlatformId);
        }
        map.put("period", period);
        map.put("field", field);
        map.put("periodCount", periodCount);
        presenter.getChartFlowApi(map);

    }

    @Override
    public void onFlowSuccess(List<FleetChartBean> list) {

        List<String> timeList = new ArrayList<>();
        List<Double> moneyList = new ArrayList<>();

        for (FleetChartBean fleetChartBean : list) {

            timeList.add(fleetChartBean.x);
            // For types 7 and 8 the plotted value is (y + 1) × 100, floored at 0: y = -0.25 plots
            // 75, y = -1.5 plots 0.
            if (typeEnum == 7 || typeEnum == 8) {
                //百分比处理
                double money = fleetChartBean.y;
                money += 1;
                if (money <= 0) {
                    money = 0;
                }
                moneyList.add(money * 100);
            } else {
                moneyList.add(fleetChartBean.y);
            }

        }
        // 设置线条类型
        scrollChartView.setLineType(ScrollChartView.LineType.LINE);
        scrollChartView.invalidateView();
        //设置数据
        scrollChartView.setData(timeList, moneyList);
        scrollChartView.setOnScaleListener(new ScrollChartView.OnScaleListener() {
            @Override
            public void onScaleChanged(int position) {//第几个点
                String unit = "元";
                if (typeEnum >= 3 && typeEnum < 7) {
                    unit = "个";
                } else if (typeEnum >= 7) {
                    unit = "%";
                }
                // The text uses the raw y, not the plotted value: for types 7 and up it shows y ×
                // 100 rounded half-up to two places, so y = 0.0567 reads 5.67%.
                if (typeEnum >= 7) {
                    BigDecimal bigDecimal = new BigDecimal(list.get(position).y * 100);
                    double doubleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvCurrment.setText(timeList.get(position) + "\n" + doubleValue + unit);

                } else {
                    tvCurrment.setText(timeList.get(position) + "\n" + list.get(position).y + unit);
                }

                // The chart's own point list, looked up by the same position, gives the on-screen
                // y used to place the circle indicator.
                ScrollChartView.Point point = scrollChartView.getList().get(position);
                //圆点（所在位置）
                circleIndicatorView.setCircleY(point.y);

                // The listener is optional; it receives the selected point's z string.
                if (onLoadLisnter != null) {
                    onLoadLisnter.onload(list.get(position).z);
                }


            }
        });
        // With two or more points the chart scrolls to the second-to-last one, e.g. index 5 of 7;
        // a single point or an empty list scrolls nowhere.
        if (moneyList.size() > 1) {
            scrollChartView.smoothScrollTo(moneyList.size() - 2);
        }

    }

    /**
     * Failures are ignored, leaving the previous chart and text as they were.
     */
    @Override
    public void ApiFailure(Throwable t, String errorMsg) {
    }


    /**
     * Callback for the point picked on the chart; z is that point's FleetChartBean.z.
     */
    public interface OnLoadLisnter {

        void onload(String z);
    }
}
