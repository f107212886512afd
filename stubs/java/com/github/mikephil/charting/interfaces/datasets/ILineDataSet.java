// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it draws nothing and keeps what it is given.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A line of a LineData: its label and its points. */
public interface ILineDataSet {

    String getLabel();

    List<Entry> getEntries();
}
