package com.melmerio.page.widget.body.custom;

/**
 * One option of a radio group or spinner on LcdApi's page model: its label and the value it
 * stands for.
 */
public class RadioBtn {
    private String text;
    private int value;

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
