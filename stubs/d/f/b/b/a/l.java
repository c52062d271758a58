// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad shows and is dismissed.
package d.f.b.b.a;

public abstract class l {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
