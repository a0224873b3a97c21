package com.melmerio.trans.api.constants;

/**
 * Styles of the items LcdApi puts on the page model, one per kind of control.
 */
public class Config {
    public static final int STYLE_TEXT = 0;
    public static final int STYLE_TEXTFIELD = 1;
    public static final int STYLE_RADIOBUTTON = 2;
    public static final int STYLE_PROGRESSBAR = 3;
    public static final int STYLE_SPINNER = 4;
    public static final int STYLE_BUTTON = 5;
    public static final int STYLE_IMAGE = 6;
    public static final int STYLE_PASSWD = 7;
}
