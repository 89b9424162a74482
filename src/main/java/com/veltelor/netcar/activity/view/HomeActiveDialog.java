/*
 * Shows a centered, cancelable dialog that lists the popup banners passed in its arguments under
 * "data", with ActiveAdapter drawing the rows. onCreateView reads that list, makes the container
 * taller when it holds more than three entries, and wires the close button and the item clicks. A
 * click passes the tapped BannerBean to skipAcitvity, which routes by jumpType to an ARouter path,
 * an in-app web page or an external viewer. An empty or non-http link shows a toast and leaves the
 * dialog open; otherwise it closes. Every click is also logged to MobclickAgent with the banner's
 * activityId.
 */
package com.veltelor.netcar.activity.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.netcar.R;

import java.util.ArrayList;
import java.util.List;

public class HomeActiveDialog extends BaseDialogFragment {
    private LinearLayout mlayout_all;
    private ListView listView;
    private ActiveAdapter activeAdapter;
    /**
     * Replaced in onCreateView by the argument list, and the adapter and the click handler then
     * share that one instance.
     */
    private List<BannerBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.home_active_dialog, container, false);

        // The caller must put a Serializable List<BannerBean> under "data", because its size is
        // read below with no null check.
        list = (List<BannerBean>) getArguments().getSerializable("data");
        listView = view.findViewById(R.id.switch_recent_rec);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        mlayout_all = view.findViewById(R.id.mlayout_all);
        // With four or more entries the container is fixed at 430dp, converted to pixels for the
        // screen density, so the rows scroll inside it; with three or fewer the layout's own
        // height is kept.
        if (list.size() > 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mlayout_all.getLayoutParams();
            params.height = DisplayUtil.dip2px(getContext(), 430);
            mlayout_all.setLayoutParams(params);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getDialog().getWindow().setGravity(Gravity.CENTER); //可以设置显示的位置
        getDialog().setCanceledOnTouchOutside(true); //点击外部可关闭
        getDialog().setCancelable(true);//按返回键可关闭Dialog

        activeAdapter = new ActiveAdapter(getContext(), list);
        listView.setAdapter(activeAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position indexes the same list the adapter draws from, so it matches the tapped
                // row.
                BannerBean bean = list.get(position);

                if (bean == null)
                    return;

                skipAcitvity(bean);

                // Runs after the jump attempt, so the click is logged even when skipAcitvity
                // returned early on a bad link.
                MobclickAgent.onEvent(getContext(), "activityDialogItem", bean.activityId);
            }
        });
        return view;
    }

    /**
     * 按跳转类型处理弹窗条目的点击，链接无效时提示且不关闭弹窗
     * @param bean  被点击的条目
     */
    private void skipAcitvity(BannerBean bean) {
        // Type 1 treats androidJumpLink as an ARouter path; an exception from building or
        // navigating is printed and swallowed, and the dialog still closes.
        if (bean.jumpType == 1) {
            //路由跳转
            try {
                ARouter.getInstance().build(bean.androidJumpLink).navigation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(bean.jumpType == 2 || bean.jumpType == 4) {
            //内部链接,需要拼接上参数
            if (TextUtils.isEmpty(bean.androidJumpLink) || !bean.androidJumpLink.startsWith("http")) {
                // Returning here skips dismiss, so the dialog stays open; the "http" prefix test
                // also accepts "https".
                ToastUtil.mackToastSHORT("跳转链接不正确", getActivity());
                return;
            } else {
                // The link goes through Util.getActivityIdUrl together with the banner's
                // activityId, and the result opens in WebViewActivity with an empty title.
                ARouter.getInstance().build("/homepage/WebViewActivity")
                        .withString("wbeTitle", "")
                        .withString("webUrl", Util.getActivityIdUrl(bean.androidJumpLink, bean.activityId))
                        .navigation();
            }

        }else {
            //外部链接
            if (TextUtils.isEmpty(bean.androidJumpLink) || !bean.androidJumpLink.startsWith("http")) {
                ToastUtil.mackToastSHORT("跳转链接不正确", getContext());
                return;
            } else {
                // Every other jumpType, 0 and 3 included, lands here; the link passes through
                // Util.getTokenUrl and is sent as ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Util.getTokenUrl(bean.androidJumpLink))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

        }

        // Reached after a type 1 attempt or after a valid link in the other two branches.
        dismiss();//关闭弹窗
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
