/*
 * Runs on a background thread started by UpdateDialogClickListener: after a ten-second sleep it
 * calls WelcomeActivity.handleSwitch to open the configured template screen.
 */
package com.zenleria.bbshixun.activity;

class DelayedSwitchRunnable implements Runnable {

    final UpdateDialogClickListener listener;

    DelayedSwitchRunnable(UpdateDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // 等待10秒后再进入模板页面
            Thread.sleep(10000);
            listener.activity.handleSwitch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
