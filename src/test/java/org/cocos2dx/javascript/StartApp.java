/*
 * Starts the app the way Android would under Robolectric. It takes the launcher activity from the
 * package manager's launch intent, sets that activity up, and prints the text of the consent
 * dialog's content, decline and accept views. It asserts nothing, so it fails only if a step
 * throws, for example when no dialog was shown.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.penghe.mgqr.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would (GameApp, then the manifest's launcher activity) and prints
 * the first screen. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry; asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // The root view is reached through textView_content so the two buttons can be looked up
        // from it.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.textView_content).getRootView();
        System.out.println(app.getClass().getSimpleName() + " started " + launcher.getSimpleName() + ", showing:");
        for (int id : new int[]{R.id.textView_content, R.id.button_decline, R.id.button_accept}) {
            // Each id must be a TextView or a subclass such as Button, or the cast throws.
            System.out.println("  " + ((TextView) dialog.findViewById(id)).getText());
        }
    }
}
