/*
 * Static helpers that read and write booleans in one private SharedPreferences file; each call
 * looks the file up again from the given Context.
 */
package com.evmevo.tbk.baoyoums.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存工具类
 */
public class CacheUtils {
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("baoyoums", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply saves to disk in the background, but the value is visible to getBoolean at once.
        getSp(context).edit().putBoolean(key, value).apply();
    }
}
