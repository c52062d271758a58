// Stand-in for the speech recognition progress view library: a row of round bars, animated while listening.
package com.github.zagum.speechrecognitionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

import com.github.zagum.speechrecognitionview.animators.BarParamsAnimator;

import java.util.ArrayList;
import java.util.List;

public class RecognitionProgressView extends View {
    /** The bars, one per colour; animators change them in place. */
    public final List<RectF> recognitionBars = new ArrayList<>();
    /** Idle wave amplitude in px. */
    public int amplitude;
    /** The running animator, stepped on each frame while animating is set. */
    public BarParamsAnimator animator;
    public boolean animating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private SpeechRecognizer recognizer;
    private RecognitionListener listener;
    private int[] colors = {0xFF888888};
    private int[] maxHeights = {};
    private int radius;
    private int spacing;

    public RecognitionProgressView(Context context) {
        super(context);
    }

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        this.recognizer = recognizer;
        if (listener != null) {
            recognizer.setRecognitionListener(listener);
        }
    }

    /** The recognizer reports straight to this listener. */
    public void setRecognitionListener(RecognitionListener listener) {
        this.listener = listener;
        if (recognizer != null) {
            recognizer.setRecognitionListener(listener);
        }
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setBarMaxHeightsInDp(int[] heights) {
        maxHeights = new int[heights.length];
        for (int k = 0; k < heights.length; k++) {
            maxHeights[k] = (int) (heights[k] * density);
        }
    }

    public void setCircleRadiusInDp(int dp) {
        radius = (int) (dp * density);
    }

    public void setSpacingInDp(int dp) {
        spacing = (int) (dp * density);
    }

    public void setIdleStateAmplitudeInDp(int dp) {
        amplitude = (int) (dp * density);
    }

    /** Only the rotating (thinking) animation uses it, which this stand-in does not have. */
    public void setRotationRadiusInDp(int dp) {
    }

    /** Puts the bars back: round dots in a centred row. */
    public void resetBars() {
        recognitionBars.clear();
        float total = colors.length * 2 * radius + (colors.length - 1) * spacing;
        float x = (getWidth() - total) / 2f, y = getHeight() / 2f;
        for (int k = 0; k < colors.length; k++, x += 2 * radius + spacing) {
            recognitionBars.add(new RectF(x, y - radius, x + 2 * radius, y + radius));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetBars();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animating && animator != null) {
            animator.animate();
        }
        for (int k = 0; k < recognitionBars.size(); k++) {
            RectF bar = new RectF(recognitionBars.get(k));
            if (k < maxHeights.length && bar.height() > maxHeights[k]) {
                bar.inset(0, (bar.height() - maxHeights[k]) / 2);
            }
            paint.setColor(colors[k % colors.length]);
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
        if (animating) {
            postInvalidateOnAnimation();
        }
    }
}
