package app.keyboard.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.melrorio.latest_keyboard.SKy_Crop;

/**
 * Told when the media scanner has seen the cropped PNG. The crop screen needs nothing back.
 */
public class FinalScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final SKy_Crop crop;

    public FinalScanListener(SKy_Crop crop) {
        this.crop = crop;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
