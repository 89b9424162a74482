/*
 * Callbacks a presenter can call on its view: a toast, a log line, and showing or hiding loading
 * dialogs in plain, irreversible and alpha forms.
 */
package com.veltelor.basemodule.base.callback;

public interface BaseView {

    /**
     * toast提示
     * @param msg
     */
    public void showToast(String msg);
    /**
     * 显示Loading Dialog
     * @param message
     */
    public void showDialog(String message);


    public void showDialog();
    /**
     * 隐藏Loading Dialog
     */
    public void hideDialog();

    public void showIrreversibleDialog(String message);
    public void showIrreversibleDialog();
    public void hideAlphaDialog();

    public void showAlphaDialog();
    /**
     * 打印Log
     */
    public void log(String msg);

}
