// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it keeps what it is given, and LineChart draws each line as a polyline.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private float xEntrySpace;

    private float formSize;

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }
}
