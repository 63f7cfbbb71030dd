/*
 * Signs in through the vivo account SDK on the login screen. When the callback arrives, it logs
 * the openId, moves LoginActivity on, and then starts the ad SDK. Both the SDK call and the
 * callback read LoginActivity.instance, so login must be called only while that screen exists.
 */
package org.cocos2dx.javascript.app;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.GameApp;
import org.cocos2dx.javascript.tools.DFLog;
import org.cocos2dx.javascript.ui.activity.LoginActivity;

/**
 * Signs in through the vivo game-centre SDK from the login screen, then starts the ad SDK.
 */
public class UnionSdkHelper {
    private final GameApp gameApp;

    public UnionSdkHelper(GameApp gameApp) {
        this.gameApp = gameApp;
    }

    public void login() {
        VivoUnionSDK.login(LoginActivity.instance, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId) {
                DFLog.logInfo("vivo login success: " + openId);
                LoginActivity.instance.nextActivity();
                // Runs only after a successful sign-in callback, so the ad SDK is never started
                // before login.
                gameApp.getAdSdkHelper().initAdSdk();
            }
        });
    }
}
