/*
 * Serves a fixed list of ImageViews to a ViewPager. Each page is the view itself, added to the
 * container when the pager needs it and removed when the pager drops it.
 */
package com.zallanex.sindhisukhmani.z_hindi;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One page per ImageView of the list, in its order.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private List<ImageView> pages;

    public ImagePagerAdapter(List<ImageView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The ImageView must have no parent here; adding a view the container still holds would
        // throw.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
