/*
 * Shows a horizontally swiping banner of remote images with a row of radio-button dots over its
 * bottom edge. Callers pass IImage items to setData, which replaces the adapter, fills it and
 * rebuilds the dots with generatePoint. For two or more items the adapter reports a near-endless
 * page count and maps every page index back to an item with a modulo. Each page selection feeds
 * that item index to checkPoint, which redraws the dots so the current one stands out. startScroll
 * and stopScroll forward to the XViewPager, and setData starts or stops it according to how many
 * items arrived.
 */
package com.veltelor.basemodule.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.veltelor.basemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 * 带缩放特效
 *
 */
public class BannerView extends ZoomFrameLayout {

    private XViewPager viewPager;
    private BannerAdapter mAdapter;
    //指示点容器
    private RadioGroup vRadioGroup;
    /**
     * Holds every dot created by generateRadioButton, in index order; checkPoint reuses them only
     * while the list size matches the item count.
     */
    private List<RadioButton> mList = null;

    /**
     * Set only by the two-argument setData and kept unchanged by the one-argument overload; when
     * false, titled pages get a white content background.
     */
    private boolean hasNews = false; //是否带有资讯

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mList = new ArrayList<>();
        viewPager = new XViewPager(getContext(),null);
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Lets children draw beyond their own bounds instead of being clipped by this frame.
        setClipChildren(false);

