/*
 * Timer task scheduled by OneWebViewClient after a page finishes. It runs on the Timer thread, so
 * it hands the view change to the UI thread through SetViewVisibleRunnable.
 */
package com.zenleria.bbshixun.activity;

import java.util.TimerTask;

class ShowAdTask extends TimerTask {
    final OneWebViewClient webViewClient;

    ShowAdTask(OneWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public void run() {
        webViewClient.activity.runOnUiThread(new SetViewVisibleRunnable(this));
    }
}
