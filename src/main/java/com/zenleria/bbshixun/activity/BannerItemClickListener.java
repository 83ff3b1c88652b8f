/*
 * Handles taps on banner items by mapping the tapped adapter position to an entry of the owning
 * BannerActivity's bannerList, recording that entry's URL through ActionRecorder, then opening
 * WebViewActivity. It reads bannerAdapter and bannerList straight from the activity, so both must
 * be set before a tap arrives.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zenleria.bbshixun.manager.ActionRecorder;
import com.zenleria.bbshixun.util.ActivityUtil;

class BannerItemClickListener implements AdapterView.OnItemClickListener {
    final BannerActivity bannerActivity;

    BannerItemClickListener(BannerActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The modulo maps a repeating adapter position back to a list index, e.g. position 7
            // with 3 banners gives 1.
            int realId = position % bannerActivity.bannerAdapter.getRealCount();
            // The URL is recorded before the new activity starts; a real count of 0 or an index
            // past the list end throws here and is caught below, so a bad tap only logs.
            ActionRecorder.getInstance().record(bannerActivity.bannerList.get(realId).getUrl());
            ActivityUtil.startActivity(bannerActivity.getApplicationContext(), WebViewActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
