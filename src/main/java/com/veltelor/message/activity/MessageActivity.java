package com.veltelor.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.message.R;
import com.veltelor.message.fragment.MessageFragment;

/**
 * 消息中心: the message tab's MessageFragment (公告/通知) as a full screen with a title bar.
 */
@Route(path = "/message/MessageActivity")
public class MessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        titleBuilder.setTitle("消息").getDefault();
        // On re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.message_content_frame, new MessageFragment())
                    .commit();
        }
    }

    /**
     * This screen has no presenter. It only hosts MessageFragment.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
