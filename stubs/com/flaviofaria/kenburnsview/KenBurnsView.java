// Stand-in for the KenBurnsView library: an ImageView whose picture slowly zooms in and out while not paused.
package com.flaviofaria.kenburnsview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class KenBurnsView extends ImageView {
    /** Paused: no further frames are asked for. */
    public boolean mPaused;
    /** Start time (ms) of the running zoom. */
    public long mLastFrameTime;
    private RandomTransitionGenerator generator;
    private TransitionListener transitionListener;

    /** Transition callbacks; this stand-in has none to tell. */
    public interface TransitionListener {
    }

    public KenBurnsView(Context context) {
        super(context);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionListener(TransitionListener listener) {
        transitionListener = listener;
    }

    public void setTransitionGenerator(RandomTransitionGenerator generator) {
        this.generator = generator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (generator == null) {
            super.onDraw(canvas);
            return;
        }
        float scale = generator.scaleAt(System.currentTimeMillis() - mLastFrameTime);
        canvas.save();
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
        if (!mPaused) {
            postInvalidateOnAnimation();
        }
    }
}
