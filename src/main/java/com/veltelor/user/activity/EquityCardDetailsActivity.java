/*
 * Shows one equity card, taken from the "id" intent extra, and lets the user buy it. On start and
 * on each swipe refresh, the presenter is asked for the card details and the user's income sum.
 * onEquityCardBeanScucess fills the views and sets the buy button's state, and onWaterIncome
 * stores the balance. A buy tap opens WxAliPaymentDialog with the price, that balance and the card
 * id, but only once the details have arrived and the card has status 1 and is buyable.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.framework.widget.VpSwipeRefreshLayout;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.MyWaterBean;
import com.veltelor.user.contract.EquityCardDetailsContract;
import com.veltelor.user.fragment.WxAliPaymentDialog;
import com.veltelor.user.presenter.EquityCardDetailsPresenter;

@Route(path = "/user/EquityCardDetailsActivity")
public class EquityCardDetailsActivity extends BaseActivity<EquityCardDetailsPresenter> implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, EquityCardDetailsContract.View {

    @BindView(R2.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R2.id.tv_price)
    TextView tv_price;
    @BindView(R2.id.tv_rate)
    TextView tv_rate;
    @BindView(R2.id.tv_area)
    TextView tv_area;
    @BindView(R2.id.tv_platform_name)
    TextView tv_platform_name;
    @BindView(R2.id.tv_period_days)
    TextView tv_period_days;
    @BindView(R2.id.buy_btn)
    TextView buy_btn;
    @BindView(R2.id.iv_details_img)
    ImageView iv_details_img;
    @BindView(R2.id.iv_img_head)
    ImageView iv_img_head;

    private String cardId = "";
    @BindView(R2.id.vp_refresh)
    VpSwipeRefreshLayout vpSwipeRefreshLayout;
    private EquityCardBean equityCardBean;
    /**
     * Balance passed to the payment dialog as "_balance". It stays 0.0 until onWaterIncome
     * receives a non-empty money string.
     */
    private double _balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity_card_details);
        initView();
    }

    @Override
    protected EquityCardDetailsPresenter createPresenterInstance() {
        return new EquityCardDetailsPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("权益卡详情").getDefault();

        // Read before the first request because both the initial load and every refresh send this
        // id.
        cardId = getIntent().getStringExtra("id");

        vpSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, com.veltelor.homepage.R.color.app_title));
        vpSwipeRefreshLayout.setOnRefreshListener(this);
        presenter.getEquityCardDetails(cardId);
        presenter.getmyIncomeSum();
    }


    @OnClick({R2.id.buy_btn})
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.buy_btn) {
            // Ignores taps that come before the card details have loaded.
            if (equityCardBean == null) {
                return;
            }
            // The button's enabled state follows buyable alone, so status 1 is checked here as a
            // second condition before the dialog opens.
            if (equityCardBean.status == 1 && equityCardBean.buyable) {
                WxAliPaymentDialog dialog = new WxAliPaymentDialog();
                Bundle bundle = new Bundle();
                bundle.putDouble("data", equityCardBean.price);
                bundle.putDouble("_balance", _balance);
                bundle.putString("id", equityCardBean.id);
                dialog.setArguments(bundle);
                dialog.show(EquityCardDetailsActivity.this);
            }
        }
    }

    @Override
    public void onApiFailure(Throwable throwable, String message) {

    }

    @Override
    public void onEquityCardBeanScucess(EquityCardBean bean) {
        equityCardBean = bean;
        tv_card_name.setText(bean.name);
        tv_price.setText("¥" + bean.price);
        tv_rate.setText(bean.rate + "%");
        tv_area.setText(bean.businessAreaName);
        tv_platform_name.setText(bean.netcarPlatformName);
        tv_period_days.setText(bean.periodDays + "天");
        if (bean.buyable) {
            buy_btn.setEnabled(true);
            buy_btn.setText("点击购买");
            buy_btn.setTextColor(getResources().getColor(R.color.really_white));
            buy_btn.setBackgroundResource(R.drawable.btn_orange);
        } else {
            buy_btn.setEnabled(false);
            buy_btn.setText(bean.tips);
            buy_btn.setTextColor(getResources().getColor(R.color.grey3_text));
            buy_btn.setBackgroundResource(R.drawable.btn_grey2);
        }

        // 详情图片
        Glide.with(this).load(bean.cardDetailImg).into(iv_details_img);
        Glide.with(this).load(bean.cardDetailHeadImg).into(iv_img_head);

    }

    @Override
    public void onWaterIncome(MyWaterBean bean) {
        // An empty or null money string leaves the previous balance in place; otherwise the text
        // is parsed with Double.parseDouble.
        if (!TextUtils.isEmpty(bean.money)) {
            _balance = Double.parseDouble(bean.money);
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the responses arrive, and then both
        // requests are sent again.
        vpSwipeRefreshLayout.setRefreshing(false);
        presenter.getEquityCardDetails(cardId);
        presenter.getmyIncomeSum();
    }
}
