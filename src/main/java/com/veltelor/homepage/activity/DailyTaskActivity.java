/*
 * Shows a paged list of daily tasks loaded through DailyTaskPresenter, plus a bottom bar that
 * claims the rewards of all finished tasks at once. onRefresh and onLoad choose the page to
 * request, and getDailySuccess and apiFailure apply the results to the adapter, the paging state
 * and the bottom bar. A successful claim in getReWardSuccess shows a reward dialog and then
 * reloads from the first page. The presenter is attached in onCreate and detached in onDestroy,
 * and most other view callbacks of the contract do nothing here.
 */
package com.veltelor.homepage.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.homepage.R;
import com.veltelor.homepage.adapter.DailyAdapter;
import com.veltelor.homepage.bean.DailyTaskBean;
import com.veltelor.homepage.bean.RecentTaskDtoListBean;
import com.veltelor.homepage.bean.RewardBean;
import com.veltelor.homepage.contract.DailyContract;
import com.veltelor.homepage.fragment.ReWardDialogFragment;
import com.veltelor.homepage.presenter.DailyTaskPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homepage/DailyTaskActivity")
public class DailyTaskActivity extends AppCompatActivity implements View.OnClickListener, OnRefreshListener, DailyContract.View {
    DailyTaskPresenter dailyTaskPresenter;
    DailyAdapter dailyAdapter;
    XRecyclerView dailyAnnouncementRec;
    Button btn_receive;
    TextView tv_explain;
    LinearLayout layout_day_bottom;
    /**
     * Last page requested. onLoad moves it forward, and apiFailure moves it back when that
     * load-more request fails.
     */
    private int page = 1;
    private boolean hasNextPage;
    /**
     * True while a load-more request is outstanding, so that a failure knows to roll page back.
     */
    private boolean loadingMore;
    /**
     * Adapter data. Page 1 replaces this reference with the server's list, and later pages append
     * to it.
     */
    private List<DailyTaskBean> dailyTaskBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_task);
        findViewById(R.id.main_left_lin).setOnClickListener(this);
        ((TextView) findViewById(R.id.main_title_txt)).setText("每日任务");
        btn_receive = findViewById(R.id.btn_receive);
        tv_explain = findViewById(R.id.tv_explain);
        layout_day_bottom = findViewById(R.id.layout_day_bottom);
        btn_receive.setOnClickListener(this);
        dailyAnnouncementRec = findViewById(R.id.daily_announcement_rec);
        DetectionRecyclerView recyclerView = dailyAnnouncementRec.getRecyclerView();
        // Tapping the empty view retries from the first page.
        dailyAnnouncementRec.setOnEmptyViewClickListener(() -> onRefresh());
        dailyAnnouncementRec.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        SparseArray<Object> paramMap = new SparseArray<>();
        dailyAdapter = new DailyAdapter(this, dailyTaskBeans);
        dailyAnnouncementRec.setVisibilityEmptyView(View.GONE);
        recyclerView.setAdapter(dailyAdapter);
        dailyTaskPresenter = new DailyTaskPresenter();
        if (dailyTaskPresenter != null) dailyTaskPresenter.attachView(this, this);
        dailyTaskPresenter.AcquireDaily(page);
        // Type 1 opens the task rule page in the web view screen, with the address built from the
        // dailyTaskRule string resource. Any other type opens the full task list screen.
        dailyAdapter.setOnRuleListener(new DailyAdapter.OnRuleListener() {
            @Override
            public void onClick(int type) {
                if (type == 1) {
                    ARouter.getInstance().build("/homepage/WebViewActivity").withString("wbeTitle", "")
                            .withString("webUrl", "https://netcar.example/" + DailyTaskActivity.this.getResources().getString(R.string.dailyTaskRule)).navigation();
                } else {
                    ARouter.getInstance().build("/homepage/DailyAllTaskActivity").navigation();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_receive) {
            dailyTaskPresenter.submitReward();
        } else if (v.getId() == R.id.main_left_lin) {
            this.finish();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        dailyTaskPresenter.AcquireDaily(page);
    }

    @Override
    public void onLoad() {
        // Requests another page only when the last response reported one. The refresh indicator is
        // stopped either way.
        if (hasNextPage) {
            page++;
            loadingMore = true;
            dailyTaskPresenter.AcquireDaily(page);
        }
        dailyAnnouncementRec.setRefreshing(false);
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showIrreversibleDialog(String msg) {

    }

    @Override
    public void showIrreversibleDialog() {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void showAlphaDialog() {

    }

    @Override
    public void hideAlphaDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void apiFailure(Throwable e, String errorMsg) {
        dailyAnnouncementRec.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            // Undoes the increment from onLoad so the next load-more asks for the same page again;
            // for example, a failed page 3 leaves page at 2.
            page--;
        }
    }

    @Override
    public void log(String msg) {
    }

    @Override
    public void getDailySuccess(RecentTaskDtoListBean recentTaskDtoListBean, int count, int days) {
        dailyAnnouncementRec.setRefreshing(false);
        loadingMore = false;
        // Page 1 rebuilds the list. A TOP_TYPE header goes in at index 0, and if the server sent
        // no tasks a FOOT_TYPE item is appended, so an empty response gives [header, footer].
        if (page == 1) {
            dailyTaskBeans = recentTaskDtoListBean.dataList;
            // A null list from the server becomes an empty one so that the header can still be
            // added.
            if (dailyTaskBeans == null) dailyTaskBeans = new ArrayList<>();
            DailyTaskBean bean = new DailyTaskBean();
            bean.itemType = DailyAdapter.TOP_TYPE;
            dailyTaskBeans.add(0, bean);
            if (dailyTaskBeans.size() == 1) {
                DailyTaskBean footBean = new DailyTaskBean();
                footBean.itemType = DailyAdapter.FOOT_TYPE;
                dailyTaskBeans.add(footBean);
            }
        } else {
            // Later pages append their items and skip a null list.
            if (recentTaskDtoListBean.dataList != null) dailyTaskBeans.addAll(recentTaskDtoListBean.dataList);
        }
        hasNextPage = recentTaskDtoListBean.hasNextPage;
        dailyAdapter.change(dailyTaskBeans);
        if (dailyTaskBeans.size() == 0) {
            dailyAnnouncementRec.setVisibilityEmptyView(View.VISIBLE);
            dailyAnnouncementRec.showEmpty();
        } else {
            dailyAnnouncementRec.setVisibilityEmptyView(View.GONE);
        }
        // A count of zero or less hides the claim bar. Otherwise the button shows count and the
        // explanation text shows days.
        if (count <= 0) {
            layout_day_bottom.setVisibility(View.GONE);
        } else {
            btn_receive.setText("一键领取(" + count + ")");
            tv_explain.setText(getHtmlExplain(days));
            layout_day_bottom.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void getAllDailySuccess(List<DailyTaskBean> list, boolean hasNextPageS) {

    }

    @Override
    public void getReWardSuccess(RewardBean rewardBean) {
        Bundle bundle = new Bundle();
        // The dialog text is built from the reward's count and amount and passed in the bundle
        // under the key data.
        bundle.putString("data", rewardBean.count + "笔奖励共" + rewardBean.amount + "元已发放至你的冻结余额中。");
        BaseDialogFragment.showDialog(this, ReWardDialogFragment.class, bundle);
        // Hides the claim bar at once and reloads page 1, whose response decides whether the bar
        // comes back.
        layout_day_bottom.setVisibility(View.GONE);
        onRefresh();
    }

    /**
     * Builds the explanation with the day count coloured blue. API 24 and later use the fromHtml
     * overload with FROM_HTML_MODE_LEGACY, and older releases use the single-argument form.
     */
    public CharSequence getHtmlExplain(int days) {
        CharSequence source;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            source = Html.fromHtml("已完成的任务请在<font color='#0F95EA'>" + days + "日内</font>领取", Html.FROM_HTML_MODE_LEGACY);
        } else {
            source = Html.fromHtml("已完成的任务请在<font color='#0F95EA'>" + days + "日内</font>领取");
        }
        return source;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dailyTaskPresenter != null) {
            // Releases the view that onCreate attached.
            dailyTaskPresenter.detachView();
        }
    }
}
