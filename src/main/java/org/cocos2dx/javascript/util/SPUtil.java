/*
 * Reads and writes boolean flags in the private SharedPreferences file game_data, passing them in
 * and out as boxed Objects.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in one SharedPreferences file; the project stores booleans only.
 */
public class SPUtil {
    private static final String FILE_NAME = "game_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // defaultValue must be a Boolean, or the cast throws ClassCastException; null fails when
        // unboxed. Callers cast the result back, as in (boolean) SPUtil.get(ctx, "privacyPass",
        // false).
        return getSp(context).getBoolean(key, (Boolean) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        // apply() writes to disk in the background, but a following get already sees the new
        // value.
        getSp(context).edit().putBoolean(key, (Boolean) value).apply();
    }
}
