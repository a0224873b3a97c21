package com.prilefen.order.model;

import com.prilefen.order.database.model.Bill;

/**
 * A PC-POS message as JSON (Gson) over UDP: a payment request, or a payment result (type 1) sent
 * back to the sender of the request: the message type, whether the payment went through, the bill
 * and a message.
 */
public class UDPSerializer {
    private final int type;
    private final boolean success;
    private final Bill bill;
    private final String message;

    public UDPSerializer(int type, boolean success, Bill bill, String message) {
        this.type = type;
        this.success = success;
        this.bill = bill;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public Bill getBill() {
        return bill;
    }
}
