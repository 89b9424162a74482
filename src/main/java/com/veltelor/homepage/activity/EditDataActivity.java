/*
 * Lets the user choose which statistics items are shown and in what order. Shown items (mUserList)
 * sit in a three-column grid that can be reordered by a long-press drag. The other items (list)
 * sit in a single column, where a tap toggles selection. Both click listeners keep between one and
 * six shown items and refresh both adapters. The title's right-hand button posts the shown ids in
 * adapter order, and a successful save notifies the home page through RxBus and closes the screen.
 */
package com.veltelor.homepage.activity;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.PostHomeBean;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.R2;
import com.veltelor.homepage.adapter.DragAdapter;
import com.veltelor.homepage.adapter.ItemUserDataAdapter;
import com.veltelor.homepage.bean.EditDriverBean;
import com.veltelor.homepage.bean.StatisticsBean;
import com.veltelor.homepage.contract.EditDataPageContract;
import com.veltelor.homepage.helper.ItemDragHelperCallback;
import com.veltelor.homepage.presenter.EditDataPagePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/homepage/EditDataActivity")
public class EditDataActivity extends BaseActivity<EditDataPagePresenter> implements EditDataPageContract.View {
    @BindView(R2.id.recy)
    RecyclerView recyclerView;
    @BindView(R2.id.recyLiner)
    RecyclerView recyLiner;
    private DragAdapter dragAdapter;
    private ItemUserDataAdapter itemUserDataAdapter;
    /**
     * Items currently shown. The listeners read this field at click time, so they follow the
     * replacement made in onSucessStatisticsApi.
     */
    private List<EditDriverBean> mUserList = new ArrayList<>();
    /**
     * Each entry's has flag is set to 1 when it is added to the shown items and to 0 when it is
     * removed. Entries stay in this list either way.
     */
    private List<EditDriverBean> list = new ArrayList<>();

    @Override
    protected EditDataPagePresenter createPresenterInstance() {
        return new EditDataPagePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data);
        initView();
        // Requests the shown and hidden lists with an empty parameter map; onSucessStatisticsApi
        // fills the adapters from the response.
        presenter.getStatisticsApi(new ArrayMap<>());
    }

    /**
     * 初始化数据
     */
    private void initView() {
        titleBuilder.setTitle("自定义数据").getDefault()
                .setRightText("完成").setRightOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends nothing while there are no shown items, for example before the statistics
                // request has returned.
                if (mUserList.size() <= 0) {
                    return;
                }
                List<String> idList = new ArrayList<>();
                // Ids are read from the drag adapter's items rather than from mUserList, so the
                // request carries the order that adapter holds, as strings under controlIdList.
                for (EditDriverBean editDriverBean : dragAdapter.getmItems()) {
                    idList.add(editDriverBean.id + "");
                }
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("controlIdList", idList);
                presenter.postStatisticsApi(map);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        ItemDragHelperCallback callback = new ItemDragHelperCallback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts on a long press of any grid cell.
                return true;
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        dragAdapter = new DragAdapter(this, mUserList);
        recyclerView.setAdapter(dragAdapter);

        GridLayoutManager itemLayoutManager = new GridLayoutManager(this, 1);
        recyLiner.setLayoutManager(itemLayoutManager);
        itemUserDataAdapter = new ItemUserDataAdapter(list, EditDataActivity.this);
        recyLiner.setAdapter(itemUserDataAdapter);
        itemUserDataAdapter.setOnItemClickListener(new ItemUserDataAdapter.OnItemClickListener() {
            @Override
            public void onClick(int postion, boolean isSelect) {
                EditDriverBean bean = list.get(postion);
                // isSelect false means the tap removes the item. A removal is refused with a toast
                // when only one item is shown; otherwise the matching id is removed from mUserList
                // and the flag is cleared. Adding is refused once six items are shown. Both
                // adapters are refreshed after every branch.
                if (isSelect == false && mUserList.size() <= 1) {
                    ToastUtil.mackToastSHORT("至少一个", BaseApplication.instance);
                } else if (isSelect == false) {
                    int pos = 0;
                    for (int i = 0; i < mUserList.size(); i++) {
                        if (bean.id == mUserList.get(i).id) {
                            pos = i;
                            break;
                        }
                    }
                    mUserList.remove(pos);
                    bean.has = 0;
                    list.set(postion, bean);
                } else if (mUserList.size() >= 6) {
                    ToastUtil.mackToastSHORT("最多6个", BaseApplication.instance);
                } else {
                    bean.has = 1;
                    mUserList.add(bean);
                    list.set(postion, bean);
                }
                dragAdapter.change(mUserList);
                itemUserDataAdapter.change(list);
            }
        });
        dragAdapter.setOnDeleteClickListener(new DragAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int postion) {
                // The grid must keep at least one item, so deleting the last one only shows a
                // toast.
                if (mUserList.size() == 1) {
                    ToastUtil.mackToastSHORT("至少一个", BaseApplication.instance);
                    return;
                }
                EditDriverBean bean = mUserList.get(postion);
                int pos = 0;
                // Finds the same id in the lower list so that its entry is replaced with the bean
                // flagged as not shown.
                for (int i = 0; i < list.size(); i++) {
                    if (bean.id == list.get(i).id) {
                        pos = i;
                        bean.has = 0;
                        break;
                    }
                }
                list.set(pos, bean);
                mUserList.remove(postion);
                dragAdapter.change(mUserList);
                itemUserDataAdapter.change(list);
            }
        });

    }

    @Override
    public void onSucessStatisticsApi(StatisticsBean data) {
        // Replaces both list references with the response's lists and hands them to the adapters.
        mUserList = data.showList;
        list = data.hiddenList;
        dragAdapter.change(mUserList);
        itemUserDataAdapter.change(list);
    }

    @Override
    public void onSucess(Object result) {
        // Notify the home page that the data changed
        PostHomeBean postHomeBean = new PostHomeBean();
        postHomeBean.type = 1;
        RxBus.getDefault().post(postHomeBean);
        ToastUtil.mackToastSHORT("修改成功", EditDataActivity.this);
        finish();
    }

    @Override
    public void recentStatisticsApiFailure(Throwable e, String errorMsg) {

    }
}
