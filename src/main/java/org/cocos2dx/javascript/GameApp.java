package org.cocos2dx.javascript;

import android.app.Application;

import org.cocos2dx.javascript.app.AdSdkHelper;
import org.cocos2dx.javascript.app.UmaHelper;
import org.cocos2dx.javascript.app.UnionSdkHelper;

/**
 * The application: owns the analytics, ad and login helpers.
 */
public class GameApp extends Application {
    public static GameApp instance;

    private UmaHelper umaHelper;
    private AdSdkHelper adSdkHelper;
    private UnionSdkHelper unionSdkHelper;

    /**
     * Only the analytics pre-init runs here; the full init waits for consent (AppActivity).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        umaHelper = new UmaHelper(this);
        adSdkHelper = new AdSdkHelper(this);
        unionSdkHelper = new UnionSdkHelper(this);
        umaHelper.preInitUma();
    }

    public UmaHelper getUmaHelper() {
        return umaHelper;
    }

    public AdSdkHelper getAdSdkHelper() {
        return adSdkHelper;
    }

    public UnionSdkHelper getUnionSdkHelper() {
        return unionSdkHelper;
    }
}
