// Stand-in for asksira LoopingViewPager 1.0.5's LoopingPagerAdapter (served by no registry reached
// here): an infinite adapter holds a copy of the last item before the first and of the first after
// the last, so that the pager can wrap around. Tests read its list count.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView();

    protected abstract void bindView(View convertView, int listPosition);

    public int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    // The item that a pager position shows.
    public int getListPosition(int position) {
        if (!isInfinite || getListCount() == 0) {
            return position;
        }
        return (position - 1 + getListCount()) % getListCount();
    }

    @Override
    public int getCount() {
        return isInfinite && getListCount() > 0 ? getListCount() + 2 : getListCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateView();
        bindView(view, getListPosition(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
