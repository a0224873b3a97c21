package com.melmerio.base.interfaces;

import com.melmerio.trans.api.body.BodyTextProperty;

import java.util.Vector;

/**
 * Implemented by the screen that shows LcdApi's page model; every draw call hands it the whole
 * list to paint again.
 */
public interface EventCallback {
    void pageRepaint(Vector<BodyTextProperty> list);
}
