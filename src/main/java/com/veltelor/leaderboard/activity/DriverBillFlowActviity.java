package com.veltelor.leaderboard.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.leaderboard.fragment.DriverBillFlowTypeFragment;

/**
 * Driver boards by platform: one DriverBillFlowTypeFragment tab per platform. The int extra
 * "type" picks the board: 1 流水 (amount), 2 订单 (order count).
 */
@Route(path = "/leaderboard/DriverBillActviity")
public class DriverBillFlowActviity extends LeaderFlowActviity {

    private int type() {
        return getIntent().getIntExtra("type", 1);
    }

    @Override
    protected String boardTitle() {
        return type() == 1 ? "流水榜" : "订单榜";
    }

    @Override
    protected Fragment page(PlatFromBean platform) {
        return DriverBillFlowTypeFragment.newInstance(platform.id, type());
    }
}
