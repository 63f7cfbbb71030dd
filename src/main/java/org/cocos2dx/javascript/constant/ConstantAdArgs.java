/*
 * Collects the ad, analytics and display settings that other classes read statically, such as
 * MEDIA_ID for ad SDK setup and UMA_APP_KEY with UMA_CHANNEL for analytics setup.
 */
package org.cocos2dx.javascript.constant;

public class ConstantAdArgs {

    public static final int GameID = 100200;

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SPLASH_AD_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID";
    public static final String REWARD_VIDEO_AD_UNIT_ID = "YOUR_REWARD_VIDEO_AD_UNIT_ID";
    public static final String INTERSTITIAL_Ad_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String NATIVE_ICON_AD_UNIT_ID = "YOUR_NATIVE_ICON_AD_UNIT_ID";
    /**
     * The array reference is final but its elements are not, so code can replace an entry at run
     * time.
     */
    public static final String[] NATIVE_TEMPLATE_AD_UNIT_ID = {"YOUR_NATIVE_TEMPLATE_AD_UNIT_ID_1","YOUR_NATIVE_TEMPLATE_AD_UNIT_ID_2","YOUR_NATIVE_TEMPLATE_AD_UNIT_ID_3"};

    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    public static final int NativeIconX = 88;
    public static final int NativeIconY = 170;
    /* 开启循环原生广告时间 3s*/
    public static final int StartLoopNativeAdInterval = 3;
    /* 循环原生广告冷却时间 40s*/
    public static final int LoopNativeIconAdInterval = 40;
    public static final int LoopBannerAdInterval = 30;
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final boolean IsDebug = false;
    public static final boolean IsLandscape = false;
    public static final boolean IsUseTestDev = true;

    /**
     * This field is not final, so any code can reassign or edit this list at run time, and every
     * later reader sees the change.
     */
    public static String[] areas = {"北京"};
    public static final String UMA_APP_KEY = "YOUR_UMA_APP_KEY";
    public static final String UMA_CHANNEL = "Vivo";

    //视频插屏
    public static boolean isVideoInterstitial = true;
    public static final boolean SW_LC = false;
}
