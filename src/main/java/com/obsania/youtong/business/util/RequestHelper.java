package com.obsania.youtong.business.util;

import com.c.a.a.c_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class RequestHelper {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(c_2.NAMING).create();

    // The JSON text of a request body, under the keys its fields declare.
    public static String toJson(Object body) {
        return GSON.toJson(body);
    }
}
