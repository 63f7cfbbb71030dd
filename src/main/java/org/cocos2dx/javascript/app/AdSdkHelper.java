/*
 * Initializes the ad SDK for the application: initAdSdk builds a config from
 * ConstantAdArgs.MEDIA_ID with a custom controller that answers the SDK's privacy queries, passes
 * it to VivoAdManager, and reports the result to AppActivity.Instance.onLoginFinished. The
 * isInitialized flag is set only in the success callback. A call made before that callback fires,
 * or after a failure, therefore starts initialization again.
 */
package org.cocos2dx.javascript.app;

import androidx.annotation.NonNull;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameApp;
import org.cocos2dx.javascript.constant.ConstantAdArgs;
import org.cocos2dx.javascript.tools.DFLog;

public class AdSdkHelper {
    private final GameApp gameApp;
    /**
     * Guards against repeat initialization; it stays false until the SDK reports success.
     */
    private boolean isInitialized = false;

    public AdSdkHelper(GameApp gameApp) {
        this.gameApp = gameApp;
    }

    public void initAdSdk() {
        if (isInitialized) {
            DFLog.logWarn("VV AdSDK is isInitialized.");
            return;
        }
        DFLog.logInfo("VivoAdManager init start.");
        // The controller allows location, MAC, phone state, external storage writes, Android ID,
        // IMSI, personalised recommendation and IP use, and denies the installed-app list. It
        // returns null for location and IMEI, so the app supplies no value for either.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(ConstantAdArgs.MEDIA_ID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseMac() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseIp() {
                        return true;
                    }
                })
                .build();
        VivoAdManager.getInstance().init(gameApp, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                DFLog.logInfo("VivoAdManager init success.");
                // The flag is set before the activity is notified, so an initAdSdk call made from
                // onLoginFinished returns early instead of starting again.
                isInitialized = true;
                AppActivity.Instance.onLoginFinished(true);
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                DFLog.logError("VivoAdManager init failed: " + error.toString());
                // Failure leaves isInitialized false, so the next initAdSdk call builds and
                // submits a fresh config.
                AppActivity.Instance.onLoginFinished(false);
            }
        });
        // Runs right after init is submitted, whichever callback fires later.
        VOpenLog.setEnableLog(false);
    }
}
