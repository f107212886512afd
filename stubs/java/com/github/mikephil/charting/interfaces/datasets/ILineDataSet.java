// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it keeps what it is given, and LineChart draws each line as a polyline.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A line of a LineData: its label, its points, its colour and its width. */
public interface ILineDataSet {

    String getLabel();

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();
}
