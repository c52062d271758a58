/*
 * Handles speech results for the keyboard. It types the best match into the focused field, stops
 * and resets the progress animation, then starts recognition again so dictation continues.
 */
package app.keyboard.listeners;

import android.os.Bundle;

import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.github.zagum.speechrecognitionview.adapters.RecognitionListenerAdapter;
import com.github.zagum.speechrecognitionview.animators.BarParamsAnimator;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import java.util.ArrayList;

public class SpeechResultsListener extends RecognitionListenerAdapter {

    public final SKy_SimpleIME ime;

    @Override
    public void onResults(Bundle results) {
        // "results_recognition" is the value of SpeechRecognizer.RESULTS_RECOGNITION. Matches are
        // ordered most likely first, so index 0 is the best guess.
        ArrayList<String> matches = results.getStringArrayList("results_recognition");
        ime.getCurrentInputConnection().commitText(matches.get(0), 1);
        // Stop the progress view's running animation before listening again
        RecognitionProgressView progressView = ime.recognitionView;
        BarParamsAnimator animator = progressView.animator;
        if (animator != null) {
            animator.stop();
            progressView.animator = null;
        }
        progressView.animating = false;
        progressView.resetBars();
        // Listening restarts only after the bars are reset, so the new session begins with a fresh
        // animation.
        ime.startVoiceRecognition();
    }

    public SpeechResultsListener(SKy_SimpleIME ime) {
        super();
        this.ime = ime;
    }
}
