package com.lanmedor.sdk.hybrid.api;

import android.content.Context;

/**
 * Printable data handed out in parts, printed one after another; null ends the parts.
 */
interface LargePrintableData {
    PrintableData getPrintableData(Context context, int index);
}
