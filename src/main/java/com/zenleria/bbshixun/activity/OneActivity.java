/*
 * Builds template 1 from the activity_one layout. The web view gets a client that consults
 * overrideUrl, the menu and home buttons get listeners, and one menu button per config item is
 * built with that item's index. handleIndexClick loads the item at an index and flips the menu's
 * visibility. The first config's own address is loaded last, after every listener is in place.
 */
package com.zenleria.bbshixun.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.R;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.model.ItemModel;
import com.zenleria.bbshixun.util.ActivityUtil;
import com.zenleria.bbshixun.view.OneWebLayout;

import java.util.List;

/** Template 1: the config's page in a full web layout, with a menu of the config's items. */
public class OneActivity extends ZeusActivity {

    OneWebLayout oneWebLayout;
    /**
     * Kept so handleIndexClick can turn an index back into an address.
     */
    private List<ItemModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);
        oneWebLayout = findViewById(R.id.one_web_layout);
        ((WebView) findViewById(R.id.web_view)).setWebViewClient(new OneWebViewClient(this));
        findViewById(R.id.menu_button).setOnClickListener(new OneMenuClickListener(this));
        findViewById(R.id.home_button).setOnClickListener(new HomeUrlClickListener(this));
        ConfigModel model = ConfigManager.getInstance().getConfigModel();
        items = model.getItems();
        // Buttons are added in item order, so menu child i corresponds to index i.
        ViewGroup menu = findViewById(R.id.menu);
        for (int i = 0; i < items.size(); i++) {
            addButton(menu, items.get(i).getName(), new OneActivityClickListener(this, i));
        }
        oneWebLayout.loadUrl(model.getUrl());
    }

    /**
     * The index must be within items; toggleMenu flips visibility, so an open menu closes.
     */
    void handleIndexClick(int index) {
        oneWebLayout.loadUrl(items.get(index).getUrl());
        oneWebLayout.toggleMenu();
    }

    /** Web pages stay in the web view; any other address is handed to the app that opens it. */
    boolean overrideUrl(String url) {
        // An https address returns false and stays in the web view. A tel: address returns true
        // and goes to ActivityUtil.openUrl, which starts it as a new task from the application
        // context.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        ActivityUtil.openUrl(getApplicationContext(), url);
        return true;
    }
}
