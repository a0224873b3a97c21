package com.lanmedor.sdk.hybrid.api;

/**
 * Listener for a card swipe requested through a host app.
 */
public interface SwipeCardCallback {
}
