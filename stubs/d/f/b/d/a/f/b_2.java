// Stand-in for Play Core's review result receiver: any result from the review dialog completes the task.
package d.f.b.d.a.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import d.f.b.d.a.h.n;

public class b_2 extends ResultReceiver {
    private final n<Void> source;

    public b_2(Handler handler, n<Void> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.a(null);
        source.a.c();
    }
}
