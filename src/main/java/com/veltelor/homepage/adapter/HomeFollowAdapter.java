/*
 * Drives the home page list: each HomePageBean becomes one row whose layout is chosen by its
 * controlType, with six row kinds in all. onCreateViewHolder inflates a layout per type, and
 * onBindViewHolder fills it from the bean's data list. The tips row runs an RxJava ticker that
 * scrolls its inner list every two seconds. That ticker is held in the shared mAutoTask with the
 * shared mCurrentPosition, stopped on detach and restarted on reattach or rebind. Clicks on
 * activity and platform items go through onSkip, which routes by jumpType to an in-app page, a web
 * view or an external browser.
 */
package com.veltelor.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.widget.BannerView;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.R;
import com.veltelor.homepage.bean.HomeDataBean;
import com.veltelor.homepage.bean.HomePageBean;
import com.veltelor.homepage.bean.HomeRecommendsBean;
import com.veltelor.homepage.bean.RecommendDataBean;
import com.veltelor.homepage.widget.banner.BannerViewPagerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rows are keyed by HomePageBean.controlType. Beans whose type is not one of the six constants
 * still get a row, built with the banner layout.
 */
public class HomeFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static int TIPS_TYPE = 4;//滚动提示
    public static int BANNER_TYPE = 5;//首页轮播图
    public static int DRIVER_TYPE = 3;//司机信息
    public static int ACTIVITYS_TYPE = 6;//首页运营位
    public static int PLATM_TYPE = 7;//平台入口
    public static int REGISTER_TYPE = 8;//平台推荐

    /**
     * Row source. getItemCount reads its size, and change() replaces the whole reference rather
     * than editing the list.
     */
    private List<HomePageBean> mList;
    /**
     * Context used for Glide loads and for the nested platform adapter.
     */
    private Context con;
    /**
     * Target index for the tips ticker. A value of 0 means the next tick value is adopted, so
     * resetting it to 0 restarts the sequence from the first item.
     */
    private int mCurrentPosition;
    /**
     * The one running tips ticker. Each tips bind with data disposes the previous ticker before
     * making a new one, so at most one is active at a time.
     */
    private Disposable mAutoTask;

    /**
     * Gives callers the current ticker so they can dispose it. It is null until a tips row with
     * non-empty data has been bound.
     */
    public Disposable getmAutoTask() {
        return mAutoTask;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show up on the next
     * rebind.
     */
    public HomeFollowAdapter(Context con, List<HomePageBean> list) {
        this.mList = list;
        this.con = con;
    }

    //更新数据刷新页面
    public void change(List<HomePageBean> homePageBeans, String curCityName) {
        // Swapping the list and calling notifyDataSetChanged rebinds every row. This restarts the
        // tips ticker and makes the register row re-read curCityName.
        mList = homePageBeans;
        this.curCityName=curCityName;
        notifyDataSetChanged();
    }

    //防止内存泄漏也可以停止轮播
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only tips rows stop the ticker. Resetting mCurrentPosition means the next ticker begins
        // at tick 0 instead of continuing from the old index.
        if (holder instanceof ViewTipsHolder && mAutoTask != null) {
            mAutoTask.dispose();
            mCurrentPosition = 0;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // A cached tips row reattached without a bind gets its ticker started again.
        super.onViewAttachedToWindow(holder);
        // The ticker must exist and already be disposed, which is the state a detach leaves. The
        // NO_POSITION check keeps rows that are no longer in the adapter from indexing mList.
        // Rebinding builds a fresh inner adapter and ticker.
        if (holder instanceof ViewTipsHolder && mAutoTask != null && mAutoTask.isDisposed()
                && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            onBindViewHolder(holder, holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each known controlType maps to itself as the view type.
        if (mList.get(position).controlType == TIPS_TYPE) {
            return TIPS_TYPE;
        } else if (mList.get(position).controlType == BANNER_TYPE) {
            return BANNER_TYPE;
        } else if (mList.get(position).controlType == DRIVER_TYPE) {
            return DRIVER_TYPE;
        } else if (mList.get(position).controlType == ACTIVITYS_TYPE) {
            return ACTIVITYS_TYPE;
        } else if (mList.get(position).controlType == PLATM_TYPE) {
            return PLATM_TYPE;
        } else if (mList.get(position).controlType == REGISTER_TYPE) {
            return REGISTER_TYPE;
        }
        // An unknown controlType yields -1, which onCreateViewHolder sends to its fallback branch.
        return -1;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Layouts are inflated against the parent with attachToRoot false, so the RecyclerView
        // attaches them itself and the parent's layout params still apply.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == TIPS_TYPE) {
            return new ViewTipsHolder(inflater.inflate(R.layout.fragment_homepage_tips, viewGroup, false));
        } else if (i == BANNER_TYPE) {
            return new ViewBannerHolder(inflater.inflate(R.layout.fragment_homepage_banner, viewGroup, false));
        } else if (i == ACTIVITYS_TYPE) {
            return new ViewActivityHolder(inflater.inflate(R.layout.fragment_homepage_activitys, viewGroup, false));
        } else if (i == DRIVER_TYPE) {
            return new ViewDriverHolder(inflater.inflate(R.layout.fragment_homepage_driver, viewGroup, false));
        } else if (i == PLATM_TYPE) {
            return new ViewPlatmHolder(inflater.inflate(R.layout.fragment_homepage_platm, viewGroup, false));
        } else if (i == REGISTER_TYPE) {
            return new ViewRegisterHolder(inflater.inflate(R.layout.fragment_homepage_register, viewGroup, false));
        } else {
            // The fallback for -1 and any other value. Binding then treats the row as a banner
            // because the holder is a ViewBannerHolder.
            return new ViewBannerHolder(inflater.inflate(R.layout.fragment_homepage_banner, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position must lie inside mList, which RecyclerView guarantees only while getItemCount
        // matches the list size.
        final HomePageBean homePageBean = mList.get(position);
        if (holder == null) {
            return;
        }

        if (holder instanceof ViewTipsHolder) {
            final ViewTipsHolder viewTipsHolder = (ViewTipsHolder) holder;
            // The icon loads before the empty check, so it appears even when no tips start
            // scrolling.
            Glide.with(viewTipsHolder.itemView.getContext()).load(homePageBean.icon).into(viewTipsHolder.ivImgTips);
            //没有数据不启动轮播
            if (homePageBean.data == null || homePageBean.data.size() == 0) {
                // With no data the old ticker is left as it is and no new one starts.
                return;
            }
            // 提高代码安全性，先判断再销毁
            if (mAutoTask != null && !mAutoTask.isDisposed()) {
                mAutoTask.dispose();
            }

            // A new inner adapter is made on every bind, replacing whatever the recycled row
            // showed.
            final AutoScrollAdapter adapter = new AutoScrollAdapter(viewTipsHolder.itemView.getContext(), homePageBean.data);

            //单条放无限轮播
            LinearLayoutManager lm = new LinearLayoutManager(viewTipsHolder.itemView.getContext());
            // A fresh vertical layout manager is set per bind, so the scroll state from an earlier
            // bind is discarded.
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            viewTipsHolder.recyclerView.setLayoutManager(lm);
            //点击
            viewTipsHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSwitchLisenter != null) {
                        onSwitchLisenter.change();
                    }
                }
            });
            //避免闪烁
            ((SimpleItemAnimator) viewTipsHolder.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            //禁止滚动
            viewTipsHolder.recyclerView.setEnabled(false);
            //布局
            viewTipsHolder.recyclerView.setAdapter(adapter);
            //使用定时器无限循环时间间隔2秒
            mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // Trace: ticks 0 and 1 arrive while the position is still 0, so it
                            // becomes 0 and then 1. From the third tick on, the position is
                            // non-zero and is incremented to 2, 3, and so on, one item per tick.
                            if (mCurrentPosition == 0) {
                                //RecyclerView的第一滑动
                                mCurrentPosition = aLong.intValue();
                            } else {
                                //无限自动滑动
                                mCurrentPosition++;
                            }
                            //创建对应需求类型的SmoothScroller对象
                            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(viewTipsHolder.itemView.getContext()) {
                                @Override
                                protected int getVerticalSnapPreference() {
                                    // SNAP_TO_START places the target item at the top edge of the
                                    // list when the scroll ends.
                                    return LinearSmoothScroller.SNAP_TO_START;
                                }

                                //这里可以控制每个像素速率，改变显示速度，但是不能控制惯性
                                @Override
                                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                    // The value is milliseconds per pixel. At density 2 it is 1.5
                                    // ms per pixel, so a 100-pixel move takes about 150 ms and the
                                    // speed is the same in physical size across screens.
                                    return 3f / displayMetrics.density;//3f为每个像素的速度
                                }
                            };
                            //设置对应的需要smoothTo的位置
                            smoothScroller.setTargetPosition(mCurrentPosition);
                            //将smoothScroller附加到LayoutManager上，让LayoutManager控制RecyclerView滚动
                            if (viewTipsHolder.recyclerView != null) {
                                RecyclerView.LayoutManager layoutManager = viewTipsHolder.recyclerView.getLayoutManager();
                                if (layoutManager != null) {
                                    layoutManager.startSmoothScroll(smoothScroller);
                                }
                            }
                        }
                    });
        } else if (holder instanceof ViewBannerHolder) {
            ViewBannerHolder viewBannerHolder = (ViewBannerHolder) holder;
            // With null data the banner keeps whatever it showed before.
            if (homePageBean.data != null) {
                viewBannerHolder.banner.setData(homePageBean.data);
            }
        } else if (holder instanceof ViewActivityHolder) {
            final ViewActivityHolder activityHolder = (ViewActivityHolder) holder;
            if (homePageBean.data != null) {
                final List<HomeDataBean> advertiseBricks = homePageBean.data;
                // The branch is chosen by item count: 1 shows only the large slot, 2 adds the
                // first small slot, and 3 or more fill all three slots. An empty list matches no
                // branch, so the views keep their previous state.
                if (advertiseBricks.size() == 1) {
                    activityHolder.framlayout1.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the right-hand column but keeps its space, so the single
                    // large slot does not stretch.
                    activityHolder.linearlayout2.setVisibility(View.INVISIBLE);
                    HomeDataBean homeDataBeanItem1 = advertiseBricks.get(0);
                    activityHolder.tvItem1Cotent1.setText(homeDataBeanItem1.title);
                    activityHolder.tvItem1Cotent2.setText(homeDataBeanItem1.subTitle);
                    // Disk caching is off and memory caching stays on. The same bg_banner_error
                    // drawable is used while loading and when loading fails.
                    Glide.with(con)
                            .load(homeDataBeanItem1.entrancePicture)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners(3))
                                    .placeholder(R.drawable.bg_banner_error)
                                    .error(R.drawable.bg_banner_error))
                            .into(activityHolder.iv_image1);
                    // The listener captures advertiseBricks, so a click opens the item from the
                    // bind that set the listener.
                    activityHolder.framlayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSkip(advertiseBricks.get(0));
                        }
                    });

                } else if (advertiseBricks.size() == 2) {
                    activityHolder.framlayout1.setVisibility(View.VISIBLE);
                    activityHolder.linearlayout2.setVisibility(View.VISIBLE);
                    activityHolder.framlayoutV.setVisibility(View.VISIBLE);
                    // With two items the second small slot is hidden but keeps its space.
                    activityHolder.framlayoutV2.setVisibility(View.INVISIBLE);
                    HomeDataBean homeDataBeanItem1 = advertiseBricks.get(0);
                    activityHolder.tvItem1Cotent1.setText(homeDataBeanItem1.title);
                    activityHolder.tvItem1Cotent2.setText(homeDataBeanItem1.subTitle);
                    HomeDataBean homeDataBeanItem2 = advertiseBricks.get(1);
                    activityHolder.tvItem2Cotent1.setText(homeDataBeanItem2.title);
                    activityHolder.tvItem2Cotent2.setText(homeDataBeanItem2.subTitle);
                    Glide.with(con)
                            .load(homeDataBeanItem1.entrancePicture)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners(3))
                                    .placeholder(R.drawable.bg_banner_error)
                                    .error(R.drawable.bg_banner_error))
                            .into(activityHolder.iv_image1);
                    Glide.with(con)
                            .load(homeDataBeanItem2.entrancePicture)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners(3))
                                    .placeholder(R.drawable.bg_banner_error)
                                    .error(R.drawable.bg_banner_error))
                            .into(activityHolder.iv_image2);
                    activityHolder.framlayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSkip(advertiseBricks.get(0));
                        }
                    });
                    activityHolder.framlayoutV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSkip(advertiseBricks.get(1));
                        }
                    });
                } else if (advertiseBricks.size() >= 3) {
                    // Only the first three items are shown, and any extra items are ignored.
                    activityHolder.framlayout1.setVisibility(View.VISIBLE);
                    activityHolder.linearlayout2.setVisibility(View.VISIBLE);
                    activityHolder.framlayoutV.setVisibility(View.VISIBLE);
                    activityHolder.framlayoutV2.setVisibility(View.VISIBLE);
                    HomeDataBean homeDataBeanItem1 = advertiseBricks.get(0);
                    activityHolder.tvItem1Cotent1.setText(homeDataBeanItem1.title);
                    activityHolder.tvItem1Cotent2.setText(homeDataBeanItem1.subTitle);
                    HomeDataBean homeDataBeanItem2 = advertiseBricks.get(1);
                    activityHolder.tvItem2Cotent1.setText(homeDataBeanItem2.title);
                    activityHolder.tvItem2Cotent2.setText(homeDataBeanItem2.subTitle);
                    HomeDataBean homeDataBeanItem3 = advertiseBricks.get(2);
                    activityHolder.tvItem3Cotent1.setText(homeDataBeanItem3.title);
                    activityHolder.tvItem3Cotent2.setText(homeDataBeanItem3.subTitle);
                    Glide.with(con)
                            .load(homeDataBeanItem1.entrancePicture)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners(3))
                                    .placeholder(R.drawable.bg_banner_error)
                                    .error(R.drawable.bg_banner_error))
                            .into(activityHolder.iv_image1);
                    Glide.with(con)
                            .load(homeDataBeanItem2.entrancePicture)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners(3))
                                    .placeholder(R.drawable.bg_banner_error)
                                    .error(R.drawable.bg_banner_error))
                            .into(activityHolder.iv_image2);
                    Glide.with(con)
                            .load(homeDataBeanItem3.entrancePicture)
                            .apply(new RequestOptions()
                                    .fitCenter()
                                    .dontAnimate()
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .transforms(new CenterCrop(),
                                            new RoundedCorners(3))
                                    .placeholder(R.drawable.bg_banner_error)
                                    .error(R.drawable.bg_banner_error))
                            .into(activityHolder.iv_image3);
                    activityHolder.framlayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSkip(advertiseBricks.get(0));
                        }
                    });
                    activityHolder.framlayoutV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSkip(advertiseBricks.get(1));
                        }
                    });
                    activityHolder.framlayoutV2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onSkip(advertiseBricks.get(2));
                        }
                    });
                }
            }
            // The two captions are set even when data is null, from fields on the row bean itself.
            activityHolder.tvofficerOne.setText(homePageBean.textOne);
            activityHolder.tvofficerTwo.setText(homePageBean.textTwo);
        } else if (holder instanceof ViewDriverHolder) {
            ViewDriverHolder driverHolder = (ViewDriverHolder) holder;
            if (homePageBean.data != null) {
                // The driver banner receives the bean's businessAreaId together with its items.
                driverHolder.banner.setData(homePageBean.data, homePageBean.businessAreaId);
            }
        } else if (holder instanceof ViewPlatmHolder) {
            ViewPlatmHolder viewPlatmHolder = (ViewPlatmHolder) holder;
            if (homePageBean.data != null) {
                // A horizontal list with a new layout manager and adapter is rebuilt on every
                // bind.
                LinearLayoutManager lm = new LinearLayoutManager(con);
                lm.setOrientation(LinearLayoutManager.HORIZONTAL);
                viewPlatmHolder.recylerPlatm.setLayoutManager(lm);
                //避免闪烁
                ((SimpleItemAnimator) viewPlatmHolder.recylerPlatm.getItemAnimator()).setSupportsChangeAnimations(false);
                PlatmItemAdapter platmItemAdapter = new PlatmItemAdapter(con, homePageBean.data);
                viewPlatmHolder.recylerPlatm.setAdapter(platmItemAdapter);
                // The click index is the position within homePageBean.data, so it maps directly
                // onto that list.
                platmItemAdapter.setOnItemClickLisner(new PlatmItemAdapter.OnItemClickLisner() {
                    @Override
                    public void onClick(int index) {
                        onSkip(homePageBean.data.get(index));
                    }
                });
            }
        } else if (holder instanceof ViewRegisterHolder) {
            final ViewRegisterHolder viewRegisterHolder = (ViewRegisterHolder) holder;
            if (homePageBean.data == null || homePageBean.data.size() == 0) {
                viewRegisterHolder.itemView.setVisibility(View.GONE);
                return;
            }
            // Names longer than four characters are cut. For example, "Abcdef" has length 6, so it
            // shows as " Abcd...". A name of four characters or fewer is shown whole after a
            // leading space.
            if (TextUtils.isEmpty(curCityName)) {
                viewRegisterHolder.tvCityName.setText("");
            } else {
                if (curCityName.length() > 4) {
                    viewRegisterHolder.tvCityName.setText(" " + curCityName.substring(0, 4) + "...");
                } else {
                    viewRegisterHolder.tvCityName.setText(" " + curCityName);
                }
            }
            viewRegisterHolder.tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the city picker route. Any new name reaches this row only through
                    // change().
                    ARouter.getInstance().build("/homepage/SelectCityActivity").navigation();
                }
            });
            viewRegisterHolder.itemView.setVisibility(View.VISIBLE);
            // For this row, textOne and textTwo are loaded as image sources.
            Glide.with(con).load(homePageBean.textOne).into(viewRegisterHolder.iv_image);
            Glide.with(con).load(homePageBean.textTwo).into(viewRegisterHolder.iv_image2);
            // The split of items runs on an io thread. The result is delivered on the main thread,
            // where the grids are built. The subscription is not stored anywhere.
            Observable.create(new ObservableOnSubscribe<RecommendDataBean>() {

                @Override
                public void subscribe(@NonNull ObservableEmitter<RecommendDataBean> emitter) throws Exception {
                    RecommendDataBean recommendDataBean = new RecommendDataBean();
                    recommendDataBean.recommcendothoers = new ArrayList<>();
                    recommendDataBean.recommcends = new ArrayList<>();
                    recommendDataBean.textOne = homePageBean.textOne;
                    recommendDataBean.textTwo = homePageBean.textTwo;
                    // Each HomeDataBean is copied field by field into a new HomeRecommendsBean for
                    // the recommendation adapters.
                    for (HomeDataBean homeDataBean : homePageBean.data) {
                        HomeRecommendsBean homeRecommendsBean = new HomeRecommendsBean();
                        homeRecommendsBean.androidRedirectContent = homeDataBean.androidRedirectContent;
                        homeRecommendsBean.title = homeDataBean.title;
                        homeRecommendsBean.subTitle = homeDataBean.subTitle;
                        homeRecommendsBean.img = homeDataBean.img;
                        homeRecommendsBean.redirectType = homeDataBean.redirectType;
                        homeRecommendsBean.netcarPlatformName = homeDataBean.netcarPlatformName;
                        homeRecommendsBean.netcarPlatformId = homeDataBean.netcarPlatformId;
                        // recommendFlag equal to 1 puts the item in the first list. Any other
                        // value, including 0, puts it in the second list.
                        if (homeDataBean.recommendFlag == 1) {
                            recommendDataBean.recommcends.add(homeRecommendsBean);

                        } else {
                            recommendDataBean.recommcendothoers.add(homeRecommendsBean);
                        }
                    }
                    // Exactly one result is emitted, then the stream completes.
                    emitter.onNext(recommendDataBean);
                    emitter.onComplete();
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RecommendDataBean>() {
                        @Override
                        public void accept(RecommendDataBean recommendDataBean) throws Exception {
                            // Both lists use a two-column vertical staggered grid, each with its
                            // own layout manager.
                            StaggeredGridLayoutManager sgm = new StaggeredGridLayoutManager(
                                    2,
                                    StaggeredGridLayoutManager.VERTICAL);
                            viewRegisterHolder.recyclerView.setLayoutManager(sgm);
                            // The first argument is 1 for the flagged list and 2 for the other
                            // list.
                            PlamRecommendAdapter adapter = new PlamRecommendAdapter(1, recommendDataBean.recommcends);
                            viewRegisterHolder.recyclerView.setAdapter(adapter);
                            //第二个备选项
                            StaggeredGridLayoutManager sgm2 = new StaggeredGridLayoutManager(
                                    2,
                                    StaggeredGridLayoutManager.VERTICAL);
                            viewRegisterHolder.recyclerView2.setLayoutManager(sgm2);
                            PlamRecommendAdapter adapter2 = new PlamRecommendAdapter(2, recommendDataBean.recommcendothoers);
                            viewRegisterHolder.recyclerView2.setAdapter(adapter2);

                            //隐藏Title
                            viewRegisterHolder.relayoutTitle.setVisibility(View.VISIBLE);
                            viewRegisterHolder.relayoutTitle2.setVisibility(View.VISIBLE);
                            // Both titles are first made visible and then hidden only for an empty
                            // list. A recycled row whose list has refilled therefore gets its
                            // title back.
                            if (recommendDataBean.recommcends.size() == 0) {
                                viewRegisterHolder.relayoutTitle.setVisibility(View.GONE);
                            }
                            if (recommendDataBean.recommcendothoers.size() == 0) {
                                viewRegisterHolder.relayoutTitle2.setVisibility(View.GONE);
                            }
                        }

                    });
        }
    }

    //子布局跳转
    private static void onSkip(HomeDataBean data) {
        // jumpType 1 treats androidJumpLink as an in-app route. Any exception from building or
        // navigating it is printed and swallowed, so a bad route does nothing visible.
        if (data.jumpType == 1) {//内部
            try {
                ARouter.getInstance().build(data.androidJumpLink).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (data.jumpType == 2||data.jumpType==4) {//外部活动
            // The prefix check also admits "https". An empty or null link shows a toast and
            // nothing opens.
            if (TextUtils.isEmpty(data.androidJumpLink) || !data.androidJumpLink.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            // Types 2 and 4 open the in-app web view. Its URL comes from Util.getActivityIdUrl
            // with the link and activityId, and its title is empty.
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("wbeTitle", "")
                    .withString("webUrl", Util.getActivityIdUrl(data.androidJumpLink, data.activityId))
                    .navigation();
        } else {//外部网页
            // Every other jumpType value, such as 0 or 3, opens the link outside the app after the
            // same link check.
            if (TextUtils.isEmpty(data.androidJumpLink) || !data.androidJumpLink.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", BaseApplication.instance);
                return;
            }
            // The link passes through Util.getTokenUrl before parsing.
            Uri uri = Uri.parse(Util.getTokenUrl(data.androidJumpLink));//token
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context rather than from an Activity.
            BaseApplication.instance.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Tips row holder. Its fields are filled by ButterKnife.bind in the constructor and are read
     * by the ticker callbacks.
     */
    class ViewTipsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.ivImgTips)
        ImageView ivImgTips;
        @BindView(R.id.view)
        View view;

        private ViewTipsHolder(@NonNull View itemView) {
            super(itemView);
            // bind must run before any field is read, since onBindViewHolder uses the fields right
            // away.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Banner row holder. It is also the fallback for unknown row types.
     */
    class ViewBannerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        BannerView banner;

        private ViewBannerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewDriverHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bannerViewPager)
        BannerViewPagerView banner;

        private ViewDriverHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Activity row holder with three slots: framlayout1 is large, while framlayoutV and
     * framlayoutV2 sit inside linearlayout2. Each slot has a title, a subtitle and an image.
     */
    class ViewActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvofficerOne)
        TextView tvofficerOne;
        @BindView(R.id.tvofficerTwo)
        TextView tvofficerTwo;
        @BindView(R.id.framlayoutV)
        LinearLayout framlayoutV;
        @BindView(R.id.framlayoutV2)
        LinearLayout framlayoutV2;
        @BindView(R.id.linearlayout2)
        LinearLayout linearlayout2;
        @BindView(R.id.framlayout1)
        FrameLayout framlayout1;
        @BindView(R.id.tvItem1Cotent1)
        TextView tvItem1Cotent1;
        @BindView(R.id.tvItem1Cotent2)
        TextView tvItem1Cotent2;
        @BindView(R.id.tvItem2Cotent1)
        TextView tvItem2Cotent1;
        @BindView(R.id.tvItem2Cotent2)
        TextView tvItem2Cotent2;
        @BindView(R.id.tvItem3Cotent1)
        TextView tvItem3Cotent1;
        @BindView(R.id.tvItem3Cotent2)
        TextView tvItem3Cotent2;
        @BindView(R.id.iv_image1)
        ImageView iv_image1;
        @BindView(R.id.iv_image2)
        ImageView iv_image2;
        @BindView(R.id.iv_image3)
        ImageView iv_image3;

        private ViewActivityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Platform-entry row holder wrapping a horizontal RecyclerView.
     */
    class ViewPlatmHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recylerPlatm)
        RecyclerView recylerPlatm;

        private ViewPlatmHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Recommendation row holder. The two grids and their titles are paired: relayoutTitle goes
     * with recyclerView, and relayoutTitle2 goes with recyclerView2.
     */
    class ViewRegisterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.recyclerView2)
        RecyclerView recyclerView2;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.iv_image2)
        ImageView iv_image2;
        @BindView(R.id.tvCityName)
        TextView tvCityName;
        @BindView(R.id.relayoutTitle2)
        RelativeLayout relayoutTitle2;
        @BindView(R.id.relayoutTitle1)
        RelativeLayout relayoutTitle;

        private ViewRegisterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Set only by change(). Until then it is null, and the register row shows an empty city name.
     */
    private String curCityName;

    /**
     * May be null. The tips click checks it before calling.
     */
    private OnSwitchLisenter onSwitchLisenter;

    /**
     * Callback fired when the tips area is tapped.
     */
    public interface OnSwitchLisenter {
        void change();
    }

    /**
     * Can be set or replaced at any time, because the tips click reads the field when the tap
     * happens.
     */
    public void setOnSwitchLisenter(OnSwitchLisenter onSwitchLisenter) {
        this.onSwitchLisenter = onSwitchLisenter;
    }
}
