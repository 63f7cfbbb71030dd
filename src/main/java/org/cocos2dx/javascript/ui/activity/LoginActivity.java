/*
 * Shows a login screen with a single pulsing button; a tap asks the union SDK helper from
 * GameApp.instance to log in. Nothing in this class closes the screen after login. nextActivity is
 * public, and the static instance gives outside code a reference to the live screen.
 */
package org.cocos2dx.javascript.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.penghe.mgqr.vivo.R;

import org.cocos2dx.javascript.GameApp;
import org.cocos2dx.javascript.tools.DFLog;

public class LoginActivity extends Activity {
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static LoginActivity instance;
    private ObjectAnimator animatorX;
    private ObjectAnimator animatorY;

    private void hideStatusAndTitleBars() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before setContentView in onCreate, because window features cannot be requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusAndTitleBars();
        setContentView(R.layout.activity_login);
        instance = this;
        DFLog.logInfo("GameLog","LoginActivity Start");
        addBtnLogin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animators repeat forever, so they are stopped here to end their updates on the
        // button.
        animatorX.cancel();
        animatorY.cancel();
        // Clearing only when the reference still points to this activity keeps a newer activity's
        // reference intact if an older instance is destroyed after the new one was created.
        if (instance == this) {
            instance = null;
        }
    }

    public void nextActivity() {
        finish();
    }

    private void addBtnLogin() {
        Button button = findViewById(R.id.loginButton);
        // Pulse: scale 0.92 to 0.96 over 500 ms each way, repeating forever in reverse.
        animatorX = ObjectAnimator.ofFloat(button, "scaleX", 0.92f, 0.96f);
        animatorY = ObjectAnimator.ofFloat(button, "scaleY", 0.92f, 0.96f);
        animatorX.setDuration(500);
        animatorY.setDuration(500);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        animatorX.setRepeatMode(ValueAnimator.REVERSE);
        animatorY.setRepeatMode(ValueAnimator.REVERSE);
        animatorX.start();
        animatorY.start();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performLogin();
            }
        });
    }

    private void performLogin() {
        GameApp.instance.getUnionSdkHelper().login();
    }
}
