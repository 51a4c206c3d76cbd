package com.prilania.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists kept as JSON in SharedPreferences, one list per key. Prepending moves items to the front
 * without keeping an earlier copy of them.
 */
public class PreferenceUtil {

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("preference_util", Context.MODE_PRIVATE);
    }

    /** The stored list under key, or a new empty list when nothing is stored. */
    public static <T> List<T> getList(Context context, String key, Class<T> clazz) {
        String json = getPreferences(context).getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> void prepend(Context context, String key, Class<T> clazz, T item) {
        prependAll(context, key, clazz, Collections.singletonList(item));
    }

    public static <T> void remove(Context context, String key, Class<T> clazz, T item) {
        removeAll(context, key, clazz, Collections.singletonList(item));
    }

    public static <T> void prependAll(Context context, String key, Class<T> clazz, List<T> items) {
        List<T> list = getList(context, key, clazz);
        list.removeAll(items);
        list.addAll(0, items);
        putList(context, key, list);
    }

    public static <T> void removeAll(Context context, String key, Class<T> clazz, List<T> items) {
        List<T> list = getList(context, key, clazz);
        list.removeAll(items);
        putList(context, key, list);
    }

    private static <T> void putList(Context context, String key, List<T> list) {
        getPreferences(context).edit().putString(key, new Gson().toJson(list)).apply();
    }
}
