/*
 * Lists equity cards in a paged, pull-to-refresh list that can be filtered by area, platform and
 * card type. On start, each filter list gets a placeholder entry at index 0, and the presenter is
 * asked for the city, channel and card-type lists. Those callbacks append their entries after the
 * placeholder, and then page 1 is loaded. Each filter header opens a TypeSelectWindow popup;
 * choosing an entry stores its index, resets to page 1 and reloads, and onRefreshcardList turns
 * the three indices into request parameters. List callbacks update the paging state, the adapter
 * and the empty view, and tapping a card opens the details screen with that card's id.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.basemodule.widget.TypeSelectWindow;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnRefreshListener;
import com.veltelor.homepage.bean.CityBean;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.CardListAdapter;
import com.veltelor.user.bean.EquityCardBean;
import com.veltelor.user.bean.PayTypeBean;
import com.veltelor.user.contract.EquityCardContract;
import com.veltelor.user.presenter.EquityCardPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/user/EquityCardActivity")
public class EquityCardActivity extends BaseActivity<EquityCardPresenter> implements View.OnClickListener, EquityCardContract.View {

    @BindView(R2.id.tv_area)
    TextView tv_area;
    @BindView(R2.id.tv_platform)
    TextView tv_platform;
    @BindView(R2.id.tv_card_type)
    TextView tv_card_type;
    @BindView(R2.id.view_line)
    View view_line;


    /**
     * Platform filter entries: index 0 is the "平台" placeholder added in initData, and the entries
     * from onPlatSuccess follow it.
     */
    private List<PlatFromBean> platFromBeans = new ArrayList<>();

    private TypeSelectWindow areaSelectWindow;//区域
    private TypeSelectWindow platformSelectWindow;//平台
    /**
     * Selected indices into cityBeans, platFromBeans and typeBeans, where -1 means nothing was
     * ever chosen; onRefreshcardList treats -1 and the placeholder index 0 alike and sends an
     * empty value.
     */
    private int selectArea = -1;
    private int selectplatform = -1;
    private int selectTypeCard = -1;
    private List<CityBean> cityBeans = new ArrayList<>();
    @BindView(R2.id.motorcade_rec)
    XRecyclerView motorcade_rec;
    CardListAdapter cardListAdapter;
    private List<EquityCardBean> equityCardBeans = new ArrayList<>();
    /**
     * 1-based page sent as pageNum. Refresh and every filter change reset it to 1, onLoad raises
     * it, and onListApiFailure steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Set by each list response; onLoad asks for another page only while this is true.
     */
    private boolean mHasNext;
    private TypeSelectWindow typeSelectWindow;
    /**
     * Card-type entries. The index 0 placeholder is given only a name, and its value is never read
     * because index 0 is skipped.
     */
    List<PayTypeBean> typeBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity);
        initView();
    }

    @Override
    protected EquityCardPresenter createPresenterInstance() {
        return new EquityCardPresenter();
    }

    /**
     * initData runs before the three list requests, so each placeholder sits at index 0 before any
     * callback appends server entries behind it.
     */
    private void initView() {
        titleBuilder.setTitle("权益卡").getDefault();
        initData();
        presenter.getCityList();
        presenter.channelApi();
        presenter.getEqcardTypeApi();
    }

    private void initData() {
        tv_area.setText("区域");
        tv_platform.setText("平台");
        tv_card_type.setText("类型");
        tv_area.setTextColor(getResources().getColor(R.color.grey3_text));

        // Each filter list is cleared and given one placeholder whose name matches the header's
        // default text, so popup position n always maps to list index n.
        cityBeans.clear();
        CityBean cityBean = new CityBean();
        cityBean.name = "区域";
        cityBean.id = "";
        cityBeans.add(cityBean);

        platFromBeans.clear();
        PlatFromBean bean = new PlatFromBean();
        bean.name = "平台";
        bean.id = "";
        platFromBeans.add(bean);

        typeBeans.clear();
        PayTypeBean payTypeBean = new PayTypeBean();
        payTypeBean.name = "类型";
        typeBeans.add(payTypeBean);
        DetectionRecyclerView recyclerView = motorcade_rec.getRecyclerView();
        motorcade_rec.setBackgroundColor(ContextCompat.getColor(this, R.color.tran_text));
        // A one-column grid, which lays the cards out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(EquityCardActivity.this, 1));
        new SparseArray<>();
        // The empty view stays hidden until a response leaves the list with no cards.
        motorcade_rec.setVisibilityEmptyView(View.GONE);
        motorcade_rec.setOnRefreshListener(new OnRefreshListener() {
            //1.实现刷新逻辑
            @Override
            public void onRefresh() {
                page = 1;
                onRefreshcardList();
            }

            //2.实现加载更多
            @Override
            public void onLoad() {
                // When the last response reported no next page, load-more does nothing, so page
                // never moves past the last page.
                if (mHasNext) {
                    page++;
                    onRefreshcardList();
                }
            }
        });
        // The adapter starts with the current list instance. onEquityCardList later replaces
        // equityCardBeans on page 1, and that is why it passes the list on through change.
        cardListAdapter = new CardListAdapter(equityCardBeans, this);
        recyclerView.setAdapter(cardListAdapter);
        cardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void setOnItemClickListener(int position) {
                // Reads the id from equityCardBeans at the clicked position and sends it as the
                // "id" extra that EquityCardDetailsActivity reads.
                ARouter.getInstance()
                        .build("/user/EquityCardDetailsActivity")
                        .withString("id", equityCardBeans.get(position).id)
                        .navigation();
            }
        });

        // The first load runs with every selection at -1, so all three filter parameters go out
        // empty.
        onRefreshcardList();
    }

    /**
     * Builds the list request from the three selections and the current page. Each index must be
     * above 0 and inside its list to count. For example, with cityBeans = [placeholder, A, B],
     * selectArea 2 sends B's id, while selectArea 0, -1 or 3 sends "".
     */
    private void onRefreshcardList() {
        String areaid = "";
        String platformid = "";
        String typeCard = "";
        if (selectArea > 0 && selectArea < cityBeans.size()) {
            areaid = cityBeans.get(selectArea).id;
        }
        if (selectplatform > 0 && selectplatform < platFromBeans.size()) {
            platformid = platFromBeans.get(selectplatform).id;
        }
        if (selectTypeCard > 0 && selectTypeCard < typeBeans.size()) {
            typeCard = typeBeans.get(selectTypeCard).value;
        }
        // All five keys are always sent, with unused filters as empty strings and a fixed page
        // size of 10.
        Map<String, String> mp = new ArrayMap<>();
        mp.put("periodEnum", typeCard);

        mp.put("businessAreaId", areaid);
        mp.put("netcarPlatformId", platformid);
        mp.put("pageNum", page + "");
        mp.put("pageSize", "10");
        presenter.getEquityCard(mp);
    }

    @Override
    @OnClick({R2.id.layout_area, R2.id.layout_platform, R2.id.motorcade_type_lin})
    public void onClick(View v) {
        // Each header toggles its popup. A tap while it is showing dismisses it; otherwise a new
        // window is built from the current names, so entries that arrived after an earlier open
        // are included.
        int id = v.getId();
        if (id == R.id.layout_area) {//区域
            if (areaSelectWindow != null && areaSelectWindow.isShowing()) {
                areaSelectWindow.dismiss();
            } else {
                List<String> datas = new ArrayList<>();
                for (CityBean bean : cityBeans) {
                    datas.add(bean.name);
                }
                areaSelectWindow = new TypeSelectWindow(EquityCardActivity.this, datas);
                areaSelectWindow.showPopupWindow(view_line);
                // The header turns grey9 while the popup is open. On dismiss it returns to grey3
                // only if the index is still -1, so picking the placeholder keeps it grey9.
                tv_area.setTextColor(getResources().getColor(R.color.grey9_text));
                areaSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (selectArea == -1) {
                            tv_area.setTextColor(getResources().getColor(R.color.grey3_text));
                        } else {
                            tv_area.setTextColor(getResources().getColor(R.color.grey9_text));
                        }
                    }
                });
                areaSelectWindow.setOnPopItemLisenter(new TypeSelectWindow.OnPopItemLisenter() {
                    @Override
                    public void onClick(int position) {
                        // Any pick, including the placeholder at 0, resets to page 1 and reloads;
                        // picking index 0 therefore clears the area filter.
                        selectArea = position;
                        if (0 <= position && position < cityBeans.size()) {
                            CityBean bean = cityBeans.get(position);
                            tv_area.setText(bean.name);
                            page = 1;
                            onRefreshcardList();
                        }
                    }
                });
            }
        } else if (id == R.id.layout_platform) {//平台
            if (platformSelectWindow != null && platformSelectWindow.isShowing()) {
                platformSelectWindow.dismiss();
            } else {
                List<String> datas = new ArrayList<>();
                for (PlatFromBean bean : platFromBeans) {
                    datas.add(bean.name);
                }
                platformSelectWindow = new TypeSelectWindow(EquityCardActivity.this, datas);
                platformSelectWindow.showPopupWindow(view_line);
                tv_platform.setTextColor(getResources().getColor(R.color.grey9_text));
                platformSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (selectplatform == -1) {
                            tv_platform.setTextColor(getResources().getColor(R.color.grey3_text));
                        } else {
                            tv_platform.setTextColor(getResources().getColor(R.color.grey9_text));
                        }
                    }
                });
                platformSelectWindow.setOnPopItemLisenter(new TypeSelectWindow.OnPopItemLisenter() {
                    @Override
                    public void onClick(int position) {
                        // Same flow as the area popup, applied to the platform list and
                        // platformid.
                        selectplatform = position;
                        if (0 <= position && position < platFromBeans.size()) {
                            PlatFromBean bean = platFromBeans.get(position);
                            tv_platform.setText(bean.name);
                            page = 1;
                            onRefreshcardList();
                        }
                    }
                });
            }
        } else if (id == R.id.motorcade_type_lin) {
            if (typeSelectWindow != null && typeSelectWindow.isShowing()) {
                typeSelectWindow.dismiss();
            } else {
                List<String> datas = new ArrayList<>();
                for (PayTypeBean bean : typeBeans) {
                    datas.add(bean.name);
                }
                typeSelectWindow = new TypeSelectWindow(EquityCardActivity.this, datas);
                typeSelectWindow.showPopupWindow(view_line);
                tv_card_type.setTextColor(getResources().getColor(R.color.grey9_text));
                typeSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (selectTypeCard == -1) {
                            tv_card_type.setTextColor(getResources().getColor(R.color.grey3_text));
                        } else {
                            tv_card_type.setTextColor(getResources().getColor(R.color.grey9_text));
                        }
                    }
                });
                typeSelectWindow.setOnPopItemLisenter(new TypeSelectWindow.OnPopItemLisenter() {
                    @Override
                    public void onClick(int position) {
                        // Same flow again for card type; the chosen entry's value becomes
                        // periodEnum.
                        selectTypeCard = position;
                        if (0 <= position && position < typeBeans.size()) {
                            PayTypeBean bean = typeBeans.get(position);
                            tv_card_type.setText(bean.name);
                            page = 1;
                            onRefreshcardList();
                        }
                    }
                });
            }
        }
    }

    /**
     * Stops the refresh indicator and, for a load-more page, moves page back one so the next
     * onLoad asks for it again. For example, page 3 fails, page becomes 2, and the next onLoad
     * requests 3 again.
     */
    @Override
    public void onListApiFailure(Throwable e, String message) {
        motorcade_rec.setRefreshing(false);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onCityListScucess(List<CityBean> data) {
        // Server cities are appended behind the placeholder; the platform and card-type callbacks
        // below do the same with their lists.
        cityBeans.addAll(data);
    }

    @Override
    public void onPlatSuccess(List<PlatFromBean> data) {
        platFromBeans.addAll(data);
    }

    @Override
    public void onCardTypeSuccess(List<PayTypeBean> data) {
        typeBeans.addAll(data);
    }

    @Override
    public void onEquityCardList(List<EquityCardBean> data, boolean isHasNext) {
        mHasNext = isHasNext;
        motorcade_rec.setRefreshing(false);
        // Page 1 replaces the list with the response, and later pages are appended to it.
        if (page == 1) {
            equityCardBeans = data;
        } else {
            equityCardBeans.addAll(data);
        }
        // The empty view appears only when no cards are held at all, not when a later page comes
        // back empty.
        if (equityCardBeans.size() == 0) {
            motorcade_rec.setVisibilityEmptyView(View.VISIBLE);
            motorcade_rec.showEmpty();
        } else {
            motorcade_rec.setVisibilityEmptyView(View.GONE);
        }
        cardListAdapter.change(equityCardBeans);
    }
}
