/*
 * Negative-button handler for WelcomeActivity's update dialog: declining the update goes straight
 * to handleSwitch, which opens the template screen.
 */
package com.zenleria.bbshixun.activity;

import android.content.DialogInterface;

class SkipDialogClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    SkipDialogClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.handleSwitch();
    }
}
