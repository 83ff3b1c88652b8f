/*
 * Positive-button handler for WelcomeActivity's update dialog: it opens the update URL through
 * ActivityUtil, then starts a plain thread running DelayedSwitchRunnable, which opens the template
 * screen ten seconds later.
 */
package com.zenleria.bbshixun.activity;

import android.content.DialogInterface;

import com.zenleria.bbshixun.util.ActivityUtil;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;
    final String url;

    UpdateDialogClickListener(WelcomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtil.openUrl(activity.getApplicationContext(), url);
        // The wait runs on a new thread so this callback, which runs on the UI thread, does not
        // block.
        new Thread(new DelayedSwitchRunnable(this)).start();
    }
}
