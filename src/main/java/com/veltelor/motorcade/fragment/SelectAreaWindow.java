/*
 * A full-screen popup grid for choosing at most one city, plus a separate checkbox option. The
 * chosen position is the single key of hashMap, and the inner adapter shares that map to draw each
 * cell's checked state. A grid tap toggles or replaces the selection, and the clear button empties
 * it and unchecks the box. The confirm button sends the position (-1 when none) and the checkbox
 * state to the listener, then closes the popup. showPopupWindow shows the popup, or dismisses it
 * if it is already showing.
 */
package com.veltelor.motorcade.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.veltelor.motorcade.R;
import com.veltelor.motorcade.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SelectAreaWindow extends PopupWindow implements View.OnClickListener {

    private OnPopItemLisenter onPopItemLisenter;
    private MyAdapter myAdapter = null;
    View contentView;
    GridView gridView;

    List<CityBean> listDatas = new ArrayList<>();
    /**
     * Holds at most one key, the selected grid position; its value is always true, so only the
     * key's presence matters.
     */
    private HashMap<Integer, Boolean> hashMap = new HashMap<>();
    private Activity activity;
    private boolean isCheckedUser;

    CheckBox check_capuser;

    /**
     * A position of -1 means nothing is preselected. mData is kept by reference, so the grid shows
     * the caller's list.
     */
    public SelectAreaWindow(Activity activity, List<CityBean> mData, int position, boolean isCheckedUser) {
        this.activity = activity;
        this.listDatas = mData;
        this.isCheckedUser = isCheckedUser;
        if (position != -1) {
            hashMap.put(position, true);
        }
        initView();
    }

    public void setOnPopItemLisenter(OnPopItemLisenter onPopItemLisenter) {
        this.onPopItemLisenter = onPopItemLisenter;
    }

    private void initView() {
        // The height set here is replaced on API 24 and later when the popup is shown.
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        this.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_show_area, null);

        check_capuser = contentView.findViewById(R.id.check_capuser);
        check_capuser.setChecked(isCheckedUser);

        // The bottom area dismisses, the clear button resets, and the ok button confirms; all
        // three are handled in onClick.
        contentView.findViewById(R.id.layout_bottom).setOnClickListener(this);
        contentView.findViewById(R.id.layout_clear).setOnClickListener(this);
        contentView.findViewById(R.id.tv_ok).setOnClickListener(this);

        gridView = contentView.findViewById(R.id.gridView);
        // The adapter receives this same map instance, so changes made here are seen when it
        // redraws.
        myAdapter = new MyAdapter(activity, listDatas, hashMap);
        gridView.setAdapter(myAdapter);

        //设置SelectPicPopupWindow的View
        this.setContentView(contentView);
        // 设置背景色
        this.setBackgroundDrawable(new ColorDrawable(0));
        //设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.SelectPopupWindow);
        this.setOutsideTouchable(true);
        this.setFocusable(true);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //操作思路获取你所点击位置的key,再进行判断hashMap中是否有这个key,有则清空,没有则放入该key
                if (hashMap.size() > 0) {
                    Set<Integer> keys = hashMap.keySet();
                    int index = -1;
                    for (Integer k : keys) {
                        index = k;
                        break;
                    }
                    if (index == i) {
                        hashMap.clear();
                    } else {
                        hashMap.clear();
                        hashMap.put(i, true);
                    }
                } else {
                    hashMap.put(i, true);
                }
                myAdapter.change(hashMap);
            }
        });
    }

    /*
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // A second call while the popup is showing closes it, so the same anchor tap toggles it.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            try {
                if (Build.VERSION.SDK_INT < 24) {
                    this.showAsDropDown(parent);
                } else {
                    // 高度取锚点下方的剩余屏幕高度, 从底部显示
                    Rect visibleFrame = new Rect();
                    parent.getGlobalVisibleRect(visibleFrame);
                    // The height is the screen height minus the anchor's visible bottom edge,
                    // shown from the screen bottom so it fills the area below the anchor. For
                    // example, 1920 - 300 gives a height of 1620. Errors while showing are
                    // printed, not thrown.
                    int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                    this.setHeight(height);
                    this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.dismissPopup();
        }
    }

    /*
     * 隐藏popupWindow
     */
    public void dismissPopup() {
        super.dismiss();
    }

    /**
     * dismissPopup calls super.dismiss, so routing dismiss through it does not recurse.
     */
    @Override
    public void dismiss() {
        dismissPopup();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_bottom) {
            dismiss();
        } else if (view.getId() == R.id.layout_clear) {
            hashMap.clear();
            myAdapter.change(hashMap);
            // Clearing resets both the city choice and the checkbox.
            if (check_capuser.isChecked()) {
                check_capuser.setChecked(false);
            }
        } else if (view.getId() == R.id.tv_ok && onPopItemLisenter != null) {
            //获取当前选中节点信息
            int k = -1;
            // k stays -1 when no city is selected.
            if (hashMap.size() > 0) {
                Set<Integer> keys = hashMap.keySet();
                for (Integer key : keys) {
                    k = key;
                    break;
                }
            }
            // The confirm tap does nothing unless a listener has been set.
            onPopItemLisenter.onClick(k, check_capuser.isChecked());
            dismiss();
        }
    }

    /**
     * Draws each city as a checkbox, checked when its position is a key in the shared map.
     */
    class MyAdapter extends BaseAdapter {
        private HashMap<Integer, Boolean> hashMap = new HashMap<>();
        private List<CityBean> list;

        private Context context;

        public MyAdapter(Context context, List<CityBean> list, HashMap<Integer, Boolean> hashMap) {
            this.context = context;
            this.list = list;
            this.hashMap = hashMap;
        }

        public void change(HashMap<Integer, Boolean> hashMap) {
            this.hashMap = hashMap;
            notifyDataSetChanged();
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.pop_item_ciy, null);
                viewHolder = new ViewHolder();
                viewHolder.tvcontent = (CheckBox) convertView.findViewById(R.id.tv_content);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvcontent.setText(list.get(position).name);

            // The checked state is set in both branches because recycled rows would otherwise keep
            // the previous row's check.
            if (hashMap.get(position) != null) {
                viewHolder.tvcontent.setChecked(true);
            } else {
                viewHolder.tvcontent.setChecked(false);
            }
            return convertView;
        }

        class ViewHolder {
            private CheckBox tvcontent;
        }
    }

    /**
     * Receives the chosen grid position, or -1 for none, together with the checkbox state.
     */
    public interface OnPopItemLisenter {
        void onClick(int position, boolean check_capuser);
    }
}
