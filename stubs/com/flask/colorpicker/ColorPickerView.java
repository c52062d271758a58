// Stand-in for the colour picker view: a grid of colour swatches (a grey row, then rows of hues); a tap picks one.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends LinearLayout {
    /** Told every picked colour. */
    public final List<OnColorSelectedListener> listeners = new ArrayList<>();
    /** The picked colour, or the initial one until a tap. */
    public int selectedColor = Color.WHITE;

    /** Wheel styles; every one is shown as the same swatch grid here. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setDensity(10);
    }

    /** Swatches per row. */
    public void setDensity(int density) {
        float[][] satVal = {{0.4f, 1f}, {1f, 1f}, {1f, 0.7f}, {1f, 0.4f}};
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        removeAllViews();
        for (int row = 0; row <= satVal.length; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < density; col++) {
                float part = density > 1 ? col / (float) (density - 1) : 0;
                int color = row == 0 ? Color.HSVToColor(new float[]{0, 0, 1 - part})
                        : Color.HSVToColor(new float[]{360f * col / density, satVal[row - 1][0], satVal[row - 1][1]});
                View swatch = new View(getContext());
                swatch.setBackgroundColor(color);
                swatch.setOnClickListener(v -> pick(color));
                LayoutParams params = new LayoutParams(0, size, 1);
                params.setMargins(2, 2, 2, 2);
                line.addView(swatch, params);
            }
            addView(line);
        }
    }

    private void pick(int color) {
        selectedColor = color;
        for (OnColorSelectedListener listener : listeners) {
            listener.onColorSelected(color);
        }
    }
}
