/*
 * Maps the Croller dial's progress to the opacity of the fragment's dark background overlay and
 * saves it under dark_bg_transparancy2. The touch callbacks take no action.
 */
package app.keyboard.listeners;

import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

public class CrollerAlphaListener implements OnCrollerChangeListener
{
    public final PhotoThemeFragment fragment;

    public CrollerAlphaListener(PhotoThemeFragment photoThemeFragment)
    {
        this.fragment = photoThemeFragment;
    }

    @Override
    public void onProgressChanged(Croller croller, int progress)
    {
        // Progress 40 gives alpha 0.4; the float divisor stops integer division from turning every
        // value below 100 into 0.
        fragment.darkBgImage.setAlpha(progress / 100.0f);
        fragment.editor.putInt("dark_bg_transparancy2", progress);
        fragment.editor.commit();
    }

    @Override
    public void onStartTrackingTouch(Croller croller)
    {
    }

    @Override
    public void onStopTrackingTouch(Croller croller)
    {
    }
}
