package com.melmerio.trans.api.struct;

/**
 * A touch point as SystemApi.GetTouchPoint returns it; that call has no touch source and returns
 * null.
 */
public class TCpoint {
}
