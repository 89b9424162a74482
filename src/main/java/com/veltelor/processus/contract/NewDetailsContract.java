/*
 * Article-detail contract. The presenter loads the article by id, loads comments and
 * recommendations tagged with an int type, and adds a comment from a map. It also likes or unlikes
 * the article or a comment from a map and row position, and posts the article id. The View
 * receives each result, echoing the type or position it was given.
 */
package com.veltelor.processus.contract;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.InfoContentBean;
import com.veltelor.processus.bean.InformationBean;

import java.util.List;

public interface NewDetailsContract {


    interface View extends BaseView {
        //返回文章信息
        void oninfoApiSuccess(InformationBean bean);

        /**
         * The only failure callback here, so errors from every request above share it.
         */
        void getactivityListApiFailure(Throwable throwable, String errorMsg);

        //返回评论列表
        void onCommentForAppApiSuccess(int type, List<InfoContentBean> beans);

        //返回添加评论成功
        void onAddCommentApiSuccess(String fatherId, String sub);

        //点赞
        void ondianzansucess(int postion);

        //取消点赞
        void onCancelsucess(int postion);

        /**
         * The result is left untyped as Object.
         */
        void onDiscoveryApiSuccess(Object data);

        //返回推荐信息
        void onRecommendControlApiSuccess(int type, List<ControlSortChildBean> beans);

        //自己点赞
        void onArticleLikeSucess(int postion);

        //自己取消点赞
        void oncancelArticleLike(int postion);

    }

    abstract class Presenter extends BasePresenter<NewDetailsContract.View> {
        //获取文章信息
        public abstract void getInformation(String id);

        //获取评论列表
        public abstract void getCommentForApp(int type, String articleId, String parentId);

        /**
         * Each like and cancel call takes a parameter map and a row position, matching the View's
         * position-based like callbacks.
         */
        public abstract void giveArticleLikeApi(ArrayMap<String, Object> map, int postion);

        //用户点击赞记录
        public abstract void giveSeeingLike(ArrayMap<String, Object> map, int postion);

        //取消赞
        public abstract void cancelArticleLikeApi(ArrayMap<String, Object> map, int postion);

        //取消赞
        public abstract void givecancelLikeApi(ArrayMap<String, Object> map, int postion);

        /**
         * Takes only the article id, like the same call in the other page contracts.
         */
        public abstract void postAppDiscovery(String articleId);

        //添加评论
        public abstract void postAddCommentApi(ArrayMap<String, Object> map, String subString);

        //获取推荐信息
        public abstract void getRecommendControlList(int type, String articleId);


    }
}
