/*
 * Click handler holding a fixed tab index; each click calls TabActivity.switchTab with that index,
 * so one instance is needed per tab.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabActivity activity;

    final int index;

    TabClickListener(TabActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        activity.switchTab(index);
    }
}
