// Stand-in for the colour picker's colour-selected listener.
package d.c.a;

public interface e_2 {
    void a(int color);
}
