// Stand-in for the Croller dial's change listener: told each new progress, and when a drag starts and ends.
package com.sdsmdg.harjot.crollerTest;

public interface OnCrollerChangeListener {
    void onProgressChanged(Croller croller, int progress);

    default void onStartTrackingTouch(Croller croller) {
    }

    default void onStopTrackingTouch(Croller croller) {
    }
}
