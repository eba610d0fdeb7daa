// Stand-in for SwipeDismissBehavior with its package-private swipeDirection readable; only what callers use.
package widget;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class DirectionalSwipeDismissBehavior extends SwipeDismissBehavior {
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
