/*
 * Dialog button listener whose click takes no action; the constructor keeps no reference to the
 * fragment.
 */
package app.keyboard.listeners;

import android.content.DialogInterface;

public class IgnoreDialogClickListener implements DialogInterface.OnClickListener
{
    public IgnoreDialogClickListener(PhotoThemeFragment fragment)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
