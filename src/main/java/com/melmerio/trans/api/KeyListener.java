package com.melmerio.trans.api;

/**
 * Listener that LcdApi.ShowPassWd attaches to a password item of the page model, for the screen
 * that paints it.
 */
public interface KeyListener {
}
