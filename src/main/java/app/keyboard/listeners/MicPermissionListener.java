/*
 * Starts voice input from the mic button when the app holds RECORD_AUDIO. The check and the start
 * run 50 ms after the click, posted on recognitionView.
 */
package app.keyboard.listeners;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class MicPermissionListener implements View.OnClickListener {
    private final SKy_SimpleIME ime;

    public MicPermissionListener(SKy_SimpleIME ime) {
        this.ime = ime;
    }

    @Override
    public void onClick(View v) {
        this.ime.recognitionView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without RECORD_AUDIO, only a long toast is shown: the
                // mic panel stays hidden and recognition does not start.
                if (ContextCompat.checkSelfPermission(MicPermissionListener.this.ime.getApplicationContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(MicPermissionListener.this.ime.getApplicationContext(), "Allow microphone permission", Toast.LENGTH_LONG).show();
                } else {
                    // The mic panel is made visible before recognition starts, so it is already on
                    // screen when startVoiceRecognition runs.
                    MicPermissionListener.this.ime.micLayout.setVisibility(View.VISIBLE);
                    ime.startVoiceRecognition();
                }
            }
        }, 50);
    }
}
