package com.melmerio.trans.api.constants;

/**
 * Page-wide value that LcdApi stamps on each control it draws; TextBoxSameRandom_Api picks a new
 * one for the next page.
 */
public class LcdApiConstants {
    public static int SAMEPAGETEXTBOX;
}
