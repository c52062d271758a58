// Stand-in for Google Mobile Ads' InitializationStatus: no adapters, so it holds nothing.
package d.f.b.b.a.a0;

public class b_2 {
}
