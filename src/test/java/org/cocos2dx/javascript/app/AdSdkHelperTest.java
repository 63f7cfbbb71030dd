/*
 * Checks the login-to-ad-SDK path through the scripts the game hands to the script bridge. In the
 * test build, the bridge writes each script to the log under tag Cocos2dxJSBridge. Before each
 * test, the game activity is started with the switch pointed at localhost port 1, so no outside
 * server is contacted. The tests check that the ad SDK is started once per login and that a failed
 * start can be retried.
 */
package org.cocos2dx.javascript.app;

import android.util.Log;

import com.penghe.mgqr.vivo.R;
import com.vivo.mobilead.manager.VivoAdManager;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameApp;
import org.cocos2dx.javascript.switch_df.SwVivo;
import org.cocos2dx.javascript.ui.activity.LoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdSdkHelperTest {
    @Before
    public void startGame() {
        // baseUrl is static and outlives a test, so every test sets it again before starting the
        // activity.
        SwVivo.baseUrl = "http://localhost:1";
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> scripts() {
        // One log entry per evalString call, in call order.
        return ShadowLog.getLogsForTag("Cocos2dxJSBridge").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void loginTapClosesLoginAndInitsAdSdkOnce() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test build's login SDK calls back inside login(), so the screen change and ad init
        // are done once performClick returns.
        login.findViewById(R.id.loginButton).performClick();
        assertTrue(login.isFinishing());
        // Exactly one script, with the ad init after login reporting true.
        assertEquals(1, scripts().size());
        assertTrue(scripts().get(0).contains("onLoginFinished(true)"));

        GameApp.instance.getAdSdkHelper().initAdSdk();
        // Calling init again after a success adds no script.
        assertEquals(1, scripts().size());
    }

    @Test
    public void failedInitReportsFalseAndCanBeRetried() {
        // failInit lives on the shared VivoAdManager singleton, so it is cleared again before the
        // retry. The two calls give the scripts false and then true.
        VivoAdManager.getInstance().failInit = true;
        GameApp.instance.getAdSdkHelper().initAdSdk();
        VivoAdManager.getInstance().failInit = false;
        GameApp.instance.getAdSdkHelper().initAdSdk();
        List<String> scripts = scripts();
        assertEquals(2, scripts.size());
        assertTrue(scripts.get(0).contains("onLoginFinished(false)"));
        assertTrue(scripts.get(1).contains("onLoginFinished(true)"));
    }
}
