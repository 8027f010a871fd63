package com.dorranix.borno.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * Layout that hides itself when flung in the direction given by {@link #state}.
 */
public class FlingDismissLayout extends LinearLayout {

    public FlingDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public GestureDetector gestureDetector;
    public int hiddenVisibility = View.GONE; // could also be INVISIBLE if you reserve space for this layout
    /**
     * Any value other than 0, 1 or 2 means no fling ever hides the layout.
     */
    public int state;  // which fling dismisses the layout (0=right,1=left,2=down)


    public void init() {
        // Field initializers run before the constructor body, so emptyAnimationListener is already
        // set when init runs.
        setLayoutAnimationListener(emptyAnimationListener);
        // Flings are detected from the touch events that dispatchTouchEvent passes on.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Thresholds are in pixels per second; positive X is rightward and positive Y is
                // downward.
                switch (state) {
                    // Returning true consumes the fling; false leaves it for other handlers.
                    case 0:
                        if (velocityX > 300) {
                            // Hides with View.GONE regardless of hiddenVisibility.
                            setVisibility(View.GONE); //you can easily replace this with an Animation if you prefer that
                            return true;
                        }
                        return false;
                    case 1:
                        if (velocityX < -300) {
                            setVisibility(View.GONE); //you can easily replace this with an Animation if you prefer that
                            return true;
                        }
                        return false;
                    case 2:
                        if (velocityY > 300) {
                            setVisibility(View.GONE);
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Passes every touch to gestureDetector, and keeps the gesture here even where no child takes
     * it, so that its fling reaches onFling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }

    private static final String TAG = "a";
    private Animation.AnimationListener emptyAnimationListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {}
        public void onAnimationRepeat(Animation animation) {}
        public void onAnimationEnd(Animation animation) {}
    };

    private Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {}
        public void onAnimationRepeat(Animation animation) {}
        public void onAnimationEnd(Animation animation) {
            FlingDismissLayout.super.setVisibility(hiddenVisibility);
            // After this hide finishes, only a downward fling dismisses the layout.
            state = 2;
        }
    };
}
