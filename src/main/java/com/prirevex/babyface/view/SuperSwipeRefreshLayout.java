/*
 * Decides for each touch gesture whether the swipe-to-refresh parent may take the events or must
 * leave them to a horizontally scrolling child. The down event stores the start point and clears
 * the flag. Move events compare the travel on both axes, and once a horizontal drag is found,
 * every later move of that gesture goes to the child until up or cancel resets the flag.
 */
package com.prirevex.babyface.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout{
    private float startY;
    private float startX;
    // 记录viewPager是否拖拽的标记
    private boolean mIsVpDragger;
    /**
     * Minimum travel in pixels, from the system's scaled touch slop, that counts as a drag rather
     * than a tap.
     */
    private final int mTouchSlop;
    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsVpDragger) {
                    float endY = ev.getY();
                    float endX = ev.getX();
                    float distanceX = Math.abs(endX - startX);
                    float distanceY = Math.abs(endY - startY);
                    // 如果X轴位移大于Y轴位移，并且X轴位移大于mTouchSlop，认为是viewPager的拖动，其他认为是scrollView拖动
                    if (distanceX > mTouchSlop && distanceX > distanceY) {
                        mIsVpDragger = true;
                        return false;
                    }

                } else {
                    // The rest of a horizontal drag stays with the pager.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Down, up, cancel and vertical moves fall through to here, so pull-to-refresh keeps
        // working.
        return super.onInterceptTouchEvent(ev);
    }
}
