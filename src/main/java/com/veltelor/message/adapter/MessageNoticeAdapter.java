/*
 * Renders MessageItemBean entries as system-message rows in a RecyclerView. Unlike the
 * announcement adapter, change can swap the whole list, which redraws every row. Each bind fills
 * in the title and content, a time string that DateUtil.getMessageTime builds from the numeric
 * timestamp, and a read marker. It also fills up to three tag labels taken from the
 * comma-separated tag field. A row tap reports the bound position to the optional listener.
 */
package com.veltelor.message.adapter;

import android.text.TextUtils;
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
import com.veltelor.message.bean.MessageItemBean;

import java.util.List;

/**
 * =============================================================
 * 系统消息盒子适配器
 * =============================================================
 */
public class MessageNoticeAdapter extends RecyclerView.Adapter<MessageNoticeAdapter.ViewHolder> {
    private List<MessageItemBean> mList;
    private OnItemClickListener onItemClickListener;

    public MessageNoticeAdapter(List<MessageItemBean> mList) {
        this.mList = mList;
    }

    /**
     * Replaces the list reference rather than copying it; the new list must be non-null.
     * notifyDataSetChanged then rebinds all visible rows, because no finer change information is
     * available.
     */
    public void change(List<MessageItemBean> messageListBeanList) {
        this.mList =  messageListBeanList;
                notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MessageItemBean tmp = mList.get(position);
        if (tmp != null) {
            // 标题
            holder.messageNoticeTitleTxt.setText(tmp.title);
            // 内容
            holder.messageNoticeContentTxt.setText(tmp.content);
            // How the long timestamp is interpreted and formatted is left entirely to
            // DateUtil.getMessageTime.
            holder.messageNoticeDateTxt.setText(DateUtil.getMessageTime(tmp.timestamp));
            //已读未读
            if (tmp.isRead) {
                // INVISIBLE keeps the marker's space in the layout, so the row does not shift
                // between read and unread items.
                holder.iv_read.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_read.setVisibility(View.VISIBLE);
            }
            //点击事件
            holder.messageNoticeContainerLin.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(position);
                }
            });
            //加上tag
            holder.tvFristTag.setVisibility(View.GONE);
            holder.tvSecondTag.setVisibility(View.GONE);
            holder.tvThridTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(tmp.tag)) {
                // Example: "A,B" splits into two parts and shows two labels. "A,B,C,D" shows only
                // A, B and C. split drops trailing empty parts, so "A," gives one label, while
                // ",A" gives two parts with an empty first label.
                String[] strings = tmp.tag.split(",");
                if (strings.length==1) {
                    holder.tvFristTag.setVisibility(View.VISIBLE);
                    holder.tvFristTag.setText(strings[0]);
                }else if (strings.length==2) {
                    holder.tvFristTag.setVisibility(View.VISIBLE);
                    holder.tvFristTag.setText(strings[0]);
                    holder.tvSecondTag.setVisibility(View.VISIBLE);
                    holder.tvSecondTag.setText(strings[1]);
                }else if (strings.length>2) {
                    holder.tvFristTag.setVisibility(View.VISIBLE);
                    holder.tvFristTag.setText(strings[0]);
                    holder.tvSecondTag.setVisibility(View.VISIBLE);
                    holder.tvSecondTag.setText(strings[1]);
                    holder.tvThridTag.setVisibility(View.VISIBLE);
                    holder.tvThridTag.setText(strings[2]);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notice, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * Field names such as iv_read and tvFristTag are matched by the binding class, so renaming one
     * here requires the same change there.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.message_notice_title_txt)
        TextView messageNoticeTitleTxt;
        @BindView(R2.id.message_notice_date_txt)
        TextView messageNoticeDateTxt;
        @BindView(R2.id.tv_frist_tag)
        TextView tvFristTag;
        @BindView(R2.id.tv_second_tag)
        TextView tvSecondTag;
        @BindView(R2.id.tv_thrid_tag)
        TextView tvThridTag;
        @BindView(R2.id.message_notice_content_txt)
        TextView messageNoticeContentTxt;
        @BindView(R2.id.iv_read)
        TextView iv_read;
        @BindView(R2.id.message_notice_container_lin)
        LinearLayout messageNoticeContainerLin;


        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
