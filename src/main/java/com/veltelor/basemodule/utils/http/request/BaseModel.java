/*
 * Generic envelope for server replies: a status code, message, extras map, typed body and success
 * flag, which RxSubscribe reads field by field.
 */
package com.veltelor.basemodule.utils.http.request;

import java.util.Map;

public class BaseModel<T> {
    /**
     * 返回code 200 成功  110 301 401表示没有权限或token失效
     */
    protected int status;
    /**
     * 返回info
     */
    protected String message;
    /**
     * 返回extras
     */
    protected Map<String, Object> extras;
    /**
     * 返回结果
     */
    protected T body;
    /**
     * 接口是否请求成功
     */
    protected boolean success;


}
