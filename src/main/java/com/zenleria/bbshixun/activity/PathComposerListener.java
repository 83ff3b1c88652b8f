/*
 * Bridges the ComposerLayout menu callback to PathActivity: each selected item's index goes
 * unchanged to selectPath.
 */
package com.zenleria.bbshixun.activity;

import com.zenleria.bbshixun.view.ComposerLayout;

class PathComposerListener implements ComposerLayout.ComposerListener {

    final PathActivity activity;

    PathComposerListener(PathActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComposerItemSelected(int index) {
        activity.selectPath(index);
    }
}
