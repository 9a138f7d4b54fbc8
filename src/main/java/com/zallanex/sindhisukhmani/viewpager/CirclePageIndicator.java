/*
 * Draws a row of page dots for a ViewPager and repaints them when the page changes. setViewPager
 * registers this view as the pager's page-change listener, and it must be called before the first
 * draw. onDraw reads the adapter's count and the current item on every pass. Each page event is
 * also passed on to the optional listener given to setOnPageChangeListener.
 */
package com.zallanex.sindhisukhmani.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle per page of its ViewPager, the current page's filled, and passes the pager's
 * page changes on to the listener given to setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Stays 0 until setRadius is called, and at 0 the dots have no size.
     */
    private float radius;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Needs both a pager and its adapter to be set before the first draw.
        int count = viewPager.getAdapter().getCount();
        float step = radius * 2.5f;
        // Centres the row of dots: their centres are step apart, so the row spans step * (count -
        // 1). With radius 10 (step 25) and 4 pages on a 200 px wide view, x = (200 - 75) / 2 =
        // 62.5, and the centres fall at 62.5, 87.5, 112.5 and 137.5, leaving a 5 px gap between
        // circles.
        float x = (getWidth() - step * (count - 1)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection redraws, so during a swipe the filled dot stays put until the new page
        // is selected.
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
