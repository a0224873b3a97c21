package com.lanmedor.sdk.hybrid.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stacks views into one printable page on a white background, laid out in the direction of the
 * watermark language and turned upside down when flip is enabled.
 */
class ContainerPrintableData implements PrintableData {

    private final WaterMarkLanguage wml;
    private final boolean flipEnabled;
    private final View[] views;

    ContainerPrintableData(WaterMarkLanguage wml, boolean flipEnabled, View[] views) {
        this.wml = wml;
        this.flipEnabled = flipEnabled;
        this.views = views;
    }

    @Override
    public View toView(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setLayoutDirection(wml.layoutDirection);
        for (View view : views) {
            content.addView(view);
        }
        // The page draws its child with the child's rotation, so the rendered bitmap is turned.
        if (flipEnabled) {
            content.setRotation(180);
        }
        LinearLayout page = new LinearLayout(context);
        page.setBackgroundColor(Color.WHITE);
        page.addView(content);
        return page;
    }

    @Override
    public int getHeight() {
        return 0;
    }
}
