/*
 * Version labels for the app build and its ad and game-center SDKs.
 */
package org.cocos2dx.javascript.constant;

public class ConstantVersion {
    public static final String VERSION = "v20250620";
    public static final String AD_SDK_VERSION = "v6.1.7.2";
    public static final String GAME_CENTER_ADK_VERSION = "v4.8.4.0";
}
