/*
 * Handles grid taps by recording the URL of the entry at the tapped position in
 * GridViewActivity.gridViewList, then opening WebViewActivity.
 */
package com.zenleria.bbshixun.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zenleria.bbshixun.manager.ActionRecorder;
import com.zenleria.bbshixun.util.ActivityUtil;

class GridViewItemClickListener implements AdapterView.OnItemClickListener {
    final GridViewActivity gridViewActivity;

    GridViewItemClickListener(GridViewActivity gridViewActivity) {
        this.gridViewActivity = gridViewActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the list index, so an out-of-range position throws
        // here, as nothing catches it.
        ActionRecorder.getInstance().record(gridViewActivity.gridViewList.get(position).getUrl());
        ActivityUtil.startActivity(gridViewActivity.getApplicationContext(), WebViewActivity.class);
    }
}
