/*
 * Feeds a ListView-style dialog with one row per payment method, showing an icon, a name and a
 * checkbox. One selected position is kept and marked checked, and change() swaps in both a new
 * list and a new selection before redrawing. Rows are recycled through a tag-stored holder, so
 * getView resets every visual property on each call. When hasBalance is false, the balance row is
 * greyed, shows the balance amount and hides its checkbox.
 */
package com.veltelor.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veltelor.user.R;
import com.veltelor.user.bean.PayTypeBean;

import java.util.List;

public class PaymentDialogAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<PayTypeBean> mData;
    /**
     * -1 means no row is checked, because row positions start at 0.
     */
    private int slelectPostion=-1;
    private double mBalance;
    private boolean hasBalance;

    public PaymentDialogAdapter(Context context, @Nullable List<PayTypeBean> data,double balance,boolean hasBalance) {
        this.context=context;
        this.mData=data;
        mInflater = LayoutInflater.from(context);
        this.hasBalance=hasBalance;
        this.mBalance=balance;
    }

    /**
     * Replaces the data and the selected index together, then redraws all rows so the checkbox
     * state follows the new index.
     */
    public void change(List<PayTypeBean> data,int position){
        mData=data;
        slelectPostion=position;
        notifyDataSetChanged();
    }

    //得到item的总数
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a row in that case.
        return mData==null?0:mData.size();
    }

    //得到Item代表的对象
    public Object getItem(int arg0) {
        return mData.get(arg0);
    }

    //得到Item的id
    public long getItemId(int arg0) {
        // The id is just the row position, so it does not stay attached to an item after change()
        // reorders the list.
        return arg0;
    }

    //得到Item的View视图
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.dialog_payment_item, null);

            holder.ivIcon = (ImageView)convertView.findViewById(R.id.iv_icon);
            holder.tvPayName = (TextView)convertView.findViewById(R.id.tv_pay_name);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.check_box);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        PayTypeBean bean=mData.get(position);

        // The constant is compared against the value, so a null value does not throw. Any value
        // other than alipay, wx or unionPay, including balance or null, gets the balance icon.
        if("alipay".equals(bean.value)){
            holder.ivIcon.setImageResource(R.mipmap.zhifubao_icon);
        }else if("wx".equals(bean.value)) {
            holder.ivIcon.setImageResource(R.mipmap.wx_icon);
        }else if("unionPay".equals(bean.value)) {
            holder.ivIcon.setImageResource(R.mipmap.yun_shanfu_icon);
        }else {
            holder.ivIcon.setImageResource(R.mipmap.balance_icon);
        }

        // The checkbox is set in both branches because a recycled view keeps the checked state of
        // the row it showed before.
        if (slelectPostion == position) {
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setVisibility(View.VISIBLE);

        holder.tvPayName.setText(bean.name);
        // The text colour and checkbox visibility are reset on every call, so a view recycled from
        // a greyed balance row does not carry that style over.
        holder.tvPayName.setTextColor(context.getResources().getColor(R.color.grey9_text));
        // For example, with mBalance 3.5 the balance row shows its name followed by the fixed note
        // and 3.5, in the other colour, with no checkbox. When hasBalance is true, it looks like
        // any other row.
        if(!hasBalance&&"balance".equals(bean.value)){
            holder.tvPayName.setText(bean.name+"（余额不足："+mBalance+"）");
            holder.tvPayName.setTextColor(context.getResources().getColor(R.color.grey3_text));
            holder.checkBox.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder{
        ImageView ivIcon;
        TextView tvPayName;
        CheckBox checkBox;
    }

}
