package com.melrorio.latest_keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The keyboard's key area. Each key is drawn on the chosen key background ("key_bg", or key_b1
 * when 0) with its label in "text_color" (white when 0); in landscape ("orientation" 1) the keys
 * ending in "2" are used. Every draw reads them afresh, so refreshKeyboardView applies a change.
 */
public class SKy_CustomKeyboardview extends KeyboardView {

    public SKy_CustomKeyboardview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        SharedPreferences prefs = getContext().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        String suffix = prefs.getInt("orientation", 0) == 1 ? "2" : "";
        int keyBg = prefs.getInt("key_bg" + suffix, 0);
        int textColor = prefs.getInt("text_color" + suffix, 0);
        Drawable background = getResources().getDrawable(keyBg == 0 ? R.drawable.key_b1 : keyBg, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(textColor == 0 ? Color.WHITE : textColor);
        for (Keyboard.Key key : keyboard.getKeys()) {
            int left = getPaddingLeft() + key.x;
            int top = getPaddingTop() + key.y;
            background.setBounds(left, top, left + key.width, top + key.height);
            background.draw(canvas);
            if (key.label != null) {
                String label = key.label.toString();
                if (keyboard.isShifted() && label.length() < 3) {
                    label = label.toUpperCase();
                }
                float baseline = top + (key.height - paint.ascent() - paint.descent()) / 2;
                canvas.drawText(label, left + key.width / 2f, baseline, paint);
            }
        }
    }
}
