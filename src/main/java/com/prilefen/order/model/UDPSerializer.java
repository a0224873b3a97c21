package com.prilefen.order.model;

import com.prilefen.order.database.model.Bill;

/**
 * Payment result sent as JSON (Gson) over UDP to the PC POS that asked for the payment: the message
 * type, whether the payment went through, the bill and a message.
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

    public Bill getBill() {
        return bill;
    }
}
