/*
 * Shows a list of MessageListBean entries as announcement rows in a RecyclerView.
 * onCreateViewHolder inflates item_message_announcement, and the ViewHolder gets its widgets
 * through ButterKnife. onBindViewHolder copies the title, the content and a shortened creation
 * time into those widgets, and wires the row container to the optional click listener by position.
 * The constructor keeps the given list by reference, so the item count and every bind read
 * whatever that list holds at that moment.
 */
package com.veltelor.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltelor.basemodule.utils.DateUtil;
import com.veltelor.basemodule.widget.xrecyclerview.callback.OnItemClickListener;
import com.veltelor.message.R;
import com.veltelor.message.R2;
import com.veltelor.message.bean.MessageListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * =============================================================
 * 公告消息adapter
 * =============================================================
 */
public class MessageAnnouncementAdapter extends RecyclerView.Adapter<MessageAnnouncementAdapter.ViewHolder> {
    private List<MessageListBean> mList;
    /**
     * Optional; while null, row taps do nothing. The lambda reads this field at click time, so
     * setting it after rows are bound still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    public MessageAnnouncementAdapter(List<MessageListBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // The list handed to the constructor must be non-null, or this call throws.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MessageListBean tmp = mList.get(position);
        // A null entry skips every step below, including attaching the click listener.
        if (tmp != null) {
            // 标题
            holder.messageAnnouncementTitleTxt.setText(tmp.getTitle());
            // 内容
            holder.messageAnnouncementContentTxt.setText(tmp.getContent());
            //设置日期
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // gmtCreate must match yyyy-MM-dd HH:mm:ss. A time from today is shown only as hours
            // and minutes (HH:mm). Any other day is shown as month and day without leading zeros,
            // in the M月d日 pattern.
            try {
                String dateStr = tmp.getGmtCreate();
                Date date = formatter.parse(dateStr);
                if (DateUtil.isToday(date)) {
                    holder.messageAnnouncementDateTxt.setText(DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss", "HH:mm", dateStr));
                } else {
                    holder.messageAnnouncementDateTxt.setText(DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss", "M月d日", dateStr));
                }
            } catch (Exception e) {
                // Any exception from parsing or from DateUtil falls back to showing the raw
                // gmtCreate text unchanged.
                holder.messageAnnouncementDateTxt.setText(tmp.getGmtCreate());
            }
            //点击事件
            holder.messageAnnouncementContainerLin.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout parameters resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_announcement, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * The annotations use R2 ids, which are compile-time constants, while the binding class looks
     * up the same views by the matching R ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.message_announcement_title_txt)
        TextView messageAnnouncementTitleTxt;
        @BindView(R2.id.message_announcement_date_txt)
        TextView messageAnnouncementDateTxt;
        @BindView(R2.id.message_announcement_content_txt)
        TextView messageAnnouncementContentTxt;
        @BindView(R2.id.message_announcement_container_lin)
        LinearLayout messageAnnouncementContainerLin;

        private ViewHolder(View view) {
            super(view);
            // Must run in the constructor so all four widget fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
