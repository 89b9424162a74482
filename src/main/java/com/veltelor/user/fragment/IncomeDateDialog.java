/*
 * Bottom-anchored picker dialog with a year wheel and a month wheel that returns the chosen year
 * and month to a listener. onCreateView reads the preselected year and month from the arguments,
 * builds a five-year list ending at the current year, and positions both wheels. onClick on the
 * complete button parses the selected year back out of its label and refuses months later than the
 * current one. Only then does it call the listener with a month from 1 to 12. The Calendar created
 * in onCreateView is reused by onClick, so clicks rely on the view having been created first.
 */
package com.veltelor.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.framework.widget.addressAdministration.AddressTextAdapter;
import com.veltelor.framework.widget.addressAdministration.WheelView;
import com.veltelor.user.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class IncomeDateDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Index i holds the label for month i+1, so a wheel index lines up with Calendar.MONTH, which
     * is also zero-based.
     */
    private String[] months={"1月","2月","3月","4月","5月","6月","7月","8月",
            "9月","10月","11月","12月"};
    WheelView wheel_year;
    WheelView wheel_month;

    AddressTextAdapter mProviceAdapter;
    AddressTextAdapter mYearAdapter;
    /**
     * Filled in onCreateView with labels of the form "<year>年"; onClick gets the number back by
     * dropping the last character.
     */
    List<String> mYears=new ArrayList<>();
    private String curYear;
    private String curMonth;
    Calendar cal;

    /**
     * Without a listener, the complete button only dismisses the dialog.
     */
    public void setOnComlepeLisnter(OnComlepeLisnter onComlepeLisnter) {
        this.onComlepeLisnter = onComlepeLisnter;
    }

    public interface  OnComlepeLisnter{
        void onClick(int year,int month);
    }
    public  OnComlepeLisnter onComlepeLisnter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.dialog_income_month, null);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        wheel_year =  rootView.findViewById(R.id.wheel_year);
        wheel_month =  rootView.findViewById(R.id.wheel_month);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_complete).setOnClickListener(this);



        // Argument "data" must be a parseable year string, because it is parsed on every loop pass
        // below; "name" is the month as text, expected from 1 to 12.
        curYear = getArguments().getString("data");
        curMonth = getArguments().getString("name");
        int num=0;
         cal= Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); //使用东八区时间
            int cuhour= cal.get(Calendar.YEAR); //获得当前年份
            //列出包括今年在内的最近五年
            for (int i = 0; i <= 4; i++) {
                int data=cuhour-(4-i);
                if(Integer.parseInt(curYear)==data){
                    num=i;
                }
                mYears.add(data+"年");
            }

        wheel_year.setVisibleItems(5);
        mYearAdapter = new AddressTextAdapter(getContext(), mYears);
        wheel_year.setViewAdapter(mYearAdapter);
        wheel_month.setVisibleItems(5);
        mProviceAdapter = new AddressTextAdapter(getContext(), Arrays.asList(months));
        wheel_month.setViewAdapter(mProviceAdapter);
        try {
            System.out.println("month="+curMonth+"num="+num);
            // A month of "3" selects index 2 ("3月"). Zero or a negative value leaves the month
            // wheel where it starts, and a non-numeric string is caught below before the year
            // wheel is moved.
            if(Integer.parseInt(curMonth)>0){
                wheel_month.setCurrentItem(Integer.parseInt(curMonth)-1);
            }
            wheel_year.setCurrentItem(num);

        } catch (Exception e) {

            e.printStackTrace();
        }
        setCanceledOnTouchOutside(true);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕尺寸
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //宽度铺满全屏，高度自适应
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.tv_complete){
            if(onComlepeLisnter!=null){
                String data = mYears.get(wheel_year.getCurrentItem());
                int year=Integer.parseInt(data.substring(0, data.length() - 1));
               // The wheel index and Calendar.MONTH are both zero-based. If the current month
               // index is 4, choosing "6月" (index 5) in the current year shows the toast and keeps
               // the dialog open, while any month in an earlier year passes.
               if(year>=cal.get(cal.YEAR)&&wheel_month.getCurrentItem()>cal.get(cal.MONTH)){
                   ToastUtil.mackToastSHORT("只能选择当前月及以前的月份",getContext());
                   return;
               }
                // Adds 1 so the listener receives a calendar month from 1 to 12.
                onComlepeLisnter.onClick(year,wheel_month.getCurrentItem()+1);
            }
            dismiss();
        }else if(view.getId()==R.id.tv_cancel){
            dismiss();
        }
    }


}
