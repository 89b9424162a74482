/*
 * Lists member search results in a RecyclerView, one row per entry and no empty-state row. Each
 * row shows a captain or driver badge, certification and activation icons, a city and a name.
 * change swaps in a new list and refreshes all rows. onCreateViewHolder stores the parent context
 * that binding and the certification-icon toast both use, so rows are bound only after a holder
 * has been created. Row taps go to the registered listener as the bound position.
 */
package com.veltelor.motorcade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.bean.MemberListBean;

import java.util.List;

public class MotorcadeSearchAdapter extends RecyclerView.Adapter<MotorcadeSearchAdapter.ViewHolder> {

  private Context context;
  private OnItemClickListener onItemClickListener;
  private List<MemberListBean> mList;

  public MotorcadeSearchAdapter(List<MemberListBean> mList) {
    this.mList = mList;
  }

  @Override
  public int getItemCount() {
    // An empty list gives zero rows here, unlike MotorcadeAdapter's single empty-state row.
    return mList.size();
  }

  public void change(List<MemberListBean> mList) {
    this.mList = mList;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    // A null entry returns at once, leaving the reused row as it was last bound.
    MemberListBean bean = mList.get(position);
    if (bean == null) {
      return;
    }

    // The divider shows under every row except the last.
    if (position != mList.size() - 1) {
      holder.motorcadeView.setVisibility(View.VISIBLE);
    } else {
      holder.motorcadeView.setVisibility(View.GONE);
    }
    // A flag of "1" gives the yellow captain badge and a yellow name, and anything else gives the
    // grey driver badge and a black name. Here equals is called on the flag itself, so the flag
    // must be non-null.
    if (bean.getCaptionFlag().equals("1")) {
      holder.motorcadeDriverStatusTxt.setBackgroundResource(R.drawable.bg_yellow_circle);
      holder.motorcadeDriverStatusTxt.setText("小队长");
      holder.motorcadeNameTxt.setTextColor(ContextCompat.getColor(context, R.color.yellow_text));
    } else {
      holder.motorcadeDriverStatusTxt.setBackgroundResource(R.drawable.bg_grey_circle);
      holder.motorcadeDriverStatusTxt.setText("司机");
      holder.motorcadeNameTxt.setTextColor(ContextCompat.getColor(context, R.color.really_black));
    }
    // Statuses 0, 10 and 20 map to their own icons, and any other value shows the failure icon.
    if (bean.getAuthenticationStatus() == 0) {
      holder.motorcadeDriverStateTxt.setImageResource(R.mipmap.uncertification);
    } else if (10 == bean.getAuthenticationStatus()) {
      holder.motorcadeDriverStateTxt.setImageResource(R.mipmap.certificationing);
    } else if (20 == bean.getAuthenticationStatus()) {
      holder.motorcadeDriverStateTxt.setImageResource(R.mipmap.certificationed);
    } else {
      holder.motorcadeDriverStateTxt.setImageResource(R.mipmap.certification_fail);
    }
    // 司机激活状态    0=未激活    1=已激活    2=激活失败
    if (bean.getActivateStatus() == 0) {
      holder.motorcade_driver_state_txt2.setImageResource(R.mipmap.unactivation);
    } else if (1 == bean.getActivateStatus()) {
      holder.motorcade_driver_state_txt2.setImageResource(R.mipmap.activationed);
    } else {
      holder.motorcade_driver_state_txt2.setImageResource(R.mipmap.activation_fail);
    }

    // Clearing the city text and hiding the icon keeps a reused row from showing an old city.
    if (TextUtils.isEmpty(bean.getCurrentCity())) {
      holder.tvCity.setText("");
      holder.iv_city.setVisibility(View.GONE);
    } else {
      holder.iv_city.setVisibility(View.VISIBLE);
      holder.tvCity.setText(bean.getCurrentCity());
    }

    // Tapping the certification icon shows a short toast with a fixed string resource, whatever
    // the row's status.
    holder.motorcadeDriverStateTxt.setOnClickListener(v -> {
      ToastUtil.mackToastSHORT(context.getString(R.string.toast_motorcade_uncertified_empty_txt), context);
    });
    String userName = bean.getName();
    // A null or empty name falls back to the fixed unverified-user label.
    holder.motorcadeNameTxt.setText(TextUtils.isEmpty(userName) ? "未认证用户" : userName);
    // The tap passes the position captured at bind time. With no listener set, taps are ignored.
    holder.motorcadeContainerLin.setOnClickListener(view -> {
      if (onItemClickListener != null) {
        onItemClickListener.setOnItemClickListener(position);
      }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Stores the context that onBindViewHolder and the toast need, then inflates the search row
    // without attaching it.
    context = parent.getContext();
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_motorcade_search, parent, false);
    return new ViewHolder(view);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.motorcade_driver_status_txt)
    TextView motorcadeDriverStatusTxt;
    @BindView(R2.id.motorcade_name_txt)
    TextView motorcadeNameTxt;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.iv_city)
    ImageView iv_city;
    @BindView(R2.id.motorcade_driver_state_txt)
    ImageView motorcadeDriverStateTxt;
    @BindView(R2.id.motorcade_driver_state_txt2)
    ImageView motorcade_driver_state_txt2;

    @BindView(R2.id.motorcade_view)
    View motorcadeView;
    @BindView(R2.id.motorcade_container_lin)
    LinearLayout motorcadeContainerLin;

    private ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
