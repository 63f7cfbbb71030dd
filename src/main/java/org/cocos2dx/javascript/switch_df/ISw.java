package org.cocos2dx.javascript.switch_df;

import org.cocos2dx.javascript.AppActivity;

/**
 * A remote switch: started by the game's activity, then asked whether it is on.
 */
public interface ISw {
    boolean isInitSuccess();

    void initSwitch(AppActivity owner);

    boolean switchEnable();
}
