package com.zenleria.bbshixun.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.base.ZeusActivity;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.model.ItemModel;
import com.zenleria.bbshixun.view.SlideLayout;

import java.util.List;

/**
 * Templates 2 and 3: a slide menu of the config's items beside a web view that shows their pages.
 */
abstract class SlideActivity extends ZeusActivity implements View.OnClickListener {

    SlideLayout slideLayout;
    private WebView webView;
    private List<ItemModel> items;

    /** Builds the screen; the menu's first button folds it with foldListener. Returns the top bar. */
    LinearLayout setupSlide(boolean menuOnRight, View.OnClickListener foldListener) {
        ConfigModel model = ConfigManager.getInstance().getConfigModel();
        items = model.getItems();
        webView = new WebView(this);
        LinearLayout bar = new LinearLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        slideLayout = new SlideLayout(this, content, menuOnRight);
        addButton(bar, "菜单", slideLayout);
        addButton(slideLayout.getMenu(), "收起", foldListener);
        for (int i = 0; i < items.size(); i++) {
            addButton(slideLayout.getMenu(), items.get(i).getName(), this).setTag(i);
        }
        setContentView(slideLayout);
        webView.loadUrl(model.getUrl());
        return bar;
    }

    /** An item button: loads its page and closes the menu. */
    @Override
    public void onClick(View v) {
        webView.loadUrl(items.get((Integer) v.getTag()).getUrl());
        slideLayout.toggle();
    }
}
