/*
 * The game's main activity. On creation it records itself in Instance, starts analytics, and
 * creates and starts a vivo switch. Resume, pause and destroy are passed on to the analytics
 * helper. The switch's request thread comes back through unionSdkLogin, which moves to the UI
 * thread to open LoginActivity. onLoginFinished moves to the GL thread to hand the login result to
 * the game script.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.switch_df.ISw;
import org.cocos2dx.javascript.switch_df.SwVivo;
import org.cocos2dx.javascript.ui.activity.LoginActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity, opened by the launcher once privacy consent is given.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until the first onCreate, then the most recently created activity; onDestroy leaves it
     * set.
     */
    public static AppActivity Instance;

    /**
     * Assigned in onCreate, so getSw returns null before that.
     */
    private ISw sw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the switch starts, so Instance is in place once the request thread is
        // running.
        Instance = this;
        // GameApp.onCreate runs before any activity and sets GameApp.instance, so it is non-null
        // here.
        GameApp.instance.getUmaHelper().initUma();
        sw = new SwVivo();
        // Returns at once, because SwVivo posts on its own thread. SwVivoTest shows LoginActivity
        // opening after every answer, including a failed request.
        sw.initSwitch(this);
    }

    /**
     * The game asks sw.switchEnable() through this.
     */
    public ISw getSw() {
        return sw;
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameApp.instance.getUmaHelper().onUmaResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameApp.instance.getUmaHelper().onUmaPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GameApp.instance.getUmaHelper().onUmaKillProcess();
    }

    /**
     * Called by the switch from its request thread.
     */
    public void unionSdkLogin() {
        // startActivity must run on the main thread, and this method is reached from the switch's
        // request thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(AppActivity.this, LoginActivity.class));
            }
        });
    }

    public void onLoginFinished(boolean success) {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // For success true the script is "window.onLoginFinished &&
                // window.onLoginFinished(true);". The && guard skips the call when the page has
                // not defined the function.
                Cocos2dxJavascriptJavaBridge.evalString("window.onLoginFinished && window.onLoginFinished(" + success + ");");
            }
        });
    }
}
