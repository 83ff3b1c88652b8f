/*
 * Holds one child button per item, followed by a "+" button, all anchored bottom-start. Each
 * button's tag is its index. Item buttons sit on a quarter circle and start hidden. onClick relies
 * on "+" being the last child, so the child count minus one is both the item count and the "+"
 * tag. shown tracks whether the item buttons are visible.
 */
package com.zenleria.bbshixun.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.List;

/** A "+" button that fans out a button per item on a quarter circle; an item click folds and reports. */
public class ComposerLayout extends FrameLayout implements View.OnClickListener {

    public interface ComposerListener {
        void onComposerItemSelected(int index);
    }

    /**
     * Set in init before any button exists, so onClick always has it.
     */
    private ComposerListener listener;
    private boolean shown;

    public ComposerLayout(Context context) {
        super(context);
    }

    /** Adds a button per item, then the "+" button last. */
    public void init(List<?> items, ComposerListener listener) {
        this.listener = listener;
        // 120 dp in pixels, for example 240 px at density 2.
        float radius = 120 * getResources().getDisplayMetrics().density;
        // Runs items.size() + 1 times; the extra pass makes the "+" button, so it ends up as the
        // last child.
        for (int i = 0; i <= items.size(); i++) {
            Button button = new Button(getContext());
            button.setTag(i);
            button.setOnClickListener(this);
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            if (i == items.size()) {
                button.setText("+");
            } else {
                // Spreads items evenly from 0 to π/2. With 3 items the angles are 0, π/4 and π/2:
                // the first sits to the right and the last straight above. Math.max turns a single
                // item's divisor into 1, so it sits at angle 0.
                double angle = Math.PI / 2 * i / Math.max(1, items.size() - 1);
                button.setText(String.valueOf(items.get(i)));
                button.setTranslationX((float) (radius * Math.cos(angle)));
                // Y is negated because screen Y grows downward, so items rise above the
                // bottom-anchored button.
                button.setTranslationY((float) (-radius * Math.sin(angle)));
                button.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        int count = getChildCount() - 1;
        // Only a "+" click while closed opens; a second "+" click or any item click closes.
        // Example with 3 items: count is 3, tag 3 toggles, and tag 1 hides all and then reports 1.
        shown = index == count && !shown;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(shown ? VISIBLE : GONE);
        }
        // The listener runs after the hide, so it sees the items closed.
        if (index < count) {
            listener.onComposerItemSelected(index);
        }
    }
}
