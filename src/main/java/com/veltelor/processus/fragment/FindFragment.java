/*
 * Shows a tab page built from a column list that the presenter fetches, and starts a push flow
 * from a send button. initData requests the columns, and getactivityListApiSuccess builds the
 * pages, sets the ViewPager2 adapter and names the tabs from that same list. The send button
 * fetches the user agreement text: a non-empty text opens PushAgreementDialog, and accepting it is
 * reported before navigating, while an empty text navigates at once. A bus subscription made in
 * initView jumps to the second page and is disposed in onDestroy.
 */
package com.veltelor.processus.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.base.adapter.ViewPager2FragmentStateAdapter;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ColumnBean;
import com.veltelor.processus.bean.SwitchNewsBean;
import com.veltelor.processus.contract.FindPageContract;
import com.veltelor.processus.presenter.FindPagePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页面
 */
public class FindFragment extends BaseFragment<FindPagePresenter> implements View.OnClickListener, FindPageContract.View {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPager2FragmentStateAdapter viewPager2FragmentStateAdapter;

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    // The tab-switch subscription ends with this fragment.
    private Disposable switchDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        // Each SwitchNewsBean posted on the bus selects page 1. The adapter check means nothing
        // happens before the columns have loaded, or when only one page exists, since index 1
        // needs at least two pages.
        switchDisposable = RxBus.getDefault().toObservable(SwitchNewsBean.class)
                .subscribe(new Consumer<SwitchNewsBean>() {
                    @Override
                    public void accept(SwitchNewsBean paramEmpty) throws Exception {
                        // The bound view is null before binding and after unbind, but the
                        // subscription can still deliver events then.
                        if (viewPager2 == null) {
                            return;
                        }
                        if (viewPager2.getAdapter() != null && viewPager2.getAdapter().getItemCount() > 1)
                            viewPager2.setCurrentItem(1);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if initView never ran; disposing stops bus events from reaching a
        // destroyed fragment.
        if (switchDisposable != null) switchDisposable.dispose();
    }

    @Override
    protected void initData() {
        presenter.getColumnList();
    }

    @Override
    protected FindPagePresenter createPresenterInstance() {
        return new FindPagePresenter();
    }

    @OnClick(com.veltelor.processus.R.id.layoutSend)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.veltelor.processus.R.id.layoutSend:
                presenter.getUserAgreement();
                break;
        }
    }

    @Override
    public void getactivityListApiSuccess(List<ColumnBean> data) {
        // Clearing first keeps a repeated success from stacking new pages on top of the old ones.
        fragments.clear();
        // Only indexes 0 to 2 get a page. Pages 0 and 2 are NewsFragment for that column's id, and
        // page 1 is always MyPushNewsFragment; a five-column list still yields three pages.
        for (int i = 0; i < data.size(); i++) {
            if (i == 0)
                fragments.add(NewsFragment.getInstance(data.get(0).id));
            else if (i == 1)
                fragments.add(new MyPushNewsFragment());
            else if (i == 2)
                fragments.add(NewsFragment.getInstance(data.get(2).id));
        }

        viewPager2FragmentStateAdapter = new ViewPager2FragmentStateAdapter(getActivity(), fragments);
        viewPager2.setAdapter(viewPager2FragmentStateAdapter);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab takes the value of the column at the same index, and the range check
                // keeps the lookup inside the list.
                if (position >= 0 && position < data.size()) {
                    tab.setText(data.get(position).value);
                }
            }
        });
        tabLayoutMediator.attach();
        // With swiping off, pages change only through tab taps or the bus event.
        viewPager2.setUserInputEnabled(false);
    }

    @Override
    public void getactivityListApiFailure(Throwable e, String msg) {

    }

    @Override
    public void onPutAgreemenSuccess(Object data) {
        // This runs after putUserAgreement succeeds, so acceptance is recorded before the push
        // screen opens.
        ARouter.getInstance().build("/processus/MyPushNewsActivity").navigation();

    }

    @Override
    public void onUserAgreemenSuccess(String string) {
        // The agreement text reaches the dialog under the "data" key.
        if (!TextUtils.isEmpty(string)) {
            PushAgreementDialog  pushAgreementDialog = new PushAgreementDialog();
            Bundle bundle = new Bundle();
            bundle.putString("data", string);
            pushAgreementDialog.setArguments(bundle);
            pushAgreementDialog.setOnSubmitLisenter(new PushAgreementDialog.OnSubmitLisenter() {
                @Override
                public void onClick() {
                    pushAgreementDialog.dismiss();
                    presenter.putUserAgreement();
                }
            });
            pushAgreementDialog.show(getActivity());
        } else {
            // With no agreement text there is nothing to accept, so the push screen opens
            // directly.
            ARouter.getInstance().build("/processus/MyPushNewsActivity").navigation();
        }
    }

    @Override
    public void onAgreementFailure(Throwable e, String msg) {
        ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
    }
}
