/*
 * Checks two ThirdPartyManager paths. A Bitmap turned to Base64 and back keeps its 12 by 7 size
 * even when the text carries a data-URI prefix. mifareOperate2 starts the service with the
 * MifareService2 action.
 */
package com.melvonex.thirdparty.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.melvonex.thirdparty.listener.ResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyManagerTest {

    /**
     * Both an Activity and a ResultListener, since the caller handed to mifareOperate2 is one
     * object. It is public and static so that Robolectric can create it by reflection.
     */
    public static class Caller extends Activity implements ResultListener {
        @Override
        public void onReceiveResult(Bundle resultData) {
        }
    }

    @Test
    public void bitmapSurvivesBase64WithADataUriHeader() {
        Bitmap bitmap = Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888);

        String base64 = ThirdPartyManager.getInstance().convert(bitmap);
        // The prefix is added here, so convert(String) has to skip it before decoding.
        Bitmap back = ThirdPartyManager.getInstance().convert("data:image/png;base64," + base64);

        assertEquals(12, back.getWidth());
        assertEquals(7, back.getHeight());
    }

    @Test
    public void mifareOperate2GoesToTheSecondMifareService() {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();

        ThirdPartyManager.getInstance().mifareOperate2(caller, ThirdPartyManager.INCREMENT, 4, new byte[4], 5);

        assertEquals("com.melvonex.MifareService2", shadowOf(caller).getNextStartedService().getAction());
    }
}
