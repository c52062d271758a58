// Stand-in for the speech recognition view's bar animator type: started, stepped once a frame, stopped.
package d.e.b.a.c;

public interface a {
    /** Starts the animation. */
    void b();

    /** Moves the bars to the current frame. */
    void a();

    void stop();
}
