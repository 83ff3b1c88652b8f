package com.zenleria.bbshixun.activity;

import android.os.Bundle;

/** Template 2: the slide menu on the left. */
public class LeftSlideActivity extends SlideActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSlide(false, new LeftSlideToggleListener(this));
    }
}
