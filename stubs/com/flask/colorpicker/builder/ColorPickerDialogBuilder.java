// Stand-in for the colour picker dialog builder: an alert dialog around the swatch picker view.
package com.flask.colorpicker.builder;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    /** The dialog builder; its params P take the title and buttons. */
    public final AlertDialog.Builder builder;
    public final ColorPickerView colorPickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        colorPickerView.selectedColor = color;
        return this;
    }

    /** The swatch grid stands for every wheel type. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    /** OK button: tells the listener the picked colour. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.P.mPositiveButtonText = text;
        builder.P.mPositiveButtonListener = (dialog, which) -> listener.onClick(dialog, colorPickerView.selectedColor);
        return this;
    }

    public AlertDialog build() {
        AlertDialog dialog = builder.create();
        dialog.setView(colorPickerView);
        return dialog;
    }
}
