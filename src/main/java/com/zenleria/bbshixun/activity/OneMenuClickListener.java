/*
 * Click handler that forwards every click to toggleMenu on OneActivity's oneWebLayout.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class OneMenuClickListener implements View.OnClickListener {

    final OneActivity activity;

    OneMenuClickListener(OneActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.oneWebLayout.toggleMenu();
    }

}
