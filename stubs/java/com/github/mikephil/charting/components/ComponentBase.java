// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it keeps what it is given, and LineChart draws each line as a polyline.
package com.github.mikephil.charting.components;

/** What the chart parts below have in common: a text colour and size. */
public abstract class ComponentBase {

    private int textColor;

    private float textSize;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
