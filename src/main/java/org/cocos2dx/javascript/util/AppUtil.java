package org.cocos2dx.javascript.util;

import android.content.Context;

/**
 * App-wide helpers.
 */
public class AppUtil {
    /**
     * The current locale as a language tag, e.g. "zh-CN".
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }
}
