/*
 * Click handler for PathActivity views that dispatches on the clicked view's id.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class PathClickListener implements View.OnClickListener {

    final PathActivity activity;

    PathClickListener(PathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
