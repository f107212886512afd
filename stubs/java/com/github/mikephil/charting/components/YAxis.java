// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no Maven registry this build reaches
// serves. Written from the app's callers (com.taltalin.scores.controller.basketballMatch), with only the
// members they use; it draws nothing and keeps what it is given.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
