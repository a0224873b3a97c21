package com.lanmedor.sdk.hybrid.api;

import android.view.View;

/**
 * Language of the printed page; it sets the direction the page is laid out in.
 */
public enum WaterMarkLanguage {
    PERSIAN(View.LAYOUT_DIRECTION_RTL);

    final int layoutDirection;

    WaterMarkLanguage(int layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}
