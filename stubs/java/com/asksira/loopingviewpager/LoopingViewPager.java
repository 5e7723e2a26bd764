// Stand-in for asksira LoopingViewPager 1.0.5's LoopingViewPager (served by no registry reached
// here): a ViewPager that, on an infinite adapter, moves from either end's copy to the item it
// copies once the page settles.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof LoopingPagerAdapter)) {
                    return;
                }
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                if (adapter.isInfinite && adapter.getListCount() > 0) {
                    if (getCurrentItem() == 0) {
                        setCurrentItem(adapter.getListCount(), false);
                    } else if (getCurrentItem() == adapter.getCount() - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }
}
