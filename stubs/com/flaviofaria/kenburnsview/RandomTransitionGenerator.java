// Stand-in for KenBurnsView's transition generator: the zoom at a time, each transition easing in or out over its duration.
package com.flaviofaria.kenburnsview;

import android.view.animation.Interpolator;

public class RandomTransitionGenerator {
    private final long duration;
    private final Interpolator interpolator;

    public RandomTransitionGenerator(long duration, Interpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
    }

    /** Zoom factor from 1 to 1.2: even transitions zoom in, odd ones back out. */
    public float scaleAt(long elapsed) {
        elapsed = Math.max(0, elapsed);
        float part = interpolator.getInterpolation((elapsed % duration) / (float) duration);
        return 1f + 0.2f * ((elapsed / duration) % 2 == 0 ? part : 1 - part);
    }
}
