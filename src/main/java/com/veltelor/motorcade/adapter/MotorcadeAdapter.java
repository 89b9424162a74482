/*
 * Shows team members as RecyclerView rows. Each row can have a letter heading above the first
 * member of a group, plus a captain or driver badge, certification and activation icons, a city
 * and a name. The list arrives in the constructor and is replaced through change, which also sets
 * the heading mode and refreshes every row. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder later reads it for colours, so binding relies on creation having run first. An
 * empty list still yields one row that shows the second container, and row taps reach the
 * registered listener as positions.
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
import com.veltelor.motorcade.R;
import com.veltelor.motorcade.R2;
import com.veltelor.motorcade.bean.MemberListBean;

import java.util.List;

public class MotorcadeAdapter extends RecyclerView.Adapter<MotorcadeAdapter.ViewHolder> {

  private Context context;
  private OnItemClickListener onItemClickListener;
  private List<MemberListBean> motorcadeList;
  /**
   * Heading mode set by change. 0 shows a heading on the first row found by getPositionForSection.
   * Any other value compares each row's letters with the previous row's.
   */
  private int type;

  public MotorcadeAdapter(List<MemberListBean> motorcadeList) {
    this.motorcadeList = motorcadeList;
  }

  @Override
  public int getItemCount() {
    // An empty list still reports one item so that the empty-state row can be drawn. For example,
    // size 0 gives 1 and size 5 gives 5.
    return motorcadeList.size() == 0 ? 1 : motorcadeList.size();
  }

  public void change(int type, List<MemberListBean> motorcadeList) {
    this.type = type;
    this.motorcadeList = motorcadeList;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    // Empty data shows only the second container and skips all per-row binding.
    if (motorcadeList == null || motorcadeList.isEmpty()) {
      holder.motorcadeContainer.setVisibility(View.GONE);
      holder.motorcadeContainer2.setVisibility(View.VISIBLE);
      return;
    } else {
      // Both visibilities are reset here as well, because a reused holder may still be showing the
      // empty state.
      holder.motorcadeContainer.setVisibility(View.VISIBLE);
      holder.motorcadeContainer2.setVisibility(View.GONE);
    }
    MemberListBean bean = motorcadeList.get(position);
    // A null entry returns early, so the reused holder keeps whatever it last showed.
    if (bean == null) {
      return;
    }
    if (type == 0) {
      // In mode 0 the heading appears only on the first row that getPositionForSection finds for
      // this row's first letter. For example, rows A, A, B get headings at positions 0 and 2.
      int section = getPositionForSection(bean.getSortLetters().charAt(0));
      if (position == section) {
        holder.motorcadeCatalogTxt.setVisibility(View.VISIBLE);
        holder.motorcadeCatalogTxt.setText(bean.getSortLetters());
      } else {
        holder.motorcadeCatalogTxt.setVisibility(View.GONE);
      }
    } else {
      // In other modes the heading appears at position 0 and wherever the full letters string
      // differs from the previous row's. For example, A, A, B again gives headings at 0 and 2.
      if (position != 0) {
        MemberListBean bean1 = motorcadeList.get(position - 1);
        if (bean1.getSortLetters().equals(bean.getSortLetters())) {
          holder.motorcadeCatalogTxt.setVisibility(View.GONE);
        } else {
          holder.motorcadeCatalogTxt.setVisibility(View.VISIBLE);
          holder.motorcadeCatalogTxt.setText(bean.getSortLetters());
        }
      } else {
        holder.motorcadeCatalogTxt.setVisibility(View.VISIBLE);
        holder.motorcadeCatalogTxt.setText(bean.getSortLetters());
      }
    }

    // A null or empty city clears the text and hides the icon, so a reused row shows no old city.
    if (TextUtils.isEmpty(bean.getCurrentCity())) {
      holder.tvCity.setText("");
      holder.iv_city.setVisibility(View.GONE);
    } else {
      holder.iv_city.setVisibility(View.VISIBLE);
      holder.tvCity.setText(bean.getCurrentCity());
    }

    // The divider is hidden only under the last row.
    if (position != motorcadeList.size() - 1) {
      holder.motorcadeView.setVisibility(View.VISIBLE);
    } else {
      holder.motorcadeView.setVisibility(View.GONE);
    }
    // A flag of "1" gives the yellow captain badge and a yellow name. Any other value, null
    // included, gives the grey driver badge and a black name. Putting the constant first keeps a
    // null flag from throwing.
    if ("1".equals(bean.getCaptionFlag())) {
      holder.motorcadeDriverStatusTxt.setBackgroundResource(R.drawable.bg_yellow_circle);
      holder.motorcadeDriverStatusTxt.setText("小队长");
      holder.motorcadeNameTxt.setTextColor(ContextCompat.getColor(context, R.color.yellow_text));
    } else {
      holder.motorcadeDriverStatusTxt.setBackgroundResource(R.drawable.bg_grey_circle);
      holder.motorcadeDriverStatusTxt.setText("司机");
      holder.motorcadeNameTxt.setTextColor(ContextCompat.getColor(context, R.color.really_black));
    }
    // Statuses 0, 10 and 20 each have their own icon, and every other value falls through to the
    // failure icon.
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

    // A null or empty name is replaced by the fixed unverified-user label.
    String userName = bean.getName();
    holder.motorcadeNameTxt.setText(TextUtils.isEmpty(userName) ? "未认证用户" : userName);
    // The tap reports the position captured when this row was bound. With no listener set, taps do
    // nothing.
    holder.motorcadeContainer.setOnClickListener(view -> {
      if (onItemClickListener != null) {
        onItemClickListener.setOnItemClickListener(position);
      }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Keeps the context for the colour lookups in onBindViewHolder. Inflating with attachToRoot
    // false lets the RecyclerView attach the view itself.
    context = parent.getContext();
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_motorcade, parent, false);
    return new ViewHolder(view);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  /**
   * Holder whose view fields are filled by ButterKnife.bind in its constructor.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.motorcade_driver_status_txt)
    TextView motorcadeDriverStatusTxt;
    @BindView(R2.id.motorcade_catalog_txt)
    TextView motorcadeCatalogTxt;
    @BindView(R2.id.motorcade_name_txt)
    TextView motorcadeNameTxt;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.motorcade_driver_state_txt)
    ImageView motorcadeDriverStateTxt;
    @BindView(R2.id.motorcade_driver_state_txt2)
    ImageView motorcade_driver_state_txt2;
    @BindView(R2.id.iv_city)
    ImageView iv_city;
    @BindView(R2.id.motorcade_view)
    View motorcadeView;
    @BindView(R2.id.motorcade_container_lin)
    LinearLayout motorcadeContainer;
    @BindView(R2.id.motorcade_container_lin2)
    LinearLayout motorcadeContainer2;

    private ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Scans rows in order and returns the index of the first one whose sort letters, upper-cased,
   * start with the given char, or -1 if none does. For example, with letters b, C and section 'C',
   * the upper-cased firsts are B and C, so it returns 1.
   */
  public int getPositionForSection(int section) {
    for (int i = 0; i < getItemCount(); i++) {
      char firstChar = motorcadeList.get(i).getSortLetters().toUpperCase().charAt(0);
      if (firstChar == section) {
        return i;
      }
    }
    return -1;
  }
}
