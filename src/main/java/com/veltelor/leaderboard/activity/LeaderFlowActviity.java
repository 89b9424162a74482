package com.veltelor.leaderboard.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.bean.PlatFromBean;
import com.veltelor.leaderboard.fragment.FleetTypeFragment;

/**
 * 车队流水榜 by platform: one FleetTypeFragment tab per platform. Opened from the header of the
 * captain board's flow tab.
 */
@Route(path = "/leaderboard/LeaderFlowActviity")
public class LeaderFlowActviity extends PlatformBoardActivity {

    @Override
    protected String boardTitle() {
        return "车队流水榜";
    }

    @Override
    protected Fragment page(PlatFromBean platform) {
        return FleetTypeFragment.newInstance(platform.id);
    }
}
