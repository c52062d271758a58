// Stand-in for androidx.lifecycle.MethodCallsLogger: which observer methods a dispatch has already called (a: method name to flag bits).
package c.p;

import java.util.HashMap;
import java.util.Map;

public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
