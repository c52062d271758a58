// Stand-in for the speech recognition view's bar animator type: started, stepped once a frame, stopped.
package com.github.zagum.speechrecognitionview.animators;

public interface BarParamsAnimator {
    void start();

    /** Moves the bars to the current frame. */
    void animate();

    void stop();
}
