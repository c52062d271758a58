// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package d.f.b.b.a.a0;

public interface c_2 {
    void a(b_2 status);
}
