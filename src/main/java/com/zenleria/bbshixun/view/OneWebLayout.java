package com.zenleria.bbshixun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.R;

/** Template 1's layout activity_one: web view, hidden ad view and menu, menu and home buttons. */
public class OneWebLayout extends FrameLayout {

    public OneWebLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url) {
        ((WebView) findViewById(R.id.web_view)).loadUrl(url);
    }

    public void toggleMenu() {
        View menu = findViewById(R.id.menu);
        menu.setVisibility(menu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public View getAdView() {
        return findViewById(R.id.ad_view);
    }
}
