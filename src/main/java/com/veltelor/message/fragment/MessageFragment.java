/*
 * Hosts the announcement and notice lists as two tabs over a ViewPager and keeps tab and page
 * selection in step in both directions. The host has no presenter and loads no data; each child
 * fragment fetches its own list.
 */
package com.veltelor.message.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veltelor.basemodule.base.BaseFragment;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.framework.widget.MessagePagerAdapter;
import com.veltelor.message.R;
import com.veltelor.message.R2;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {

    @BindView(R2.id.message_title_tab)
    TabLayout messageTitleTab;
    @BindView(R2.id.message_viewpager)
    ViewPager messageViewPager;
    private MessageNoticeFragment messageNoticeFragment;
    private MessageAnnouncementFragment messageAnnouncementFragment;
    /**
     * Order matters: index 0 is the announcement fragment and index 1 the notice fragment,
     * matching the order the tabs are added in initView.
     */
    private List<Fragment> messagePagerList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        messageTitleTab.addTab(messageTitleTab.newTab().setText("公告"));
        messageTitleTab.addTab(messageTitleTab.newTab().setText("通知"));
        messageTitleTab.setTabGravity(TabLayout.GRAVITY_FILL);
        // A limit of 2 keeps both child pages alive while the other tab is shown.
        messageViewPager.setOffscreenPageLimit(2);
        messageNoticeFragment = new MessageNoticeFragment();
        messageAnnouncementFragment = new MessageAnnouncementFragment();
        messagePagerList.add(messageAnnouncementFragment);
        messagePagerList.add(messageNoticeFragment);
        MessagePagerAdapter messagePagerAdapter = new MessagePagerAdapter(getChildFragmentManager(), messagePagerList);
        messageViewPager.setAdapter(messagePagerAdapter);
        // Swiping the pager moves the tab indicator; the tab listener below handles the other
        // direction.
        messageViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(messageTitleTab));
        messageTitleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                messageViewPager.setCurrentItem(tab.getPosition()); // 菜单标签 与 内容联动
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void initData() {

    }
}
