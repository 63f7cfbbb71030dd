/*
 * Shows the bundled third-party sharing list page from app assets in a WebView that is built in
 * code and placed in the layout's container.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.penghe.mgqr.vivo.R;

import org.cocos2dx.javascript.util.AppUtil;

/**
 * 第三方信息共享清单
 */
public class ListThirdShareActivity extends Activity {
    private static final String TAG = ListThirdShareActivity.class.getSimpleName();

    private FrameLayout web_view_container;

    private WebView web_view;

    /**
     * 语言中文
     */
    private final String LANGUAGE_CN = "zh-CN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_sdk);
        initView();
    }

    private void initView() {
        web_view_container = findViewById(R.id.web_view_container);

        // Built with the application context, not the activity; onDestroy removes it from the
        // container and destroys it.
        web_view = new WebView(getApplicationContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(params);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view);

        // The language is only logged; the same asset loads whatever the language is.
        String language = AppUtil.getLanguage(this);
        Log.i(TAG, "当前语言：" + language);
        web_view.loadUrl("file:///android_asset/list_sdk_share.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching comes first because a WebView is removed from the view hierarchy before it is
        // destroyed.
        web_view_container.removeAllViews();
        web_view.destroy();
    }
}
