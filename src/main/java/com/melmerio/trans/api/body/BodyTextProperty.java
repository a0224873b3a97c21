/*
 * Holds one control of LcdApi's page model as plain values that the page-building code sets and
 * the painting screen reads. Nothing here checks a value or ties fields together, so a control's
 * position and style are whatever its builder set. Only row and style have getters.
 */
package com.melmerio.trans.api.body;

import com.melmerio.page.widget.body.custom.RadioBtn;

import java.util.ArrayList;

/**
 * One control on LcdApi's page model (AppContext.BODYTEXTLIST): where it sits, its style from
 * Config, and the values of that style.
 */
public class BodyTextProperty {
    private int row;
    private int col;
    private String str;
    private int style;
    private int atr;
    private int random;
    private int width;
    private int height;
    private int maxlen;
    private int minlen;
    private int textStyle;
    private boolean linesFlag;
    private int orientation;
    /**
     * Options of a radio group or spinner, kept by reference, so later changes to the caller's
     * list show here too.
     */
    private ArrayList<RadioBtn> list;
    private int isCheck;
    private String defaultVal;
    /**
     * Any extra object attached to the control, such as the KeyListener that LcdApi.ShowPassWd
     * gives a password item.
     */
    private Object obj;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setAtr(int atr) {
        this.atr = atr;
    }

    public void setRandom(int random) {
        this.random = random;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxlen(int maxlen) {
        this.maxlen = maxlen;
    }

    public void setMinlen(int minlen) {
        this.minlen = minlen;
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public void setLinesFlag(boolean linesFlag) {
        this.linesFlag = linesFlag;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setList(ArrayList<RadioBtn> list) {
        this.list = list;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
