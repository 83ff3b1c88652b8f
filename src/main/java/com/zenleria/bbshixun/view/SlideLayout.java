/*
 * A horizontal LinearLayout with the content taking all spare width and a menu column that starts
 * hidden. The menu is inserted at index 0 or 1 to place it left or right. The menu's visibility is
 * the only open or closed state: isOpened reads it and toggle flips it. Any view using this layout
 * as its click listener therefore toggles the menu.
 */
package com.zenleria.bbshixun.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A menu column left or right of the content; as a click listener it opens or closes the menu. */
public class SlideLayout extends LinearLayout implements View.OnClickListener {

    private final LinearLayout menu;

    public SlideLayout(Context context, View content, boolean menuOnRight) {
        super(context);
        menu = new LinearLayout(context);
        menu.setOrientation(VERTICAL);
        menu.setBackgroundColor(0xFFE0E0E0);
        menu.setVisibility(GONE);
        // Width 0 with weight 1 lets the content fill whatever the menu leaves, shrinking while
        // the menu shows.
        addView(content, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Content is already child 0, so index 1 puts the menu after it and index 0 before it.
        addView(menu, menuOnRight ? 1 : 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getMenu() {
        return menu;
    }

    public boolean isOpened() {
        return menu.getVisibility() == VISIBLE;
    }

    public void toggle() {
        menu.setVisibility(isOpened() ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        toggle();
    }
}
