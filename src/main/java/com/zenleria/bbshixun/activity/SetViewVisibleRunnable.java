package com.zenleria.bbshixun.activity;

import android.view.View;

/**
 * Runs on the UI thread and makes OneActivity's ad view visible.
 */
class SetViewVisibleRunnable implements Runnable {
    final HideAdTask hideTask;

    SetViewVisibleRunnable(HideAdTask hideTask) {
        this.hideTask = hideTask;
    }

    @Override
    public void run() {
        hideTask.webViewClient.activity.oneWebLayout.getAdView().setVisibility(View.VISIBLE);
    }
}
