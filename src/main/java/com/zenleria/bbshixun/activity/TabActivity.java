/*
 * Builds template 4: a vertical LinearLayout with a bar of item buttons above a web view. Button i
 * is made with a TabClickListener holding i, and switchTab treats bar child i as item i. The first
 * page is the config's own address, and no tab is marked until switchTab runs.
 */
package com.zenleria.bbshixun.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.model.ItemModel;

import java.util.List;

/** Template 4: a row of tabs, one per config item, above a web view. */
public class TabActivity extends ZeusActivity {

    /**
     * Its children are exactly the item buttons in item order, which switchTab's index loop
     * depends on.
     */
    private LinearLayout bar;
    private WebView webView;
    private List<ItemModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigModel model = ConfigManager.getInstance().getConfigModel();
        items = model.getItems();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        bar = new LinearLayout(this);
        // Adding nothing else to the bar keeps child index equal to item index.
        for (int i = 0; i < items.size(); i++) {
            addButton(bar, items.get(i).getName(), new TabClickListener(this, i));
        }
        webView = new WebView(this);
        root.addView(bar);
        // MATCH_PARENT height after the bar lets the web view take the remaining space.
        root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
        webView.loadUrl(model.getUrl());
    }

    /** Loads the tab's page and marks that tab alone as selected. */
    void switchTab(int index) {
        webView.loadUrl(items.get(index).getUrl());
        // Every tab is updated, so the previous one loses its mark. Example: with three tabs,
        // switchTab(2) selects child 2 and gives it the first color, while children 0 and 1 end
        // unselected with the second color.
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setSelected(i == index);
            bar.getChildAt(i).setBackgroundColor(i == index ? 0xFF90CAF9 : 0xFFE0E0E0);
        }
    }
}
