/*
 * Counts down and, on each tick, stores the whole seconds left modulo 60 in the IME's
 * digitPressCount; for example, 125000 ms left gives 125 s and a value of 5.
 */
package app.keyboard.listeners;

import android.os.CountDownTimer;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

public class CountdownTickTimer extends CountDownTimer {
    private final SKy_SimpleIME ime;

    public CountdownTickTimer(SKy_SimpleIME ime, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.ime = ime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int seconds = (int) (millisUntilFinished / 1000);
        this.ime.digitPressCount = seconds % 60;
    }

    @Override
    public void onFinish() {
    }
}
