// Stand-in for Play Core's TaskCompletionSource: owns the task its producer completes.
package d.f.b.d.a.h;

public class n<T> {
    public final r<T> a = new r<>();
}
