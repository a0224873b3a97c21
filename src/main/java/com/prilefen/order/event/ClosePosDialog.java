package com.prilefen.order.event;

/**
 * EventBus message from the device layer: when close is set, the open "POS did not respond" sheet
 * closes.
 */
public class ClosePosDialog {
    private final boolean close;

    public ClosePosDialog(boolean close) {
        this.close = close;
    }

    public boolean isClose() {
        return close;
    }
}
