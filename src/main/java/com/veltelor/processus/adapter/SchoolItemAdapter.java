/*
 * Binds a list of ControlSortChildBean to cards holding a cover image, a title and an optional
 * subtitle. Each ViewHolder records the layout's own title colour, subtitle colour and subtitle
 * background when it is built. onBindViewHolder restores those before applying an item's
 * titleStyle and subTitleStyle, so recycled cards never carry an earlier item's colours. A row tap
 * calls the bean's own onClick.
 */
package com.veltelor.processus.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ControlSortChildBean;

import java.util.List;

public class SchoolItemAdapter extends RecyclerView.Adapter<SchoolItemAdapter.ViewHolder> {
    private List<ControlSortChildBean> mList;
    private Context con;

    /**
     * The list is kept by reference and must not be null, since getItemCount reads its size
     * directly.
     */
    public SchoolItemAdapter(Context con, List<ControlSortChildBean> mList) {
        this.mList = mList;
        this.con = con;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item__school, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ControlSortChildBean controlSortChildBean = mList.get(position);
        // The same mipmap fills in while loading and when the load fails.
        Glide.with(con).load(controlSortChildBean.coverPhoto)
                .placeholder(R.mipmap.school_item_bg)
                .error(R.mipmap.school_item_bg)
                .into(holder.imgBg);
        holder.tvTitle.setText(controlSortChildBean.title);

        // An empty or null subTitle hides the view; the style and text are touched only when the
        // view will show.
        if(!TextUtils.isEmpty(controlSortChildBean.subTitle)){
            holder.tvSubTitle.setText(controlSortChildBean.subTitle);
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setTextColor(holder.defaultSubTitleColors);
            // setBackgroundColor replaces the background drawable, so restoring the default needs
            // a fresh drawable from the saved ConstantState each time rather than the original
            // instance.
            holder.tvSubTitle.setBackground(holder.defaultSubTitleBg == null ? null : holder.defaultSubTitleBg.newDrawable(con.getResources()));
            if(!TextUtils.isEmpty(controlSortChildBean.subTitleStyle)){
                try {
                    // Here the split length is not checked. A style without '-' sets the text
                    // colour from split[0], then fails on split[1]; the exception is caught and
                    // the background keeps its default.
                    String[] split = controlSortChildBean.subTitleStyle.split("-");
                    holder.tvSubTitle.setTextColor(Color.parseColor(split[0]));
                    holder.tvSubTitle.setBackgroundColor(Color.parseColor(split[1]));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else{
            holder.tvSubTitle.setVisibility(View.GONE);
        }
        // titleStyle is parsed without an emptiness check. Any parse failure is logged and the
        // title keeps its default colour.
        holder.tvTitle.setTextColor(holder.defaultTitleColors);
        try {
            holder.tvTitle.setTextColor(Color.parseColor(controlSortChildBean.titleStyle));
        }catch (Exception e){
            e.printStackTrace();
        }
        // The handler captures this bind's bean and replaces any earlier handler, so a tap acts on
        // the item currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlSortChildBean.onClick();
            }
        });
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBg)
        ImageView imgBg;

        @BindView(2131493354)
        TextView tvTitle;


        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        /**
         * These are captured once in the constructor, after ButterKnife.bind has filled the
         * fields, and they are the values every bind returns to before styling.
         */
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultSubTitleColors;
        private Drawable.ConstantState defaultSubTitleBg;


        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultTitleColors = tvTitle.getTextColors();
            defaultSubTitleColors = tvSubTitle.getTextColors();
            Drawable bg = tvSubTitle.getBackground();
            // A null background stays null, and the bind then clears any background a previous
            // item set.
            defaultSubTitleBg = bg == null ? null : bg.getConstantState();
        }

    }
}
