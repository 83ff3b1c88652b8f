package com.zenleria.bbshixun.activity;

import android.os.Bundle;

/** Template 3: the slide menu on the right, and a button that closes the screen. */
public class RightSlideActivity extends SlideActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addButton(setupSlide(true, new RightSlideToggleListener(this)), "关闭", new RightSlideCloseListener(this));
    }
}
