/*
 * Posted by ShowAdTask to the UI thread; it follows the task back through its web client to
 * OneActivity and makes the oneWebLayout ad view visible.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class SetViewVisibleRunnable implements Runnable {
    final ShowAdTask showTask;

    SetViewVisibleRunnable(ShowAdTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void run() {
        showTask.webViewClient.activity.oneWebLayout.getAdView().setVisibility(View.VISIBLE);
    }
}
