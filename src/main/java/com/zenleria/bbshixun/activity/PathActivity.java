/*
 * Stacks a ComposerLayout over a WebView in a FrameLayout, so the composer's buttons draw above
 * the page. The composer gets the first config's items and a listener; selectPath loads the item
 * at an index. The config's own page loads after setContentView, once the view tree is in place.
 */
package com.zenleria.bbshixun.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.model.ItemModel;
import com.zenleria.bbshixun.view.ComposerLayout;

import java.util.List;

/** Template 5: a web view under a composer button that fans out the config's items. */
public class PathActivity extends ZeusActivity {

    private WebView webView;
    private List<ItemModel> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigModel model = ConfigManager.getInstance().getConfigModel();
        items = model.getItems();
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView);
        // Added after the web view, so it sits above it in the FrameLayout's drawing order.
        ComposerLayout composerLayout = new ComposerLayout(this);
        composerLayout.init(items, new PathComposerListener(this));
        root.addView(composerLayout);
        root.setOnClickListener(new PathClickListener(this));
        setContentView(root);
        webView.loadUrl(model.getUrl());
    }

    /**
     * Expects an index within items, as ComposerLayout reports only for item buttons, never for
     * its "+" button.
     */
    void selectPath(int index) {
        webView.loadUrl(items.get(index).getUrl());
    }
}
