package com.lanmedor.sdk.hybrid.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A long print made of bitmap slices; part i is slice i in a page of its own.
 */
class ReportsPrint implements LargePrintableData {

    private final WaterMarkLanguage wml;
    private final boolean flipEnabled;
    private final ArrayList<Bitmap> bitmaps;

    ReportsPrint(Context context, WaterMarkLanguage wml, boolean flipEnabled, ArrayList<Bitmap> bitmaps) {
        this.wml = wml;
        this.flipEnabled = flipEnabled;
        this.bitmaps = bitmaps;
    }

    @Override
    public PrintableData getPrintableData(Context context, int index) {
        if (index >= bitmaps.size())
            return null;
        return new PrintableData() {
            @Override
            public View toView(Context ctx) {
                ImageView image = new ImageView(ctx);
                image.setImageBitmap(bitmaps.get(index));
                return new ContainerPrintableData(wml, flipEnabled, new View[]{image}).toView(ctx);
            }

            @Override
            public int getHeight() {
                return bitmaps.get(index).getHeight();
            }
        };
    }
}
