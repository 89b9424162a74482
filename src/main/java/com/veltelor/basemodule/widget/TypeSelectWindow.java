/*
 * Popup that lists strings in a ListView and reports the index of the chosen row to a listener.
 * The constructor stores the activity and the list, and then initView does the setup. initView
 * inflates the content, caps the height of the list area once there are five or more entries,
 * makes a tap on the bottom area dismiss the popup and wires row clicks. showPopupWindow works as
 * a toggle: it shows the popup against an anchor view when it is hidden and closes it when it is
 * showing.
 */
package com.veltelor.basemodule.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltelor.basemodule.R;
import com.veltelor.framework.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectWindow extends PopupWindow {

    private OnPopItemLisenter onPopItemLisenter;

    public void setOnPopItemLisenter(OnPopItemLisenter onPopItemLisenter) {
        this.onPopItemLisenter = onPopItemLisenter;
    }

    public interface OnPopItemLisenter {
        void onClick(int position);
    }

    public TypeSelectWindow(Activity activity, List<String> list) {
        this.activity = activity;
        // The list must not be null, since initView reads its size right away. It replaces the
        // field's default empty list and is shared with the adapter, so later changes to it need
        // notifyDataSetChanged on that adapter.
        this.listDatas = list;
        initView();
    }

    View contentView;
    private MyAdapter myAdapter = null;
    ListView listView;
    List<String> listDatas = new ArrayList<>();

    private Activity activity;

    @SuppressLint("InflateParams")
    private void initView() {

        // The popup starts out filling its parent in both directions. showPopupWindow changes the
        // height on API 24 and above.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_show_list_pop, null);
        LinearLayout layout1 = contentView.findViewById(R.id.layout_list);
        // A tap on the bottom area closes the popup without choosing a row.
        contentView.findViewById(R.id.layout_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TypeSelectWindow.this.dismiss();
            }
        });
        listView = contentView.findViewById(R.id.listview);
        // With 5 or more entries the list area is fixed at 200dp and scrolls. With 4 entries it
        // keeps the height set in the layout file.
        if(listDatas.size()>=5){
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) layout1.getLayoutParams();
            lp.height = DisplayUtil.dip2px(activity,200);
            layout1.setLayoutParams(lp);
        }
        myAdapter = new MyAdapter(activity, listDatas);
        listView.setAdapter(myAdapter);
        setContentView(contentView);
        ColorDrawable colorDrawable=new ColorDrawable(0);
        setBackgroundDrawable(colorDrawable);//如果不设置这句，没法设置setOutsideTouchable
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.SelectPopupWindow);
        this.setOutsideTouchable(true);
        // Being focusable, together with accepting outside touches, lets a touch outside the
        // content or the back key close the window.
        this.setFocusable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When no listener is set, a row tap does nothing and the popup stays open.
                if(onPopItemLisenter!=null){
                    onPopItemLisenter.onClick(i);
                    TypeSelectWindow.this.dismiss();
                }
            }
        });
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            try {
                // Below API 24 the popup drops down from the anchor. From API 24 on, its height is
                // set to the space between the anchor's bottom edge and the bottom of the screen,
                // and it is placed at the bottom. For example, a 1920-pixel-high screen with an
                // anchor ending at 400 gives a popup 1520 pixels high.
                if (Build.VERSION.SDK_INT < 24) {
                    this.showAsDropDown(parent);
                } else {
                    Rect rect = new Rect();
                    parent.getGlobalVisibleRect(rect);
                    int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    this.setHeight(h);
                    this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
                // Any exception thrown while showing is only printed, and the popup stays closed.
                e.printStackTrace();
            }
        } else {
            this.dismissPopup();
        }
    }


    public void dismissPopup() {
        super.dismiss();
    }

    /**
     * Sends every dismiss, including the ones from the row and bottom-area taps, through
     * dismissPopup, so all close paths end in PopupWindow's own dismiss.
     */
    @Override
    public void dismiss() {
        dismissPopup();
    }

    class MyAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

        public MyAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position also serves as its id.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // A recycled row keeps its holder in the view tag, so the layout is inflated only for
            // new rows.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.pop_item, null);
                holder = new ViewHolder();
                holder.tvcontent = view.findViewById(R.id.tv_content);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.tvcontent.setText(list.get(position));

            return view;
        }

        class ViewHolder {
            private TextView tvcontent;
        }
    }
}
