/*
 * Filters the full city list by a typed substring and lets the user pick a match. The pick is
 * posted on RxBus, and RESULT_OK is returned to the screen that opened this one. onCreate attaches
 * the adapter to the empty mSerachList and asks the presenter for all cities; onCityListScucess
 * fills mList, which every later search reads. A search runs when the text changes or when the
 * keyboard's search action fires, and each search rebuilds mSerachList from mList and refreshes
 * the adapter. The type extra selects PostCarProfitBean when it is 12, otherwise PostHomeBean with
 * type 2.
 */
package com.veltelor.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.PostCarProfitBean;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.manager.FullyGridLayoutManager;
import com.veltelor.homepage.R;
import com.veltelor.homepage.adapter.CitySerachAdapter;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.homepage.bean.CitySortBean;
import com.veltelor.homepage.contract.CityHomePageContract;
import com.veltelor.homepage.presenter.CityHomePagePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homepage/SerachCityActivity")
public class SerachCityActivity extends BaseActivity<CityHomePagePresenter> implements CityHomePageContract.View, View.OnClickListener {
    private int type;

    private CitySerachAdapter citySerachAdapter;
    @BindView(R.id.motorcade_rec)
    XRecyclerView motorcadeRec;
    @BindView(R.id.motorcade_search_edit)
    EditText motorcadeSearchEdit;
    @BindView(R.id.motorcade_search_clear_img)
    ImageView motorcadeSearchClearImg;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * Holds every city from the last successful load. It stays empty until onCityListScucess runs,
     * so a search typed before then finds nothing.
     */
    private List<CityBean> mList = new ArrayList<>();
    /**
     * Backs both the adapter and the item clicks, and is rebuilt on every search.
     */
    private List<CityBean> mSerachList = new ArrayList<>();
    /**
     * Guards afterTextChanged against reentry, because searchDriver can itself call setText.
     */
    private boolean edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        type = getIntent().getIntExtra("type", 0);
        titleBuilder.setTitle("选择城市").getDefault();
        titleBuilder.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.white_bg)).hideTitle();

        DetectionRecyclerView recyclerView = motorcadeRec.getRecyclerView();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 1));
        citySerachAdapter = new CitySerachAdapter(R.layout.switch_city_item, mSerachList);
        recyclerView.setAdapter(citySerachAdapter);
        presenter.getCityList();
        initEvent();
    }

    private void initEvent() {
        /**
         * 键盘搜索
         */
        motorcadeSearchEdit.setOnEditorActionListener((view, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH. For that action the keyboard is hidden before the
            // search runs and the event is consumed; any other action returns false and falls
            // through to default handling.
            if (actionId == 3) {
                InputMethodManager im = (InputMethodManager) motorcadeSearchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // 隐藏输入法键盘
                im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchDriver();
                return true;
            }
            return false;
        });

        /**
         * 搜索输入变化
         */
        motorcadeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // On empty input, searchDriver calls setText(""), which fires this watcher again.
                // The flag makes that nested call return at once instead of recursing.
                if (edit) return;
                edit = true;
                searchDriver();
                edit = false;
            }
        });

        /**
         * 城市列表点击事件
         */
        citySerachAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // After posting, this sets RESULT_OK, which the list screen's onActivityResult
                // uses to close itself as well.
                if (type == 12) {
                    PostCarProfitBean mCarProfitBean = new PostCarProfitBean();
                    mCarProfitBean.id = mSerachList.get(position).id;
                    mCarProfitBean.cityName = mSerachList.get(position).name;
                    RxBus.getDefault().post(mCarProfitBean);
                } else {
                    PostHomeBean mBean = new PostHomeBean();
                    mBean.type = 2;
                    mBean.id = mSerachList.get(position).id;
                    mBean.cityName = mSerachList.get(position).name;
                    RxBus.getDefault().post(mBean);
                }
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 点击事件
     */
    @Override
    @OnClick({R.id.motorcade_search_clear_img, R.id.motorcade_finish_txt})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.motorcade_finish_txt) {
            finish();
        } else if (viewId == R.id.motorcade_search_clear_img) {
            // Setting empty text runs the watcher, which goes through searchDriver to hide this
            // button and clear the list. The explicit clear and change below do the same work
            // again.
            motorcadeSearchEdit.setText("");
            mSerachList.clear();
            citySerachAdapter.change(mSerachList);
        }
    }

    private void searchDriver() {
        String key = motorcadeSearchEdit.getText().toString();
        // Empty input resets the screen: focus is cleared, the clear button and the no-result text
        // are hidden, and an empty list is shown.
        if (key.length() == 0) {
            motorcadeSearchEdit.setText("");
            motorcadeSearchEdit.clearFocus();
            setViewFocus(motorcadeSearchEdit);
            motorcadeSearchClearImg.setVisibility(View.GONE);
            tv_empty.setVisibility(View.GONE);
            mSerachList.clear();
            motorcadeRec.setVisibility(View.VISIBLE);
            citySerachAdapter.change(mSerachList);
            return;
        }
        motorcadeSearchClearImg.setVisibility(View.VISIBLE);
        mSerachList.clear();
        for (CityBean mFilterBean : mList) {
            String name = mFilterBean.name;
            // A city with no name is matched against a fixed placeholder text instead, so contains
            // is never called on a null name.
            if (TextUtils.isEmpty(name)) {
                name = "未认证用户";
            }
            // Uses a plain String.contains match, kept in mList order. For example, the key "an"
            // keeps every name that contains "an" anywhere.
            if (name.contains(key)) {
                mSerachList.add(mFilterBean);
            }
        }
        motorcadeRec.setVisibility(View.VISIBLE);
        citySerachAdapter.change(mSerachList);
        // No match hides the list and shows tv_empty; any match hides tv_empty and leaves the list
        // visible.
        if (mSerachList.size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            motorcadeRec.setVisibility(View.GONE);
            motorcadeRec.setVisibilityEmptyView(View.GONE);
        } else {
            tv_empty.setVisibility(View.GONE);
            motorcadeRec.setVisibilityEmptyView(View.GONE);
        }
    }

    @Override
    protected CityHomePagePresenter createPresenterInstance() {
        return new CityHomePagePresenter();
    }

    @Override
    public void onCityListScucess(List<CitySortBean> body) {
        // Flattens the groups the same way the list screen does, tagging each city with its
        // group's keyName. The current search is not rerun, so text typed before the load keeps
        // its empty result until it is edited.
        mList.clear();
        motorcadeRec.setVisibilityEmptyView(View.GONE);
        motorcadeRec.setRefreshing(false);
        for (int i = 0; i < body.size(); i++) {
            CitySortBean mSortBean = body.get(i);
            for (int j = 0; j < mSortBean.cityDtoList.size(); j++) {
                CityBean mCityBean = mSortBean.cityDtoList.get(j);
                mCityBean.sortLetters = mSortBean.keyName;
                mList.add(mCityBean);
            }
        }
    }

    @Override
    public void onCityListApiFailure(Throwable e, String errorMsg) {
    }

    @Override
    public void onCityRecommdScucess(CityBean body) {
    }
}
