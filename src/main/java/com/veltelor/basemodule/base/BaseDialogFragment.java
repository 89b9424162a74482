/*
 * Base for dialog fragments shown centred, with no title bar, a transparent window background and
 * a width equal to the screen width minus 76dp. showDialog builds a subclass instance by
 * reflection, attaches an optional argument bundle and shows it through show(FragmentActivity).
 * show tags the fragment with its simple class name plus a counter shared by all instances in the
 * process.
 */
package com.veltelor.basemodule.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class BaseDialogFragment extends DialogFragment {

    public final static String EXTRA_DATA = "extra_data";

    /**
     * Static, so shared by all subclasses; fragmentTag is static too and holds the last tag
     * computed.
     */
    private static long mId = 0;
    private static String fragmentTag;
    private boolean canceledOnTouchOutside = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mId counts instances across the process, giving tags such as "MyDialog3". show() computes
        // the same tag before this instance is created.
        mId++;
        fragmentTag = this.getClass().getSimpleName() + mId;
    }

    /**
     * Instantiates through the class's public no-argument constructor. Any failure, including a
     * class that is not a BaseDialogFragment, is printed and the method returns without showing
     * anything.
     */
    public static void showDialog(FragmentActivity fragmentActivity, Class fragment, Bundle bundle) {
        BaseDialogFragment baseDialogFragment;
        try {
            baseDialogFragment = (BaseDialogFragment) Class.forName(fragment.getName()).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            baseDialogFragment = null;
            return;
        }
        // A null bundle leaves the arguments unset.
        if (bundle != null) {
            baseDialogFragment.setArguments(bundle);
        }
        baseDialogFragment.show(fragmentActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is set in onStart, once the dialog window exists; getDialog is null when the
        // fragment is used without a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //过渡数字为对话框与屏幕的边距
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // At density 2.0 the margin is 152px, so a 1080px-wide screen gives a 928px-wide
            // dialog; the height wraps its content.
            dialog.getWindow().setLayout(metrics.widthPixels - dip2px(getContext(), 76), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }


    public void setCanceledOnTouchOutside(boolean s) {
        this.canceledOnTouchOutside = s;
    }


    protected void hideInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Uses the dialog window's token because the keyboard is attached to the dialog, not
            // to the activity window.
            imm.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before content is set, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The flag defaults to false; setCanceledOnTouchOutside takes effect if called before
        // onCreateView.
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void show(FragmentActivity activity) {
        if (activity != null) {
            if (activity instanceof FragmentActivity) {
                try {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentTag = this.getClass().getSimpleName() + (mId + 1);
                    show(fragmentManager,fragmentTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.d(this.getClass().getName(), "this.getActivity() is null");
        }
    }

    /**
     * Rounds to the nearest pixel: 76dp at density 1.5 is 114.0 + 0.5, cast to 114; at density 2.0
     * it is 152.
     */
    public int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
