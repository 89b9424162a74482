/*
 * Shows the user's motorcade members in a pull-to-refresh list that can be ordered by name or by
 * registration time and filtered by city and a captain flag. onRefresh and the two popup listeners
 * ask MemberPresenter for a list using the current city id (id_2) and getFlag(). The presenter
 * answers through memberNameListApiSuccess, memberRegisterTimeListApiSuccess or
 * memberListApiFailure. Each success flattens the grouped MemberDataBean data on an io thread,
 * then swaps the result into both motorcadeList and the adapter on the main thread. selectName,
 * id_2, selectArea and isCaptain persist between requests, so a refresh repeats the last chosen
 * sort and filter.
 */
package com.veltelor.motorcade.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.widget.TypeSelectWindow;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.framework.widget.sidebar.SideBar;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.adapter.MotorcadeAdapter;
import com.veltelor.motorcade.bean.CityBean;
import com.veltelor.motorcade.bean.MemberDataBean;
import com.veltelor.motorcade.bean.MemberListBean;
import com.veltelor.motorcade.contract.MemberContract;
import com.veltelor.motorcade.fragment.SelectAreaWindow;
import com.veltelor.motorcade.presenter.MemberPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 车队-车队列表
 */
@Route(path = "/motorcade/MotorcadeActivity")
public class MotorcadeActivity extends BaseActivity<MemberPresenter> implements View.OnClickListener, OnRefreshListener, MemberContract.View {
    @BindView(R2.id.motorcade_data_lin)
    LinearLayout motorcadeDataLin;
    @BindView(R2.id.motorcade_search_lin)
    LinearLayout motorcadeSearchLin;
    @BindView(R2.id.motorcade_dialog_txt)
    TextView motorcadeDialogTxt;
    @BindView(R2.id.motorcade_sidebar)
    SideBar motorcadeSidebar;
    @BindView(R2.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R2.id.layout_area)
    LinearLayout layoutArea;
    @BindView(R2.id.tv_area)
    TextView tv_area;
    @BindView(R2.id.tv_sort)
    TextView tv_sort;
    @BindView(R2.id.motorcade_rec)
    XRecyclerView motorcadeRec;
    @BindView(R2.id.view_line)
    View view_line;

    /**
     * Created once in initView; its rows are later replaced through change() rather than by
     * building a new adapter.
     */
    private MotorcadeAdapter motorcadeAdapter;
    /**
     * Replaced, not mutated, by each successful load. Item clicks and the sidebar read this field,
     * so it must hold the same list last passed to the adapter.
     */
    private List<MemberListBean> motorcadeList = new ArrayList<>();
    private TypeSelectWindow typeSelectWindow;
    private SelectAreaWindow selectAreaWindow;
    /**
     * Filled by onCityListScucess and cleared at the start of every onRefresh, so repeated
     * refreshes do not stack duplicate cities.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    /**
     * Stays -1 until a city is picked in the area popup, and is handed to each new
     * SelectAreaWindow together with isCaptain.
     */
    private int selectArea = -1;//选中的下标
    private boolean isCaptain = false;//队长
    private String id_2 = "";//城市ID
    /**
     * 0 requests the name-sorted list; any other value requests the registration-time list.
     */
    private int selectName = 0;//名字排序

