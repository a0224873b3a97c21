package com.prilefen.order.event;

/**
 * EventBus message that MainActivity posts to the order screen.
 */
public class EventMessage {
    private final boolean message;

    public EventMessage(boolean message) {
        this.message = message;
    }
}
