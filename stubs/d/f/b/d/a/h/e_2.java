// Stand-in for Play Core's task executors: a runs each listener at once on the calling thread.
package d.f.b.d.a.h;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = Runnable::run;
}
