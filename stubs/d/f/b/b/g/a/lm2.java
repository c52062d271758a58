// Stand-in for Google Mobile Ads' AdRequest builder data: the test device ids.
package d.f.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

public class lm2 {
    public final List<String> d = new ArrayList<>();
}
