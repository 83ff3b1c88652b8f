/*
 * Click handler for LeftSlideActivity: toggle is called only when the slide layout is open, so a
 * click only closes it and does nothing when it is closed.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class LeftSlideToggleListener implements View.OnClickListener {

    final LeftSlideActivity activity;

    LeftSlideToggleListener(LeftSlideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.slideLayout.isOpened())
            activity.slideLayout.toggle();
    }
}
