/*
 * Fills the screen with one web view showing ActionRecorder's last address.
 */
package com.zenleria.bbshixun.activity;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ActionRecorder;

/** Shows the address that ActionRecorder last recorded. */
public class WebViewActivity extends ZeusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // The address is read only here, so a later record call does not change an open screen.
        // getLastUrl is null before any record call.
        webView.loadUrl(ActionRecorder.getInstance().getLastUrl());
    }
}
