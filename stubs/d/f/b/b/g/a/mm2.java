// Stand-in for Google Mobile Ads' AdRequest, built from its builder data.
package d.f.b.b.g.a;

public class mm2 {
    public final lm2 a;

    public mm2(lm2 builder) {
        this.a = builder;
    }
}
