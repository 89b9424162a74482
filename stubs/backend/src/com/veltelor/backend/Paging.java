// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

/** pageNum (1-based) / pageSize paging into the app's page wrappers (dataList + hasNextPage). */
final class Paging {
    static final int DEFAULT_SIZE = 10;

    private Paging() {
    }

    static <T> JsonObject page(List<T> all, int pageNum, int pageSize, Function<T, JsonElement> row) {
        int num = Math.max(1, pageNum);
        int size = pageSize <= 0 ? DEFAULT_SIZE : pageSize;
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray data = new JsonArray();
        for (T t : all.subList(from, to)) {
            data.add(row.apply(t));
        }
        JsonObject o = new JsonObject();
        o.add("dataList", data);
        o.addProperty("hasNextPage", to < all.size());
        o.addProperty("pageNum", String.valueOf(num));
        o.addProperty("pageSize", String.valueOf(size));
        o.addProperty("total", all.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }
}
