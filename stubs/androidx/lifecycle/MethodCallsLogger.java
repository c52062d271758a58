// Stand-in for androidx.lifecycle.MethodCallsLogger: which observer methods a dispatch has already called (method name to flag bits).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
