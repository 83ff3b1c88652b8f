/*
 * Click handler for OneActivity that loads one fixed home page into its oneWebLayout, whichever
 * view was clicked.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;

class HomeUrlClickListener implements View.OnClickListener {

    final OneActivity activity;

    HomeUrlClickListener(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.oneWebLayout.loadUrl("http://m.v1.cn/");
    }

}
