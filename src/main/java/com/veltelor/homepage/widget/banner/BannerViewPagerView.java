/*
 * Splits a list of home items into pages of six, makes one fragment per page and shows them in a
 * ViewPager2, with a row of radio-button dots below that follows the selected page. setData
 * rebuilds the fragment list, notifies the adapter and then calls generatePoint, which builds
 * fresh dots with the first one checked. After that, each page-selected callback calls checkPoint,
 * which redraws the dots and checks the one for the current page. Dots appear only when there are
 * at least two pages, and they are sized from the screen width.
 */
package com.veltelor.homepage.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.veltelor.basemodule.base.adapter.ViewPager2FragmentStateAdapter;
import com.veltelor.homepage.R;
import com.veltelor.homepage.bean.HomeDataBean;
import com.veltelor.homepage.fragment.DriverFragment;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPagerView extends FrameLayout {
    private ViewPager2 viewPager;
    //点
    private RadioGroup vRadioGroup;
    /**
     * Built over the fragments field; setData clears and refills that list and then calls
     * notifyDataSetChanged.
     */
    private ViewPager2FragmentStateAdapter mAdapter;
    /**
     * Dot buttons cached for checkPoint; generateRadioButton appends each button it creates.
     */
    private List<RadioButton> mList = null;
    private List<HomeDataBean> data = new ArrayList<>();
    /**
     * Holds one fragment per page of up to six items, in page order.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();


    public BannerViewPagerView(Context context) {
        this(context, null);
    }

    public BannerViewPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        mList = new ArrayList<>();
        // Clears any children first, so the inflated layout is the single child added below.
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_banner_viewpager, null);

        vRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        vRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        viewPager = (ViewPager2) view.findViewById(R.id.viewpager);

        // The adapter needs the host activity, so this view must be created with a
        // FragmentActivity context or the cast throws ClassCastException.
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        mAdapter = new ViewPager2FragmentStateAdapter(fragmentActivity, fragments);

        addView(view);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is reduced modulo the page count before it becomes a dot index,
                // e.g. position 7 with 3 pages checks dot 1.
                checkPoint(position % mAdapter.getItemCount());
            }

        });
        viewPager.setAdapter(mAdapter);
    }

    //更改点的位置
    private void checkPoint(int index) {
        // The dots are rebuilt on every selection; with fewer than two pages the group is left
        // empty.
        vRadioGroup.removeAllViews();
        int size = mAdapter.getItemCount();
        if (size <= 1) return;
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        //点
        int pointSize = width / 40;
        // A different page count drops the cached buttons so that new ones are generated for the
        // current count.
        if (mList.size() != size) mList.clear();

        for (int i = 0; i < size; i++) {
            //无需重新创建
            RadioButton radioButton = mList.size() == size ? mList.get(i) : generateRadioButton(i, index, pointSize);
            // The selected dot wraps its drawable's own size, while the others are fixed squares
            // of pointSize.
            RadioGroup.LayoutParams layoutParams = i == index
                    ? new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                    : new RadioGroup.LayoutParams(pointSize, pointSize);
            layoutParams.rightMargin = layoutParams.leftMargin = pointSize / 2;
            radioButton.setLayoutParams(layoutParams);
            vRadioGroup.addView(radioButton);
        }
        // Each button's id equals its index (set in generateRadioButton), so checking by index
        // selects the matching dot.
        vRadioGroup.check(index);

        // Assumes the group's layout params support margins, and lifts the dot row off the bottom
        // by one dot size.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) vRadioGroup.getLayoutParams();
        margin.bottomMargin = pointSize;
    }

    /**
     * Creates one dot with id i and point_selector as its drawable, sized and checked as in
     * checkPoint when i is the selected index, and adds it to mList before returning it.
     */
    private RadioButton generateRadioButton(int i, int selectPosition, int pointSize) {
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setButtonDrawable(R.drawable.point_selector);
        radioButton.setId(i);
        radioButton.setPadding(0, 0, 0, 0);
        if (i == selectPosition) {
            //选中状态
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = layoutParams.leftMargin = pointSize / 2;
            radioButton.setLayoutParams(layoutParams);
            radioButton.setChecked(true);
        } else {
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(pointSize, pointSize);
            layoutParams.rightMargin = layoutParams.leftMargin = pointSize / 2;
            radioButton.setLayoutParams(layoutParams);
        }
        mList.add(radioButton);
        return radioButton;
    }

    //生成点
    private void generatePoint() {
        // Starts from an empty group and cache, so the dots always match the new page count.
        vRadioGroup.removeAllViews();
        mList.clear();
        int size = mAdapter.getItemCount();
        if (size <= 1) return;
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        //点
        int pointSize = width / 40;
        for (int i = 0; i < size; i++) {
            // Passes 0 as the selected position, so a fresh data set shows the first dot checked.
            RadioButton radioButton = generateRadioButton(i, 0, pointSize);
            vRadioGroup.addView(radioButton);
        }

        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) vRadioGroup.getLayoutParams();
        margin.bottomMargin = pointSize;
    }

    /**
     * Replaces the pages with a new item list; spType is passed unchanged to every page fragment.
     */
    public void setData(List<HomeDataBean> data, String spType) {
        this.data = data;
        fragments.clear();
        //依每页显示的个数来划分显示的item
        final int COUNT_ITEM = 6;
        // Adding five before the integer division rounds up, e.g. 13 items give 18 / 6 = 3 pages.
        int PageItem = data.size() + COUNT_ITEM - 1;  //数据总个数除以每页的个数，有余数+1
        int pageCount = PageItem / COUNT_ITEM;  //有多少页
        //有几页就显示几个fragment,点
        for (int i = 0; i < pageCount; i++) {
            ArrayList<HomeDataBean> reData = new ArrayList<>();
            // The last page takes only the remainder, e.g. with 13 items page 2 gets index 12
            // alone.
            if ((i + 1) * COUNT_ITEM > data.size()) {  //这种情况是 ，填满了该页显示的条目，数据总数不足以被全部填满
                reData.addAll(data.subList(i * COUNT_ITEM, data.size()));
            } else {
                reData.addAll(data.subList(i * COUNT_ITEM, COUNT_ITEM * (i + 1)));
            }

            //如果集合中添加一个fragment，就显示一页的对象
            fragments.add(DriverFragment.getInstance(reData, spType));
        }

        // The fragment list must be filled before the adapter is notified, and the dots are
        // rebuilt only after that, from the new item count.
        mAdapter.notifyDataSetChanged();
        generatePoint();
    }


}
