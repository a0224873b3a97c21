package com.lanmedor.sdk.hybrid.api;

import android.content.Context;
import android.view.View;

/**
 * Something that can be printed: it is drawn as a View and the View is rendered for the printer.
 */
public interface PrintableData {
    View toView(Context context);

    /**
     * Height of the printed view in pixels; 0 when the view sets its own height.
     */
    int getHeight();
}
