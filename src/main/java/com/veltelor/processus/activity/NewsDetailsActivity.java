/*
 * Shows one article as a list in a RecyclerView and lets the user like it, comment on it, share it
 * and follow its author. onCreate reads the article id, builds the adapter and asks the presenter
 * for the article. oninfoApiSuccess then stores the InformationBean, fills the header and finds
 * the comment and share items in its content list. The adapter asks for recommendations and
 * comments lazily through OnLoadLisner. The presenter's success callbacks patch the matching item
 * of informationBean.content and then notify the adapter; handlers that need informationBean
 * return early while it is still null.
 */
package com.veltelor.processus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.R;
import com.veltelor.processus.adapter.NewsDetailsPageAdapter;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.DianZanBean;
import com.veltelor.processus.bean.InfoContentBean;
import com.veltelor.processus.bean.InformationBean;
import com.veltelor.processus.bean.InformationItemBean;
import com.veltelor.processus.contract.NewDetailsContract;
import com.veltelor.processus.fragment.JoinFragment;
import com.veltelor.processus.fragment.ReplySendDialog;
import com.veltelor.processus.presenter.NewDetailPresenter;
import com.veltelor.processus.view.ShareDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, and callers pass the article id as the "id" string
 * extra.
 */
@Route(path = "/processus/NewsDetailsActivity")
public class NewsDetailsActivity extends BaseActivity<NewDetailPresenter> implements View.OnClickListener, NewDetailsContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvTopDianzan)
    TextView tvTopDianzan;
    @BindView(R.id.iv_top_dianzan)
    ImageView iv_top_dianzan;
    @BindView(R.id.layouAllBottom)
    LinearLayout layouAllBottom;
    @BindView(R.id.layoutDianZan)
    LinearLayout layoutDianZan;
    /**
     * Starts empty for the adapter and is replaced by the article's content list once that loads;
     * the article like callbacks check positions against its size.
     */
    private List<InformationItemBean> mlist = new ArrayList<>();
    private NewsDetailsPageAdapter newsDetailsPageAdapter;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    private String id;
    /**
     * Index in informationBean.content of the comment item: 0 until the article loads, then the
     * last COMMENT_TYPE index, and reset by each comment list reply.
     */
    private int recommentPostion;
    /**
     * Each flag lets its load request go out only once per screen, since nothing in this class
     * sets it back to true.
     */
    boolean hasLoadRecommend = true;
    boolean hasLoadComment = true;
    private InformationBean informationBean;
    /**
     * Kept in a field so onAddCommentApiSuccess can dismiss the dialog once the comment is posted.
     */
    ReplySendDialog replySendDialog;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    // The like subscription ends with this screen, so a closed screen sends no more likes.
    private Disposable dianZanDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        titleBuilder.getDefault().hideTitle();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        // The article id is read before the adapter is built, so the in-article share row links
        // to this article.
        id = getIntent().getStringExtra("id");
        newsDetailsPageAdapter = new NewsDetailsPageAdapter(id, mlist);
        recycler_view.setAdapter(newsDetailsPageAdapter);
        newsDetailsPageAdapter.setOnLoadLisner(new NewsDetailsPageAdapter.OnLoadLisner() {

            @Override
            public void loadData(int position) {
                // Later calls, such as from rebinding the same item, do nothing because the flag
                // is already false.
                if (hasLoadRecommend) {
                    hasLoadRecommend = false;
                    presenter.getRecommendControlList(position, id);
                }
            }

            @Override
            public void loadCommentData(int position) {
                if (hasLoadComment) {
                    hasLoadComment = false;
                    presenter.getCommentForApp(position, id, UserUtil.getUserId());
                }
            }
        });
        newsDetailsPageAdapter.setOnItemClickLisneter(new NewsDetailsPageAdapter.OnItemClickLisneter() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void OnClickJoinCaption(final String captainId) {
                // Joining goes through this sheet: postAppDiscovery runs only when its listener
                // fires, and onDiscoveryApiSuccess shows the toast.
                JoinFragment joinFragment = new JoinFragment();
                joinFragment.show(NewsDetailsActivity.this);
                joinFragment.setOnItemCityClickListener(new JoinFragment.OnItemCityClickListener() {
                    @Override
                    public void onClick() {
                        presenter.postAppDiscovery(captainId);
                    }
                });
            }

            @Override
            public void OnClickItem(ControlSortChildBean data) {
                // The bean handles its own click, so this screen needs no knowledge of the control
                // type.
                data.onClick();
            }

            @Override
            public void OnClickUser(String userId, String commentId) {

            }

            @Override
            public void dianzanClick(int position) {
                // Before the article loads there is no like state to flip, so the tap is ignored.
                if(informationBean==null){
                    return;
                }
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("articleId", id);
                map.put("driverId", UserUtil.getUserId());
                // isZan 0 means not yet liked, so a tap likes and otherwise unlikes; the position
                // goes to the success callback so only that adapter item is redrawn.
                if(informationBean.isZan==0){
                    presenter.giveArticleLikeApi(map,position);
                }else{
                    presenter.cancelArticleLikeApi(map,position);
                }
            }

        });
        // The reply arrives in oninfoApiSuccess, which fills the header and the list.
        presenter.getInformation(id);
        // Likes on individual comments arrive as DianZanBean events on the RxBus rather than
        // through the adapter listener.
        dianZanDisposable = RxBus.getDefault().toObservable(DianZanBean.class).subscribe(new Consumer<DianZanBean>() {
            @Override
            public void accept(DianZanBean dianZanBean) throws Exception {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("commentId", dianZanBean.id);
                map.put("driverId", UserUtil.getUserId());
                // commentLikeStatus 1 means the comment is already liked, so the tap cancels;
                // postion is the index inside the comment item's list and comes back in
                // onCancelsucess or ondianzansucess.
                if (dianZanBean.commentLikeStatus == 1) {
                    presenter.givecancelLikeApi(map, dianZanBean.postion);
                } else {
                    presenter.giveSeeingLike(map, dianZanBean.postion);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dianZanDisposable != null) dianZanDisposable.dispose();
    }

    @Override
    protected NewDetailPresenter createPresenterInstance() {
        return new NewDetailPresenter();
    }

    @OnClick({R.id.ivShare, R.id.tvShare, R.id.layout_send, R.id.iv_back, R.id.layutJoin, R.id.layoutDianZan})
    @Override
    public void onClick(View view) {
        // This local id holds the clicked view id and hides the article id field, so the code
        // below reaches the article id through this.id or NewsDetailsActivity.this.id.
        int id = view.getId();
        if (id == R.id.layout_send) {
            replySendDialog = new ReplySendDialog();
            replySendDialog.setOnTypeClickListener(new ReplySendDialog.OnTypeClickListener() {
                @Override
                public void onClick(String type) {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    // The outer class name is needed here because an unqualified id would be the
                    // clicked view id.
                    map.put("articleId", NewsDetailsActivity.this.id);
                    map.put("content", type);
                    map.put("driverId", UserUtil.getUserId());
                    presenter.postAddCommentApi(map, type);
                }
            });
            replySendDialog.show(this);
        } else if (id == R.id.tvShare || id == R.id.ivShare) {
            if(informationBean==null){
                return;
            }
            ShareDialog shareDialog = new ShareDialog();

            String shareTitle = informationBean.title;
            // If encoding fails the name stays empty and the link is still built without it.
            String userName="";
            try {
                userName=URLEncoder.encode(UserUtil.getName(),"utf8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The link carries the article id, the URL-encoded user name and the user id as query
            // values.
            String url ="https://share.example/articalDetail.html#/?informationId="+this.id+"&userName="+userName+"&userId="+UserUtil.getUserId();
            shareDialog.setShareTitle(shareTitle);
            shareDialog.setDis(informationBean.shareDescribe);
            shareDialog.setShareImageUrl(informationBean.shareImage);
            shareDialog.setmShortUrl(url);
            shareDialog.show(this);
        } else if (R.id.iv_back == id) {
            finish();
        }else if(R.id.layutJoin == id){
            // With no author id there is no profile to open.
            if(informationBean==null|| TextUtils.isEmpty(informationBean.authorId)){
                return;
            }
            ARouter.getInstance().build("/processus/MyFollowUserActivity").withString("id",informationBean.authorId)
                    .withInt("type",1).withString("name",informationBean.author)
                    .navigation();
        }else if(R.id.layoutDianZan == id){
            if(informationBean==null){
                return;
            }
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("articleId", this.id);
            map.put("driverId", UserUtil.getUserId());
            if(this.informationBean.isZan==0){
                // The share item's index lets the success callback redraw that row; when the
                // article has no share item sharePostion is -1, and the callbacks' bounds check
                // skips the redraw.
                presenter.giveArticleLikeApi(map,sharePostion);
            }else{
                presenter.cancelArticleLikeApi(map,sharePostion);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video once the screen leaves the foreground.
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void oninfoApiSuccess(InformationBean informationBean) {
        this.informationBean = informationBean;
        // displayZan 0 hides the like button entirely.
        if(informationBean.displayZan==0){
            layoutDianZan.setVisibility(View.GONE);
        }else{
            layoutDianZan.setVisibility(View.VISIBLE);
        }
        if (informationBean.isZan == 0) {
            iv_top_dianzan.setImageResource(R.mipmap.dianzan);
        } else {
            iv_top_dianzan.setImageResource(R.mipmap.small_dianzan);
        }
        // Appending "" makes a String, because setText with an int would treat the count as a
        // resource id.
        tvTopDianzan.setText(this.informationBean.zan + "");
        tvAuthor.setText(informationBean.author);
        if (informationBean.content != null) {
            // mlist now refers to the same list that the callbacks edit through
            // informationBean.content, and change() hands both the list and the bean to the
            // adapter.
            this.mlist = informationBean.content;
            this.newsDetailsPageAdapter.change(informationBean.content,informationBean);
            boolean hasComment = false;
            // Each match overwrites the stored index, so the last one wins; for item types [text,
            // comment, share] recommentPostion becomes 1 and sharePostion becomes 2.
            for (int i = 0; i < this.informationBean.content.size(); i++) {
                InformationItemBean item = this.informationBean.content.get(i);
                if (item.type == NewsDetailsPageAdapter.COMMENT_TYPE) {
                    hasComment = true;
                    recommentPostion = i;
                } else if(item.type ==NewsDetailsPageAdapter.SHARE_TYPE){
                    sharePostion = i;
                }
            }
            // The bottom bar with the send box appears only when the article has a comment
            // section.
            if (hasComment) {
                layouAllBottom.setVisibility(View.VISIBLE);
            } else {
                layouAllBottom.setVisibility(View.GONE);
            }
        } else {
            layouAllBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddCommentApiSuccess(String string, String id) {
        ToastUtil.mackToastSHORT("发布成功", BaseApplication.instance);
        if (replySendDialog != null) {
            replySendDialog.dismiss();
        }
        // The new comment is appended to the comment item at recommentPostion, which is found when
        // the article loads.
        InformationItemBean informationItemBean = this.informationBean.content.get(recommentPostion);
        // The new entry is marked unliked and keeps the id from the reply, so later like taps on
        // it can name that comment.
        InfoContentBean infoContentBean = new InfoContentBean();
        infoContentBean.content = string;
        infoContentBean.id = id;
        infoContentBean.commentLikeStatus = 0;
        // The list is still null if the comments were never fetched, so it is created before the
        // add.
        if (informationItemBean.list == null) {
            informationItemBean.list = new ArrayList<>();
        }
        informationItemBean.list.add(infoContentBean);
        this.informationBean.content.set(recommentPostion, informationItemBean);
        // Only the comment item is redrawn, not the whole list.
        newsDetailsPageAdapter.notifyItemChanged(recommentPostion);
    }

    @Override
    public void onCancelsucess(int postion) {
        // An out-of-range comment item or list index returns without changing anything.
        if (recommentPostion < 0 || recommentPostion >= this.informationBean.content.size()) {
            return;
        }
        InformationItemBean informationItemBean = this.informationBean.content.get(recommentPostion);
        if (postion < 0 || informationItemBean.list == null || postion >= informationItemBean.list.size()) {
            return;
        }
        InfoContentBean infoContentBean = informationItemBean.list.get(postion);
        infoContentBean.commentLikeStatus = 0;
        // For a comment with 5 likes this gives 4 likes and status 0, matching what the server was
        // just told.
        infoContentBean.likes -= 1;
        informationItemBean.list.set(postion, infoContentBean);
        this.informationBean.content.set(recommentPostion, informationItemBean);
        newsDetailsPageAdapter.notifyItemChanged(recommentPostion);
    }

    @Override
    public void ondianzansucess(int postion) {
        if (recommentPostion < 0 || recommentPostion >= this.informationBean.content.size()) {
            return;
        }
        // Same bounds rules as onCancelsucess, with the count and status moving the other way: for
        // example, 4 likes becomes 5 with status 1.
        InformationItemBean informationItemBean = this.informationBean.content.get(recommentPostion);
        if (postion < 0 || informationItemBean.list == null || postion >= informationItemBean.list.size()) {
            return;
        }
        InfoContentBean infoContentBean = informationItemBean.list.get(postion);
        infoContentBean.likes += 1;
        infoContentBean.commentLikeStatus = 1;
        informationItemBean.list.set(postion, infoContentBean);
        this.informationBean.content.set(recommentPostion, informationItemBean);
        newsDetailsPageAdapter.notifyItemChanged(recommentPostion);
    }
    // adapter position of the share item, refreshed when the article like changes
    private int sharePostion=-1;

    @Override
    public void onArticleLikeSucess(int position) {
        if (this.informationBean == null) {
            return;
        }
        // Local state is updated from the reply without refetching the article: zan 7 becomes 8
        // and isZan becomes 1.
        this.informationBean.isZan =1;
        this.informationBean.zan+=1;
        if(position>=0 && position<mlist.size()){
            // The adapter gets the updated bean and list before the single item at position is
            // redrawn.
            newsDetailsPageAdapter.setInformationBean(informationBean);
            newsDetailsPageAdapter.setmData(mlist);
            newsDetailsPageAdapter.notifyItemChanged(position);
        }
        // The top bar icon and count show the same state as the list item.
        if (this.informationBean.isZan == 0) {
            iv_top_dianzan.setImageResource(R.mipmap.dianzan);
        } else {
            iv_top_dianzan.setImageResource(R.mipmap.small_dianzan);
        }
        tvTopDianzan.setText(this.informationBean.zan + "");

    }

    @Override
    public void oncancelArticleLike(int position) {
        if (this.informationBean == null) {
            return;
        }
        // The opposite of onArticleLikeSucess: zan 8 becomes 7 and isZan becomes 0.
        this.informationBean.isZan =0;
        this.informationBean.zan-=1;
        if(position>=0 && position<mlist.size()){
            newsDetailsPageAdapter.setInformationBean(informationBean);
            newsDetailsPageAdapter.setmData(mlist);
            newsDetailsPageAdapter.notifyItemChanged(position);
        }
        if (this.informationBean.isZan == 0) {
            iv_top_dianzan.setImageResource(R.mipmap.dianzan);
        } else {
            iv_top_dianzan.setImageResource(R.mipmap.small_dianzan);
        }
        tvTopDianzan.setText(this.informationBean.zan + "");
    }

    @Override
    public void onDiscoveryApiSuccess(Object string) {
        ToastUtil.mackToastSHORT("加入成功", BaseApplication.instance);
    }

    @Override
    public void onCommentForAppApiSuccess(int i, List<InfoContentBean> string) {
        // i is the index that the adapter passed to loadCommentData; an out-of-range index, or an
        // article not yet loaded, drops the reply.
        if (this.informationBean == null || i < 0 || i >= this.informationBean.content.size()) {
            return;
        }
        // Storing i here makes new comments and comment like updates go to this item.
        this.recommentPostion = i;
        InformationItemBean informationItemBean = this.informationBean.content.get(recommentPostion);
        // The fetched list replaces any entries already held, including ones added locally after
        // posting.
        informationItemBean.list = string;
        this.informationBean.content.set(recommentPostion, informationItemBean);
        newsDetailsPageAdapter.notifyItemChanged(recommentPostion);
    }

    @Override
    public void onRecommendControlApiSuccess(int position, List<ControlSortChildBean> list) {
        if (this.informationBean == null || position < 0 || position >= this.informationBean.content.size()) {
            return;
        }
        InformationItemBean informationItemBean = this.informationBean.content.get(position);
        // The recommendations are stored on the item that asked for them, then only that item is
        // redrawn.
        informationItemBean.listRecomends = list;
        this.informationBean.content.set(position, informationItemBean);
        newsDetailsPageAdapter.notifyItemChanged(position);
    }

    @Override
    public void getactivityListApiFailure(Throwable throwable, String message) {
        // A single failure handler for all presenter calls, showing the server message as a toast.
        ToastUtil.mackToastSHORT(message, BaseApplication.instance);
    }

}
