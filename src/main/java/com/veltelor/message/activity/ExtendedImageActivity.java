/*
 * Builds one zoomable image view per URL extra, loads each with Glide, and pages them in an
 * ExtendedViewPager. An "n/total" counter follows page changes. The start position is clamped to a
 * valid page before the pager and the counter are set.
 */
package com.veltelor.message.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.constant.Extras;
import com.veltelor.message.R;
import com.veltelor.message.widget.extended.ExtendedAdapter;
import com.veltelor.message.widget.extended.ExtendedImageView;
import com.veltelor.message.widget.extended.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面图文详情: the pictures of a message page, full screen, swipeable and zoomable. Extras:
 * "data" (ArrayList of picture urls) and "position" (the picture shown first). A tap closes it.
 */
@Route(path = "/message/ExtendedImageActivity")
public class ExtendedImageActivity extends BaseActivity {

    private TextView indexTxt;
    private List<ExtendedImageView> imageViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extended_image);
        titleBuilder.hideTitle();
        ExtendedViewPager viewPager = findViewById(R.id.extended_view_pager);
        indexTxt = findViewById(R.id.extended_index_txt);

        // A missing list becomes an empty one, which leaves the pager blank and the counter empty.
        ArrayList<String> urls = getIntent().getStringArrayListExtra(Extras._DATA);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        for (String url : urls) {
            ExtendedImageView imageView = new ExtendedImageView(this);
            // Tapping any picture closes the screen.
            imageView.setOnClickListener(v -> finish());
            Glide.with(this).load(url).into(imageView);
            imageViews.add(imageView);
        }
        viewPager.setAdapter(new ExtendedAdapter(imageViews));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range position falls back to 0; for example, position 5 with 3 pictures shows
        // the first picture as 1/3.
        if (position < 0 || position >= imageViews.size()) {
            position = 0;
        }
        // Moving to page 0 while already on page 0 fires no onPageSelected, so the counter is set
        // directly afterwards.
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows the page number counting from 1; for example, position 0 of 4 pictures reads 1/4.
        indexTxt.setText(imageViews.isEmpty() ? "" : (position + 1) + "/" + imageViews.size());
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
