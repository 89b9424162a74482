/*
 * Static helpers that build the pieces of an OkHttp call. One builds a header map carrying the
 * stored token and device details, and another merges optional extra headers into that same map.
 * The rest build request bodies encoded as JSON, a multipart form or a URL-encoded form.
 */
package com.veltelor.basemodule.utils.http.request;

import android.os.Build;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.GsonUtil;

import java.util.List;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Request {
    /**
     * 获取基本请求头
     *
     * @return
     */
    protected static ArrayMap<String, String> defaultHeaders() {
        ArrayMap<String, String> headers = new ArrayMap();
        // The Authorization header is added only when a token is stored, so with no token the
        // request goes out without it rather than with an empty value.
        String token = UserUtil.getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "basic " + token);
        }
        // Each call generates its own random UUID, so headers built by separate calls carry
        // different ids.
        headers.put("yoogurt-request-id", UUID.randomUUID().toString());
        headers.put("X-yoogurt-system-type", "1");
        headers.put("X-yoogurt-system-name", "Android");
        headers.put("X-yoogurt-system-version", Build.VERSION.RELEASE);
        headers.put("X-yoogurt-api-version", "v1");
        headers.put("X-yoogurt-app-version", String.valueOf(72));
        headers.put("X-yoogurt-phone-model", Build.MODEL);
        return headers;
    }

    /**
     * 获取其它请求头
     *
     * @param headers
     * @return
     */
    protected static ArrayMap<String, String> moreHeaders(ArrayMap<String, String> headers, ArrayMap<String, String> moreHeaders) {
        // Entries are written into the passed map itself, and that same map is returned. A key
        // already present, such as Authorization, is overwritten by the extra value, while a null
        // or empty extras map leaves the headers unchanged.
        if (moreHeaders != null && !moreHeaders.isEmpty()) {
            for (String s : moreHeaders.keySet()) {
                headers.put(s, moreHeaders.get(s));
            }
        }
        return headers;
    }

    /**
     * Both overloads serialize with GsonUtil and label the body as UTF-8 JSON: a map becomes a
     * JSON object and a list becomes a JSON array.
     */
    protected static RequestBody getRequestBody(ArrayMap<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objToJson(params));
        return body;
    }

    protected static RequestBody getRequestBody(List<String> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.objToJson(params));
        return body;
    }

    /**
     * Sends the given string as the only multipart form field, controlIdList.
     */
    protected static RequestBody getRequestBody3(String params) {
        MultipartBody.Builder multipartBodyBuild = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBodyBuild.addFormDataPart("controlIdList", params);
        return multipartBodyBuild.build();
    }


    /**
     * Builds a URL-encoded form with exactly one field, businessAreaId, set to the given string.
     */
    protected static RequestBody getRequestBodyMap(String params) {
        FormBody.Builder formParam = new FormBody.Builder()
                .add("businessAreaId", params);
        RequestBody body = formParam.build();
        return body;
    }
}
