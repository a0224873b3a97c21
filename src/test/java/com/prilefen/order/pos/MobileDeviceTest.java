package com.prilefen.order.pos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilefen.order.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A P3 with none of the payment apps the app knows is a mobile device: no card payment, no printer. */
@RunWith(RobolectricTestRunner.class)
public class MobileDeviceTest {

    @Test
    public void logsInByTerminalIdAndNeitherPaysNorPrints() {
        Terminal.reset("P3");
        MainActivity main = Terminal.login();
        assertTrue(BaseDevice.getInstance() instanceof MobileDevice);
        Terminal.assertUnpaid(main, Terminal.payTwoTeas(main));
        assertFalse(Terminal.cashReport().isFinishing());
    }
}
