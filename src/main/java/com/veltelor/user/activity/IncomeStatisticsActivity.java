/*
 * Shows income statistics for one year and month. Two StatisticsFragment pages (kinds 0 and 1) sit
 * in a ViewPager that stays in step with a two-button radio group, and the presenter supplies the
 * month's totals. curYear and curMonth are shared state. initView sets them from the current date
 * in GMT+8. The month dialog overwrites them, relabels the headers, requests the totals again and
 * passes the new month to both fragments. Totals come back through flowSumApiSuccess, which fills
 * the two amount views.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.framework.widget.MessagePagerAdapter;
import com.veltelor.user.R;
import com.veltelor.user.bean.FlowSumBean;
import com.veltelor.user.contract.IncomeContract;
import com.veltelor.user.fragment.IncomeDateDialog;
import com.veltelor.user.fragment.StatisticsFragment;
import com.veltelor.user.presenter.IncomePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 收益统计
 */
@Route(path = "/user/IncomeStatisticsActivity")
public class IncomeStatisticsActivity extends BaseActivity<IncomePresenter> implements View.OnClickListener, IncomeContract.View {


    /**
     * The second radio selects pager page 1 and the first selects page 0.
     */
    @BindView(R.id.staistics_second_radio)
    RadioButton profit_title_second_radio;
    @BindView(R.id.staistics_first_radio)
    RadioButton profit_title_first_radio;
    @BindView(R.id.staistics_radiogroup)
    RadioGroup profit_title_radiogroup;
    @BindView(R.id.staistics_viewpager)
    ViewPager staistics_viewpager;


    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_year_month)
    TextView  tv_year_month;
    @BindView(R.id.tv_income_month_money)
    TextView tv_income_month_money;
    @BindView(R.id.tv_with_month_money)
    TextView tv_with_month_money;
    @BindView(R.id.tv_income_month)
    TextView tv_income_month;
    @BindView(R.id.tv_with_month)
    TextView tv_with_month;



    MessagePagerAdapter messagePagerAdapter;
    /**
     * Page order matters: index 0 is the kind-0 fragment and index 1 is the kind-1 fragment,
     * matching the radio and pager index checks below.
     */
    private List<Fragment> mPagerList = new ArrayList<>();
    StatisticsFragment statisticsincomeFragment;
    StatisticsFragment statisticsWithFragment;
    /**
     * Year and month are kept as strings. The month is 1-based with no zero padding, so March is
     * "3".
     */
    String curYear;
    String curMonth;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inome_staistics);
        // initView uses the bound views and the presenter, so it runs after setContentView.
        initView();
    }

    @Override
    protected IncomePresenter createPresenterInstance() {
        return new IncomePresenter();
    }

    private void initView() {
        titleBuilder.setTitle("收益统计").getDefault();

        Calendar calendar = Calendar.getInstance();
        // Reads the date in GMT+8 instead of the device zone. For example, 23:30 UTC on the last
        // day of January is already February in GMT+8, so curMonth becomes "2".
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
         curYear = String.valueOf(calendar.get(Calendar.YEAR));
         // Calendar.MONTH counts from 0, so 1 is added: January gives 0 + 1 = "1".
         curMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        tv_year_month.setText(curYear+"年"+curMonth+"月");

        // With curMonth "3", these labels read "3月收益金额" and "3月提现金额".
        tv_income_month.setText(curMonth+"月收益金额");
        tv_with_month.setText(curMonth+"月提现金额");

        // Both pages start on the same year and month. The third argument picks which statistic
        // each page shows.
        statisticsincomeFragment = StatisticsFragment.newInstance(curYear,curMonth,0);
        statisticsWithFragment = StatisticsFragment.newInstance(curYear,curMonth,1);

        mPagerList.add(statisticsincomeFragment);
        mPagerList.add(statisticsWithFragment);

        messagePagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), mPagerList);
        staistics_viewpager.setAdapter(messagePagerAdapter);
        // Swiping checks the matching radio. That fires the group listener, which sets the pager
        // to the page it already shows, so the two listeners do not keep triggering each other.
        staistics_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks the second radio, which is correct for this
                // two-page adapter.
                if (position == 0) {
                    profit_title_first_radio.setChecked(true);
                } else {
                    profit_title_second_radio.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        profit_title_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Ids other than the two radios are ignored and leave the page unchanged.
                if (checkedId == R.id.staistics_first_radio) {
                    staistics_viewpager.setCurrentItem(0);
                } else if (checkedId == R.id.staistics_second_radio) {
                    staistics_viewpager.setCurrentItem(1);
                }
            }
        });

        // Initial totals request for the current month. The result arrives in flowSumApiSuccess.
        presenter.getFlowSumByDate(curYear,curMonth);
    }

    @Override
    @OnClick({R.id.tv_month})
    public void onClick(View v) {
       // Only tv_month is routed here by the click binding.
       if (v.getId()==R.id.tv_month){
           IncomeDateDialog dataDialog = new IncomeDateDialog();
           Bundle bundle = new Bundle();
           // Passes the current selection so the dialog can start from it: the year under "data"
           // and the month under "name".
           bundle.putString("data",curYear);
           bundle.putString("name",curMonth);
           dataDialog.setArguments(bundle);
           dataDialog.show(this);
           // The listener is attached after show. The dialog reports its choice as ints.
           dataDialog.setOnComlepeLisnter(new IncomeDateDialog.OnComlepeLisnter() {
               @Override
               public void onClick(int year, int month) {
                   // Converted to strings and stored, so the next dialog opening and later
                   // requests use the chosen month.
                   curYear = year+"";
                   curMonth = month+"";

                   tv_income_month.setText(curMonth+"月收益金额");
                   tv_with_month.setText(curMonth+"月提现金额");
                   // Requests fresh totals. The amount views keep the old figures until the
                   // response arrives.
                   presenter.getFlowSumByDate(curYear,curMonth);

                   tv_year_month.setText(year+"年"+month+"月");
                   // Each fragment reloads its own data for the new month through changeMonth.
                   if (statisticsincomeFragment!=null){
                       statisticsincomeFragment.changeMonth(curYear ,curMonth);
                   }

                   if (statisticsWithFragment!=null){
                       statisticsWithFragment.changeMonth(curYear,curMonth);
                   }
               }
           });
       }
    }

    @Override
    public void flowSumApiSuccess(FlowSumBean flowSumBean) {
        // A null result leaves the previously shown amounts in place.
        if (flowSumBean!=null){
            // The amounts are shown exactly as the bean's strings provide them, with no formatting
            // here.
            tv_income_month_money.setText(flowSumBean.payableAmount);
            tv_with_month_money.setText(flowSumBean.paidAmount);
        }
    }

    /**
     * Failures change nothing on screen, so the last successful totals stay visible.
     */
    @Override
    public void ApiFailure(Throwable throwable, String s) {

    }

}