    @Override
    protected MemberPresenter createPresenterInstance() {
        return new MemberPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motorcade);
        // initView must run before initEvent, which registers a listener on the adapter created
        // there; onRefresh then starts the first load.
        initView();
        initEvent();
        onRefresh();
    }

    private void initView() {
        titleBuilder.setTitle("我的车队").getDefault();
        motorcadeSidebar.setTextView(motorcadeDialogTxt);
        DetectionRecyclerView mRecyclerView = motorcadeRec.getRecyclerView();
        motorcadeRec.setOnRefreshListener(this);
        // A span count of 1 gives a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        motorcadeAdapter = new MotorcadeAdapter(motorcadeList);
        mRecyclerView.setAdapter(motorcadeAdapter);
    }

    private void initEvent() {
        motorcadeRec.setOnEmptyViewClickListener(() -> onRefresh());
        // The position indexes motorcadeList, whose order matches the adapter after each change()
        // call, and that row's user id goes to the detail screen as "id".
        motorcadeAdapter.setOnItemClickListener(position -> {
            ARouter.getInstance().build("/motorcade/MotorcadeDetailActivity")
                    .withString("id", motorcadeList.get(position).getUserId()).navigation();
        });
        motorcadeSidebar.setOnTouchingLetterChangedListener(l -> {
            if (motorcadeList == null || motorcadeList.isEmpty()) {
                return;
            }
            // Only the first character of the touched letter is looked up. A result of -1 means no
            // row carries that section, so the list does not move.
            int position = motorcadeAdapter.getPositionForSection(l.charAt(0));
            if (position != -1) {
                motorcadeRec.scrollToPosition(position);
            }
        });
    }

    //注册时间排序
    @Override
    public void memberRegisterTimeListApiSuccess(List<MemberDataBean> data) {
        // The letter sidebar only fits the name order, so it is hidden here and shown again in
        // memberNameListApiSuccess.
        motorcadeSidebar.setVisibility(View.GONE);
        // The old rows stay until changeAdapter swaps in the new rows, built in a fresh list, on
        // the main thread.
        motorcadeRec.setVisibilityEmptyView(View.GONE);
        motorcadeRec.setRefreshing(false);
        changeAdapter(data);
    }

    /**
     * Flattens each group's driverInfoDtoList into one list and tags every member with its group's
     * keyName as given, with no upper-casing or "#" default. For example, groups with 2 and 3
     * members yield 5 rows in server order. Assumes data and every driverInfoDtoList are non-null.
     */
    private void changeAdapter(List<MemberDataBean> data) {
        Observable.create(new ObservableOnSubscribe<List<MemberListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MemberListBean>> emitter) throws Exception {
                List<MemberListBean> dataList = new ArrayList<MemberListBean>();
                for (int i = 0; i < data.size(); i++) {
                    MemberDataBean memberDataBean = data.get(i);
                    for (int j = 0; j < memberDataBean.driverInfoDtoList.size(); j++) {
                        MemberListBean mBean = memberDataBean.driverInfoDtoList.get(j);
                        mBean.setSortLetters(memberDataBean.keyName);
                        dataList.add(mBean);
                    }
                }
                emitter.onNext(dataList);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MemberListBean>>() {
            @Override
            public void accept(List<MemberListBean> mData) throws Exception {
                // Mode 1 is passed here and 0 for the name sort. The field is replaced so that
                // item clicks index the same list the adapter shows.
                motorcadeList = mData;
                motorcadeAdapter.change(1, mData);
                if (mData.size() == 0) {
                    presenter.emptyState(motorcadeRec, "暂无数据");
                } else {
                    motorcadeRec.setVisibilityEmptyView(View.GONE);
                }
            }
        });
    }

    //名字排序
    @Override
    public void memberNameListApiSuccess(List<MemberDataBean> data) {
        // Same flow as the registration-time path, but the rows are re-sorted by letter and the
        // sidebar is shown for jumping to a letter.
        motorcadeSidebar.setVisibility(View.VISIBLE);
        motorcadeRec.setVisibilityEmptyView(View.GONE);
        motorcadeRec.setRefreshing(false);
        Observable.create(new ObservableOnSubscribe<List<MemberListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MemberListBean>> emitter) throws Exception {
                List<MemberListBean> dataList = new ArrayList<MemberListBean>();
                for (int i = 0; i < data.size(); i++) {
                    MemberDataBean memberDataBean = data.get(i);
                    for (int j = 0; j < memberDataBean.driverInfoDtoList.size(); j++) {
                        MemberListBean mBean = memberDataBean.driverInfoDtoList.get(j);
                        // A group with an empty key is filed under "#". The key is written back
                        // into the bean, so the sort and the sidebar see one marker for it.
                        if (TextUtils.isEmpty(memberDataBean.keyName)) {
                            memberDataBean.keyName = "#";
                        }
                        mBean.setSortLetters(memberDataBean.keyName.toUpperCase());
                        dataList.add(mBean);
                    }
                }
                // "@" always sorts first and "#" always sorts last; other letters compare as
                // strings. For example, "@","B","#","A" becomes "@","A","B","#". Equal letters
                // return 0, and Collections.sort is stable, so members keep their server order
                // within a letter.
                Collections.sort(dataList, (lhs, rhs) -> {
                    if (lhs.getSortLetters().equals(rhs.getSortLetters())) {
                        return 0;
                    } else if (lhs.getSortLetters().equals("@") || rhs.getSortLetters().equals("#")) {
                        return -1;
                    } else if (lhs.getSortLetters().equals("#") || rhs.getSortLetters().equals("@")) {
                        return 1;
                    } else {
                        return lhs.getSortLetters().compareTo(rhs.getSortLetters());
                    }
                });
                emitter.onNext(dataList);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MemberListBean>>() {
            @Override
            public void accept(List<MemberListBean> mData) throws Exception {
                motorcadeList = mData;
                motorcadeAdapter.change(0, motorcadeList);
                // An empty result shows the presenter's empty state instead of a blank list.
                if (motorcadeList.size() == 0) {
                    presenter.emptyState(motorcadeRec, "暂无数据");
                } else {
                    motorcadeRec.setVisibilityEmptyView(View.GONE);
                }
            }
        });
    }

    //城市集合
    @Override
    public void onCityListScucess(List<CityBean> list) {
        // Appends rather than replaces; onRefresh clears the list before asking for cities again.
        cityBeans.addAll(list);
    }

    @Override
    public void memberListApiFailure(Throwable e, String msg) {
        // Stops the pull-to-refresh spinner and hands msg to the presenter's empty state for the
        // list.
        motorcadeRec.setRefreshing(false);
        presenter.emptyState(motorcadeRec, msg);
    }

    @Override
    public void onRefresh() {
        // Reloads the member list with the current sort and filter, and fetches the city list
        // again.
        showDialog(getString(R.string.toast_refresh_txt));
        cityBeans.clear();
        if (selectName == 0) {
            //名字排序
            presenter.getByNameTimeList(id_2, getFlag());
        } else {
            //注册时间排序
            presenter.getByRegisterTimeList(id_2, getFlag());
        }
        presenter.getCityList();
    }

    @Override
    public void onLoad() {

    }

    @Override
    @OnClick({R2.id.motorcade_data_lin, R2.id.motorcade_search_lin, R2.id.layout_sort, R2.id.layout_area})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.motorcade_data_lin) {//车队数据
            ARouter.getInstance().build("/motorcade/MotorcadeTeamActivity").navigation();
        } else if (i == R.id.motorcade_search_lin) {//搜索
            ARouter.getInstance().build("/motorcade/MotorcadeSearchActivity").navigation();
        } else if (i == R.id.layout_sort) {//排序
            // The popup's item positions follow this list, so position 0 means name and 1 means
            // registration time, matching selectName.
            List<String> strList = new ArrayList<>();
            strList.add("姓名");
            strList.add("注册时间");
            // Clicking the sort bar while its popup is open closes it; otherwise a new popup is
            // built on each click.
            if (null != typeSelectWindow && typeSelectWindow.isShowing()) {
                typeSelectWindow.dismiss();
            } else {
                typeSelectWindow = new TypeSelectWindow(this, strList);
                typeSelectWindow.showPopupWindow(view_line);
                // The sort label is dimmed while the popup is open, and its color is restored from
                // the dismiss listener.
                tv_sort.setTextColor(getResources().getColor(R.color.grey9_text));
                typeSelectWindow.setOnDismissListener(() -> tv_sort.setTextColor(getResources().getColor(R.color.grey3_text)));
                typeSelectWindow.setOnPopItemLisenter(position -> {
                    showDialog("加载中");
                    // Stored so that later refreshes and area changes reuse this order.
                    selectName = position;
                    if (position == 0) {
                        //名字排序
                        presenter.getByNameTimeList(id_2, getFlag());
                    } else {
                        //注册时间排序
                        presenter.getByRegisterTimeList(id_2, getFlag());
                    }
                });
            }
        } else if (i == R.id.layout_area) {//区域
            // Closes an open sort popup first, so only one popup is visible at a time.
            if (null != typeSelectWindow && typeSelectWindow.isShowing()) {
                typeSelectWindow.dismiss();
            }
            if (null != selectAreaWindow && selectAreaWindow.isShowing()) {
                selectAreaWindow.dismiss();
            } else {
                selectAreaWindow = new SelectAreaWindow(this, cityBeans, selectArea, isCaptain);
                selectAreaWindow.showPopupWindow(view_line);
                selectAreaWindow.setOnPopItemLisenter((position, isChecked) -> {
                    // id_2 is reset before the range check, so a position outside cityBeans, such
                    // as -1, sends an empty city id. Position 2 with 5 cities uses
                    // cityBeans.get(2).id.
                    id_2 = "";
                    if (position >= 0 && position < cityBeans.size()) {
                        id_2 = cityBeans.get(position).id;
                    }
                    selectArea = position;
                    isCaptain = isChecked;
                    showDialog("加载中");
                    if (selectName == 0) {
                        //名字排序
                        presenter.getByNameTimeList(id_2, getFlag());
                    } else {
                        //注册时间排序
                        presenter.getByRegisterTimeList(id_2, getFlag());
                    }
                });
            }
        }
    }

    /**
     * Returns "1" when the captain option was checked in the area popup and an empty string
     * otherwise. Both list requests pass it as their flag argument.
     */
    public String getFlag() {
        if (isCaptain) {
            return "1";
        }
        return "";
    }
}
