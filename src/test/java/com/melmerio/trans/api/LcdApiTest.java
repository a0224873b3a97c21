/*
 * Checks that LcdApi keeps its screen items in AppContext.BODYTEXTLIST and replaces repeats within
 * a row instead of stacking them. Also checks that each screen call here fires one pageRepaint on
 * AppContext.EventCall.
 */
package com.melmerio.trans.api;

import static org.junit.Assert.assertEquals;

import com.melmerio.base.interfaces.EventCallback;
import com.melmerio.trans.api.body.BodyTextProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class LcdApiTest {
    private int repaints;

    @Test
    public void rowKeepsOneItemPerStyleAndClearLineRemovesTheRange() {
        AppContext.EventCall = new EventCallback() {
            @Override
            public void pageRepaint(Vector<BodyTextProperty> list) {
                repaints++;
            }
        };
        // Also empties the shared static list left by earlier tests, and already counts as one
        // repaint.
        LcdApi.ScrCls_Api();

        LcdApi.ScrDisp_Api(1, 0, "AMOUNT", 0);
        // Four draws leave three items, so this text takes the place of AMOUNT instead of adding a
        // fourth.
        LcdApi.ScrDisp_Api(1, 0, "TOTAL", 0);
        LcdApi.DrawRect_Api(1, 0, 100, 20, 1, 12, 0, 0, false);
        LcdApi.ScrDisp_Api(3, 0, "PIN", 0);
        assertEquals(3, AppContext.BODYTEXTLIST.size());

        // Clears rows 0 through 1, which leaves only the PIN text on row 3.
        LcdApi.ScrClrLine_Api(0, 1);

        assertEquals(1, AppContext.BODYTEXTLIST.size());
        assertEquals(3, AppContext.BODYTEXTLIST.get(0).getRow());
        // One each for ScrCls_Api, the four draws and ScrClrLine_Api: 1 + 4 + 1 = 6.
        assertEquals(6, repaints);
    }
}
