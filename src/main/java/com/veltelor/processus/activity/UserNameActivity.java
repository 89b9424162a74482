/*
 * Shows two tabs over a ViewPager, where each page is a FlowFansFragment made for its tab index.
 * The intent's "type" chooses which page is shown first. Tabs and fragments are built from the
 * same titles array, so tab i always pairs with fragment i. Listeners in both directions keep the
 * tab and page selection in step. No presenter is created, and the content comes from the
 * fragments.
 */
package com.veltelor.processus.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.framework.widget.MessagePagerAdapter;
import com.veltelor.processus.R;
import com.veltelor.processus.R2;
import com.veltelor.processus.fragment.FlowFansFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/processus/UserNameActivity")
public class UserNameActivity extends BaseActivity  implements View.OnClickListener {

    private String []titles = {"我的关注", "我的粉丝"};

    @BindView(R2.id.tablayout)
    TabLayout tabLayout;
    @BindView(R2.id.message_viewpager)
    ViewPager messageViewPager;

    List<Fragment> fragments = new ArrayList<>();
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name);
        titleBuilder.getDefault().setTitle("用户名称");
        type=getIntent().getIntExtra("type",0);
        initView();
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    private void initView(){
        for(String title: titles){
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < titles.length; i++) {
            // getInstance receives the index, 0 or 1, matching the tab added above.
            FlowFansFragment chuangyishiFragment = FlowFansFragment.getInstance(i);
            fragments.add(chuangyishiFragment);
        }
        MessagePagerAdapter messagePagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(),fragments);
        messageViewPager.setAdapter(messagePagerAdapter);
        // Swiping the pager moves the tab indicator, and the tab listener below does the reverse
        // when a tab is tapped.
        messageViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                messageViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Only an index within the two titles is applied. A type of 2 or more leaves the pager on
        // its first page.
        if (type<titles.length){
            messageViewPager.setCurrentItem(type);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
