/*
 * Wraps the analytics SDK for the game. preInitUma and initUma both register the application with
 * the same key and channel from ConstantAdArgs, and the remaining methods forward lifecycle and
 * event calls.
 */
package org.cocos2dx.javascript.app;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import org.cocos2dx.javascript.GameApp;
import org.cocos2dx.javascript.constant.ConstantAdArgs;

public class UmaHelper {

    private final GameApp gameApp;
    public UmaHelper(GameApp gameApp) {
        this.gameApp = gameApp;
    }

    public void preInitUma(){
        UMConfigure.preInit(gameApp,
                ConstantAdArgs.UMA_APP_KEY,
                ConstantAdArgs.UMA_CHANNEL);
    }

    public void initUma() {
        UMConfigure.init(gameApp,
                ConstantAdArgs.UMA_APP_KEY,
                ConstantAdArgs.UMA_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE, null);

        // Manual page mode leaves page tracking to the onUmaResume and onUmaPause calls that
        // activities make.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(true);
    }

    public void onUmaResume(Context activity) {
        MobclickAgent.onResume(activity);
    }

    public void onUmaPause(Context activity) {
        MobclickAgent.onPause(activity);
    }

    public void onUmaKillProcess(){
        MobclickAgent.onKillProcess(gameApp);
    }

    /**
     * Sent against the application context; the map holds the event's attribute values.
     */
    public void umaEvent(String eventKey, Map<String,Object> map){
        MobclickAgent.onEventObject(gameApp,eventKey,map);
    }
}
