/*
 * Converts between JSON and objects through one shared Gson instance, turning any thrown exception
 * into a null result.
 */
package com.veltelor.framework.utils;

import com.google.gson.Gson;

/**
 * Json转换
 */
public class GsonUtil {

    private static Gson gson = new Gson();


    /** * 解析json，失败时返回null
     */
    public static <T> T jsonToObj(String jsonResult, Class<T> harvester) {
        // A null return can mean a parse failure or input that Gson maps to null.
        T t = null;
        try {
            t = gson.fromJson(jsonResult, harvester);
        } catch(Exception e) {}
        return t;
    }

    /** * 将对象转为json
     */
    public static String objToJson(Object obj) {
        String tempJson = null;
        try {
            tempJson = gson.toJson(obj);
        } catch(Exception e) {}

        return tempJson;
    }

}
