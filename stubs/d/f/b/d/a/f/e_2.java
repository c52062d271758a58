// Stand-in for Play Core's ReviewException: the review flow is not available.
package d.f.b.d.a.f;

public class e_2 extends Exception {
    public e_2() {
        super("Review flow is not available: no Play Store service");
    }
}
