/*
 * Serialises request bodies to JSON through one shared Gson instance, which may be used from any
 * thread.
 */
package com.obsania.youtong.business.util;

import com.google.gson.Gson;

public class RequestHelper {
    private static final Gson GSON = new Gson();

    // The JSON text of a request body, under the keys its fields declare.
    public static String toJson(Object body) {
        return GSON.toJson(body);
    }
}
