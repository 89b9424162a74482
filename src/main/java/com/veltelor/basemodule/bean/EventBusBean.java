/*
 * Event payload that pairs an action string with an optional Bundle. The boolean and string
 * constructors store their value in the bundle under the action itself as key, which is exactly
 * what getBooleanExtra and getStringExtra read back. The action-only constructor leaves the bundle
 * null, so those getters return the given default or null.
 */
package com.veltelor.basemodule.bean;

import android.os.Bundle;

public class EventBusBean {
    private String action;
    private Bundle args;

    public EventBusBean(String action) {
        this.action = action;
    }

    public EventBusBean(String action, boolean isLogin) {
        this.action = action;
        if (args == null) {
            args = new Bundle();
        }
        args.putBoolean(action, isLogin);
    }

    public EventBusBean(String action,String isLogin) {
        this.action = action;
        if (args == null) {
            args = new Bundle();
        }
        args.putString(action, isLogin);

    }

    public EventBusBean(String action, Bundle args) {
        this.action = action;
        this.args = args;
    }

    public String getAction() {
        return action;
    }


    public boolean getBooleanExtra(boolean def) {
        return args != null ? args.getBoolean(action, def) : def;
    }

    public String getStringExtra() {
        return args == null ? null : args.getString(action);
    }

    public Bundle getBundleExtras() {
        return args;
    }
}
