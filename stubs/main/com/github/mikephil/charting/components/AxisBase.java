// Stand-in for MPAndroidChart's AxisBase: the colours and label count shared by both axes.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private int textColor = 0xff000000;
    private int gridColor = 0xff808080;
    private int labelCount = 6;
    private boolean forceLabels;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    /**
     * MPAndroidChart clamps the count to 2–25; this stub keeps any count as given.
     */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }
}
