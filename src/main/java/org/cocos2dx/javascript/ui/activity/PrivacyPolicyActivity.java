/*
 * Shows the packaged privacy policy page in a WebView built in code, with two buttons. One opens
 * the personal-info list screen, the other the third-party SDK share list screen. The WebView is
 * added to the web_view_container layout on create, and on destroy it is detached and then
 * destroyed.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.penghe.mgqr.vivo.R;

/**
 * 隐私政策; its buttons open the two lists.
 */
public class PrivacyPolicyActivity extends Activity {
    private FrameLayout web_view_container;

    private WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        initView();
    }

    private void initView() {
        web_view_container = findViewById(R.id.web_view_container);
        // Built from the application context, so the WebView keeps no reference to this activity.
        web_view = new WebView(getApplicationContext());
        web_view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With a plain WebViewClient set, links in the page load inside this view instead of going
        // to a browser app.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);
        web_view.loadUrl("file:///android_asset/privacy_policy.html");

        findViewById(R.id.button_list_personal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyPolicyActivity.this, ListPersonalInfoActivity.class));
            }
        });
        findViewById(R.id.button_list_sdk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyPolicyActivity.this, ListThirdShareActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from the layout before destroy() so it is no longer attached when
        // it is torn down.
        web_view_container.removeAllViews();
        web_view.destroy();
    }
}
