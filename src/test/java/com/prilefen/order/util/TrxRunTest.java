package com.prilefen.order.util;

import static org.junit.Assert.assertEquals;

import com.prilefen.order.database.model.Bill;
import com.prilefen.order.view.fragment.payment.PaymentTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The upload that ends every payment: a paid bill not yet synced is sent and then marked synced,
 * keeping its own uuid.
 */
@RunWith(RobolectricTestRunner.class)
public class TrxRunTest extends PaymentTestBase {

    @Test
    public void paidBillIsSentAndMarkedSyncedWithItsUuid() throws Exception {
        fillBill(101, 1);
        Bill bill = activeBill();
        bill.setPayment_state(2);
        bill.setSync_state(3);
        db.getBillDao().updateWithTry(0, bill);

        PosUtil.runTrxThread(app);

        waitForServer(bill.getUuid());
        waitFor(() -> db.getBillDao().getBill(bill.getId()).getSync_state() == 2);
        Bill synced = db.getBillDao().getBill(bill.getId());
        assertEquals(2, synced.getSync_state());
        assertEquals(bill.getUuid(), synced.getUuid());
    }
}
