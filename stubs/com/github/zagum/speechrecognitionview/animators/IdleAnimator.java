// Stand-in for the speech recognition view's idle animator: the bars swell and shrink in a wave.
package com.github.zagum.speechrecognitionview.animators;

import android.graphics.RectF;
import android.os.SystemClock;

import java.util.List;

public class IdleAnimator implements BarParamsAnimator {
    private final List<RectF> bars;
    private final int amplitude;
    private long startTime;
    private boolean running;

    public IdleAnimator(List<RectF> bars, int amplitude) {
        this.bars = bars;
        this.amplitude = amplitude;
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        running = true;
    }

    /** Each bar is a dot (as wide as tall) plus up to twice the amplitude, a phase behind the one before it. */
    @Override
    public void animate() {
        if (!running) {
            return;
        }
        double t = (SystemClock.uptimeMillis() - startTime) / 150.0;
        for (int k = 0; k < bars.size(); k++) {
            RectF bar = bars.get(k);
            float half = (bar.width() + amplitude * (float) (1 + Math.sin(t - k))) / 2;
            float y = bar.centerY();
            bar.top = y - half;
            bar.bottom = y + half;
        }
    }

    @Override
    public void stop() {
        running = false;
    }
}
