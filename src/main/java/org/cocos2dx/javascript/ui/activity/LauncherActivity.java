/*
 * Gates entry to the game on privacy consent: onCreate goes fullscreen, shows the launch layout
 * and calls check, which reads the persisted privacyPass flag. With consent stored, it opens
 * AppActivity and finishes at once; otherwise it shows a dialog. Accept stores the flag and
 * continues, decline finishes without storing anything so the dialog returns on the next launch,
 * and the linked text opens PrivacyPolicyActivity on top.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.penghe.mgqr.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.tools.DFLog;
import org.cocos2dx.javascript.util.SPUtil;

public class LauncherActivity extends Activity {

    private void check() {
        // Defaults to false, so a first launch or cleared preferences shows the dialog.
        boolean isPass = (boolean) SPUtil.get(this, "privacyPass", false);
        if (!isPass) {
            DFLog.logInfo("隐私协议未同意，展示隐私协议.");
            showPrivacyInternal();
        } else {
            DFLog.logInfo("隐私协议已同意.");
            nextActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requestWindowFeature fails once content has been
        // added.
        hideStatusAndTitleBars();
        setContentView(R.layout.activity_launcher);
        DFLog.logInfo("LauncherActivity Start");
        check();
    }

    private void hideStatusAndTitleBars() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void nextActivity() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing keeps this screen off the back stack, so backing out of AppActivity does not
        // return here.
        finish();
    }


    private void onExitGame() {
        DFLog.logInfo("退出游戏");
        finish();
    }

    private void showPolicyDetails() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    public void showPrivacyInternal() {
        Dialog mDialog = new Dialog(this);
        mDialog.setCanceledOnTouchOutside(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        mDialog.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            // Lifts the dialog above center by a sixteenth of the screen height; for example, 1920
            // px gives an offset of 120 px. The transparent background lets only the inflated
            // layout show.
            int height = getWindowManager().getDefaultDisplay().getHeight();
            int offset = height / 16;
            window.setGravity(Gravity.CENTER);
            window.getAttributes().y = -offset;
            window.getAttributes().dimAmount = 0.2f;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView textView_content = view.findViewById(R.id.textView_content);
        String userNoteContent = getResources().getString(R.string.userNoteContent);
        SpannableString contentSpan = new SpannableString(userNoteContent);
        contentSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showPolicyDetails();
            }
        }, userNoteContent.indexOf(getResources().getString(R.string.userNotePrivacy)), userNoteContent.indexOf("》") + 1, 0);
        textView_content.setText(contentSpan);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        textView_content.setMovementMethod(LinkMovementMethod.getInstance());

        Button button_decline = view.findViewById(R.id.button_decline);
        button_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                onExitGame();
            }
        });

        Button button_accept = view.findViewById(R.id.button_accept);
        button_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before moving on, so check skips the dialog on every later
                // launch.
                SPUtil.put(LauncherActivity.this, "privacyPass", true);
                mDialog.dismiss();
                nextActivity();
            }
        });
    }
}
