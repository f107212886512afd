// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it keeps what it is given, and LineChart draws each line as a polyline.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
