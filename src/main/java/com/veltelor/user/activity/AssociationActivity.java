/*
 * Lists the platform accounts linked to the user in a one-column recycler view. onCreate sets up
 * the list and asks the presenter for data. associationApiSuccess refills the list that is shared
 * with the adapter, and failures are passed to the presenter to show an empty state. Tapping the
 * empty view shows a loading dialog and requests the data again.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.AssociationBean;
import com.veltelor.basemodule.widget.xrecyclerview.DetectionRecyclerView;
import com.veltelor.basemodule.widget.xrecyclerview.SCommonItemDecoration;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.adapter.AssociationAdapter;
import com.veltelor.user.contract.AssociationContract;
import com.veltelor.user.presenter.AssociationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 平台账号
 */
@Route(path = "/user/AssociationActivity")
public class AssociationActivity extends BaseActivity<AssociationPresenter> implements AssociationContract.View {

    @BindView(R2.id.association_rec)
    XRecyclerView associationRec;
    /**
     * The adapter receives this same list instance, so it must be updated in place and never
     * replaced.
     */
    private List<AssociationBean> associationList = new ArrayList<>();
    private AssociationAdapter associationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association);
        initView();
        presenter.associationApi();
    }

    @Override
    protected AssociationPresenter createPresenterInstance() {
        return new AssociationPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("平台账号").getDefault();
        DetectionRecyclerView recyclerView = associationRec.getRecyclerView();
        // A span count of 1 makes the grid lay items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        SparseArray<SCommonItemDecoration.ItemDecorationProps> sparseArray = new SparseArray<>();
        // The entry keyed 0 sets the spacing props, with both spacing values at 10dp converted to
        // pixels.
        sparseArray.put(0, new SCommonItemDecoration.ItemDecorationProps(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), true, true));
        recyclerView.addItemDecoration(new SCommonItemDecoration(sparseArray));
        associationAdapter = new AssociationAdapter(associationList, this);
        recyclerView.setAdapter(associationAdapter);
        // Tapping the empty view repeats the initial load and shows a dialog while it runs.
        associationRec.setOnEmptyViewClickListener(() -> {
            showDialog(getString(R.string.toast_refresh_txt));
            presenter.associationApi();
        });
    }

    @Override
    public void associationApiSuccess(List<AssociationBean> body) {
        // The list is cleared first so that a reload replaces the old items instead of appending
        // duplicates.
        associationList.clear();
        if (body == null || body.isEmpty()) {
            if (associationList.size() == 0)
                associationRec.showEmpty();
        } else {
            associationList.addAll(body);
            associationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void associationApiFailure(Throwable e, String errorMsg) {
        // The presenter turns the error message into the recycler's empty or error state.
        presenter.emptyState(associationRec, errorMsg);
    }

}
