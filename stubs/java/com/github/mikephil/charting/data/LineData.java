// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it keeps what it is given, and LineChart draws each line as a polyline.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** The lines a LineChart shows. */
public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
