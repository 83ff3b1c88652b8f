/*
 * Click handler that finishes RightSlideActivity, closing the screen on any click it is attached
 * to.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class RightSlideCloseListener implements View.OnClickListener {

    final RightSlideActivity activity;

    RightSlideCloseListener(RightSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
