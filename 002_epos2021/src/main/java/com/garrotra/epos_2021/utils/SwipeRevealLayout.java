package com.garrotra.epos_2021.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row that slides aside to reveal actions. It holds two children: the first (the actions,
 * e.g. a delete button) sits at the right edge behind the second (the row itself). Dragging the
 * row to the left uncovers the actions; letting go past half their width, or flinging left, leaves
 * them open, otherwise the row slides back. close(animate) slides it back from code.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private View secondaryView;
    private View mainView;
    private boolean open;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the row moves. The actions stay fixed behind it.
                return child == mainView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // The row stays between -revealWidth and 0. With actions 120 px wide it moves from
                // 0 to -120 and never to the right.
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // The range is 0 until the actions view is measured.
                return revealWidth();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward fling closes. With no velocity and
                // 120 px actions, letting go at -70 opens and at -50 closes.
                boolean toOpen = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -revealWidth() / 2);
                open = toOpen;
                dragHelper.settleCapturedViewAt(toOpen ? -revealWidth() : 0, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                    // Once the row is being dragged, the parent list must not take over the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order decides the roles: the first child is always the actions and the second the
        // row.
        secondaryView = getChildAt(0);
        mainView = getChildAt(1);
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (secondaryView == null || mainView == null) {
            return;
        }
        int width = right - left;
        // The actions are pinned to the right edge, whatever gravity they declare.
        secondaryView.layout(width - secondaryView.getMeasuredWidth(), secondaryView.getTop(), width, secondaryView.getBottom());
        if (open) {
            // A layout pass puts the row back at its laid-out position, so an open row is shifted
            // again to -revealWidth to stay open.
            mainView.offsetLeftAndRight(-revealWidth() - mainView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle animation started in onViewReleased or close.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Covers the actions again, sliding when animate is true, at once otherwise.
     */
    public void close(boolean animate) {
        open = false;
        if (mainView == null) {
            return;
        }
        if (animate) {
            if (dragHelper.smoothSlideViewTo(mainView, 0, mainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Any settle in progress is stopped first, so it cannot pull the row back open after
            // the jump.
            dragHelper.abort();
            mainView.offsetLeftAndRight(-mainView.getLeft());
        }
    }
}
