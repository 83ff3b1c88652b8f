/*
 * Wraps every screen's content in a vertical LinearLayout whose first child is a TitleBar created
 * in onCreate. Both setContentView overloads end in the View one. Subclasses must therefore call
 * super.onCreate first, or titleBar is still null when it is added. addButton builds a Button,
 * wires its listener, adds it to a parent and returns it for further setup.
 */
package com.zenleria.bbshixun.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Every screen: a title bar above the content, hidden when mHideTitleBar is set before onCreate. */
public class ZeusActivity extends Activity {

    protected boolean mHideTitleBar;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar = new TitleBar(this);
        // getTitle gives the activity's label, which the bar shows.
        titleBar.setText(getTitle());
        titleBar.setTextColor(Color.WHITE);
        titleBar.setTitleBarColor(0xFF1E88E5);
        // mHideTitleBar is read only here, so later changes do not hide or show the bar.
        titleBar.setVisibility(mHideTitleBar ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the layout root's own params are dropped; the View
        // overload then gives it MATCH_PARENT both ways.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Title bar first, so it sits above the content.
        root.addView(titleBar);
        root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(root);
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * The returned button lets callers set more on it, as SlideActivity does when tagging item
     * buttons with their index.
     */
    protected Button addButton(ViewGroup parent, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
        return button;
    }

    /**
     * Package-private constructor: instances come only from this package, here in onCreate.
     */
    public static class TitleBar extends TextView {

        TitleBar(Context context) {
            super(context);
        }

        public void setTitleBarColor(int color) {
            setBackgroundColor(color);
        }
    }
}
