// Stand-in for the colour picker dialog's OK-button listener: told the picked colour; the default ignores it.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    default void onClick(DialogInterface dialog, int color) {
    }
}
