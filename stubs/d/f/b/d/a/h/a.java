// Stand-in for Play Core's OnCompleteListener: told when a task completes.
package d.f.b.d.a.h;

public interface a<T> {
    void a(r<T> task);
}
