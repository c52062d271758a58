// Stand-in for Google's ObjectWrapper: wraps an object to hand it across the ad interface.
package d.f.b.b.e;

public class b_2 {
    public final Object a;

    public b_2(Object object) {
        this.a = object;
    }
}
