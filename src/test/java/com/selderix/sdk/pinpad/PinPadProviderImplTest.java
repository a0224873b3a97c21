/*
 * Exercises PinPadProviderImpl against the SEManager stub. The PIN test registers a listener
 * through getPinBlockEx and then fires the stub's stored pinListener by hand, checking what
 * reaches onConfirm. The MAC test relies on the stub failing every crypto call.
 */
package com.selderix.sdk.pinpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.device.SEManager;
import android.os.Bundle;

import com.selderix.sdk.pinpad.listener.PinInputListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinPadProviderImplTest {

    /**
     * Holds the PIN block text plus isNonePin from onConfirm. JUnit makes a new instance for each
     * test, so it starts out null.
     */
    private String confirmed;

    @Test
    public void bcdPinBlockIsPassedOnAsAsciiHex() throws Exception {
        PinPadProviderImpl.getInstance().getPinBlockEx(new Bundle(), new PinInputListener() {
            public void onInput(int len, int key) {}
            public void onConfirm(byte[] pinBlock, boolean isNonePin) { confirmed = new String(pinBlock) + isNonePin; }
            public void onConfirm_dukpt(byte[] pinBlock, byte[] ksn) {}
            public void onCancel() {}
            public void onTimeOut() {}
            public void onError(int errorCode) {}
        });
        Bundle out = new Bundle();
        // Each byte becomes two upper-case hex characters: 0x12, 0x3A, 0xBC, 0x0F give "123ABC0F",
        // and onConfirm appends isNonePin as "false".
        out.putByteArray("pinBlock", new byte[]{0x12, 0x3A, (byte) 0xBC, 0x0F});

        SEManager.pinListener.onInputChanged(1, 0, out);

        assertEquals("123ABC0Ffalse", confirmed);
    }

    @Test
    public void failedMacKeepsTheModuleCode() {
        PinPadProviderImpl pinPad = PinPadProviderImpl.getInstance();

        // The stub's calcMac returns -1, so calcMAC gives null and the module's code -1 is kept as
        // the last error.
        assertNull(pinPad.calcMAC(1, new byte[8], 0));
        assertEquals(-1, pinPad.getLastErrorCode());
    }
}
