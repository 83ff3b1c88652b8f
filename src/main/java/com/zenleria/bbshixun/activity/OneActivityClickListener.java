/*
 * Click handler bound to one fixed index at construction; each click passes that index to
 * OneActivity.handleIndexClick, so one instance is needed per index.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class OneActivityClickListener implements View.OnClickListener {

    final OneActivity activity;
    final int index;

    OneActivityClickListener(OneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.handleIndexClick(index);
    }

}