        vRadioGroup = new RadioGroup(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both the pager and the dot group are children of this frame, so the dots are overlaid on
        // the bottom centre of the pictures.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        vRadioGroup.setGravity(Gravity.CENTER);
        vRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
        addView(vRadioGroup, params);

        mAdapter = new BannerAdapter();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages are virtual, so the index is reduced to an item index; with 3 items, page
                // 6145 selects dot 1. The group check works because each dot's id equals its
                // index.
                vRadioGroup.check(i % mAdapter.getRealCount());
                checkPoint(i % mAdapter.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewPager.setAdapter(mAdapter);
    }

    //无资讯
    public void setData(List<? extends IImage> iImages) {
        // Emptying the old adapter also stops scrolling, and a fresh adapter is installed so the
        // pager drops every page built for the previous list.
        if (mAdapter != null) {
            mAdapter.clear();
        }
        mAdapter = new BannerAdapter();
        viewPager.setAdapter(mAdapter);

        mAdapter.setData(iImages);

        generatePoint();
    }

    //附带资讯
    public void setData(List<? extends IImage> iImages, boolean isNews) {
        if (mAdapter != null) {
            mAdapter.clear();
        }

        hasNews = isNews;

        mAdapter = new BannerAdapter();
        viewPager.setAdapter(mAdapter);

        mAdapter.setData(iImages);

        generatePoint();
    }

    public void startScroll() {
        // getCount is the real item count, so a single image never scrolls.
        if (getCount() > 1) {
            viewPager.startScroll();
        }
    }

    public int getCount() {
        int count = mAdapter.getRealCount();
        return count;
    }

    public void stopScroll() {
        viewPager.stopScroll();
    }

    public interface IImage {
        String getImgUrl();

        String getTitle();

        String getContent();

        int gettitleDisplayFlag();

        String getSubTitleStyle();

        void onClick();
    }

    /**
     * Pages are built on demand from bannerList, with at most one cached view per item in
     * viewList; setData fills that list with null placeholders.
     */
    private class BannerAdapter extends PagerAdapter {

        private List<IImage> bannerList = new ArrayList<>();
        private List<View> viewList = new ArrayList<>();

        public void setData(List<? extends IImage> iImages) {
            clear();
            // The caller's items are copied into this list, so later changes to the caller's list
            // do not reach the adapter until setData runs again.
            bannerList.addAll(iImages);
            int size = iImages.size();
            for (int i = 0; i < size; i++) {
                viewList.add(null);
            }
            notifyDataSetChanged();
            if (getRealCount() > 1) {
                // Starting in the middle of the virtual range lets the user swipe both ways; with
                // 3 items the pager opens at page 6144, and 6144 % 3 = 0 shows the first item.
                // startScroll here is BannerView's, which already sees this adapter because
                // mAdapter is assigned before setData is called.
                viewPager.setCurrentItem(getRealCount() * 2048);
                startScroll();
            } else {
                stopScroll();
            }
        }

        public int getRealCount() {
            return bannerList.size();
        }

        public void clear() {
            bannerList.clear();
            viewList.clear();
            stopScroll();
        }

        @Override
        public int getCount() {
            // With two or more items the pager is told there are Integer.MAX_VALUE pages; with 0
            // or 1 the real count is used, so one item gives one fixed page.
            int count = getRealCount();
            //数量小于2时需要复写此方法，不然会出问题
            return count >= 2 ? Integer.MAX_VALUE : count ;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, int position) {
            // Maps the virtual page to its item, e.g. page 6146 with 3 items gives item 2.
            position %= getRealCount();
            View view = viewList.get(position);
            final IImage bean = bannerList.get(position);
            // A new page is inflated when none is cached or the cached one is still attached; with
            // 2 items, pages 4095 and 4097 both map to item 1 and can exist at once, so the second
            // gets its own view, which then replaces the cache entry. The click listener captures
            // the item at inflation time.
            if (view == null || view.getParent() instanceof ViewGroup) {
                //真正的页面数据绘制
                view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_view, null);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bean.onClick();
                    }
                });
                viewList.set(position, view);
            }

            // destroyItem only detaches views, so a cached view can be added back here after it
            // has scrolled off.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            ImageView imageBg = view.findViewById(R.id.image_bg);
            LinearLayout layoutAll = view.findViewById(R.id.layout_all);
            TextView tvContent = view.findViewById(R.id.tvContent);
            ImageView imgBanner = view.findViewById(R.id.imgBanner);
            // Flag 0 shows the image alone in image_bg; any other value shows title, content and
            // the image in imgBanner inside layout_all.
            String imgUrl = bean.getImgUrl();
            //是否有标题  0：无  1：有
            if (0 == bean.gettitleDisplayFlag()) {
                layoutAll.setVisibility(View.GONE);
                imageBg.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(imgUrl).into(imageBg);

            } else {
                // With hasNews true, the background set in the layout is left as it is.
                if (!hasNews) {
                    tvContent.setBackgroundColor(Color.WHITE);
                }
                layoutAll.setVisibility(View.VISIBLE);
                imageBg.setVisibility(View.GONE);

                tvContent.setText(bean.getContent());
                tvTitle.setText(bean.getTitle());
                Glide.with(getContext()).load(imgUrl).into(imgBanner);
            }

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view stays in viewList for reuse by instantiateItem.
            container.removeView((View) object);
        }


        @Override
        public void notifyDataSetChanged() {
            // Hides the whole banner when the adapter has no pages and shows it otherwise, before
            // the pager is notified.
            if (getCount() <= 0) {
                BannerView.this.setVisibility(GONE);
            } else {
                BannerView.this.setVisibility(VISIBLE);
            }
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as changed, so after notifyDataSetChanged the pager destroys
            // and re-creates all live pages.
            return POSITION_NONE;
        }

    }

    //检查显示指示点
    private void checkPoint(int position) {
        // Rebuilds the dots on every page change. Buttons in mList are reused only when it holds
        // exactly count of them, resized and checked for this position. Otherwise new ones are
        // generated and appended.
        vRadioGroup.removeAllViews();
        int count = mAdapter.getRealCount();
        if (count <= 1) {
            return;
        }
        //设置指示点大小
        int size = getContext().getResources().getDisplayMetrics().widthPixels / 40;
        // Dot size is one fortieth of the screen width; on a 1080-pixel-wide screen that is 27
        // pixels, which also becomes the group's bottom margin.
        for (int i = 0; i < count; i++) {
            RadioButton button = null;
            if (mList.size() == count) {
                button = mList.get(i);
                // The selected dot takes its drawable's natural size with 10-pixel side margins,
                // while the others are fixed at size by size.
                RadioGroup.LayoutParams params = i == position
                        ? new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        : new RadioGroup.LayoutParams(size, size);
                if (i == position) {
                    params.leftMargin = 10;
                    params.rightMargin = 10;
                }
                button.setLayoutParams(params);
            } else {
                button = generateRadioButton(i, position, size);
            }
            vRadioGroup.addView(button);
        }
        // Selects by id, which matches the index set in generateRadioButton.
        vRadioGroup.check(position);
        //底部边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vRadioGroup.getLayoutParams();
        // The cast holds because the group was added with FrameLayout.LayoutParams; the params
        // object is edited in place.
        params.bottomMargin = size;
    }

    /**
     * 生成button
     */
    private RadioButton generateRadioButton(int i, int position, int size) {
        RadioButton button = new RadioButton(getContext());
        button.setButtonDrawable(R.drawable.point_selector);
        // The id equals the dot's index so that RadioGroup.check(index) can select it.
        button.setId(i);
        button.setPadding(0,0,0,20);
        if (i == position) {
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            button.setLayoutParams(params);
            params.leftMargin = 10;
            params.rightMargin = 10;
            button.setChecked(true);
        } else {
            button.setLayoutParams(new RadioGroup.LayoutParams(size, size));
        }
        // Each call appends; generatePoint clears mList before its loop, checkPoint does not.
        mList.add(button);
        return button;
    }

    private void generatePoint() {
        vRadioGroup.removeAllViews();
        // Starting from an empty mList makes its size equal the item count after the loop, so
        // checkPoint can reuse these buttons.
        mList.clear();
        int count = mAdapter.getRealCount();
        if (count <= 1) {
            return;
        }
        //设置指示点大小
        int size = getContext().getResources().getDisplayMetrics().widthPixels / 40;
        for (int i = 0; i < count; i++) {
            // The first dot starts selected, matching the pager's opening page, whose index is a
            // multiple of the item count.
            RadioButton button = generateRadioButton(i, 0, size);
            vRadioGroup.addView(button);
        }
        //底部边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vRadioGroup.getLayoutParams();
        params.bottomMargin = size;
    }
}
