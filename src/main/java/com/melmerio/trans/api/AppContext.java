package com.melmerio.trans.api;

import com.melmerio.base.interfaces.EventCallback;
import com.melmerio.trans.api.body.BodyTextProperty;

import java.util.Vector;

/**
 * Process-wide state of the API: the context SystemApi.SystemInit_Api was given, and LcdApi's page
 * model with the screen that paints it.
 */
public class AppContext {
    public static android.content.Context Context;
    public static EventCallback EventCall;
    public static Vector<BodyTextProperty> BODYTEXTLIST;
    public static String TEMPSTR;
}
