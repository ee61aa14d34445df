/*
 * Stand-in for the support library's FragmentPagerAdapter: the pager's pages are the fragments that
 * getItem gives, each made with its view on first use.
 */
package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private Fragment primary;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Creates the page's fragment and its view on first use, and puts the view in the container.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (fragment.view == null) {
            fragmentManager.add(fragment);
            fragment.view = fragment.onCreateView(LayoutInflater.from(container.getContext()), container, null);
            fragmentManager.resumeIfActive(fragment);
        }
        if (fragment.view.getParent() == null) {
            container.addView(fragment.view);
        }
        return fragment;
    }

    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }

    /**
     * Tells the shown page's fragment that it is visible, and the one shown before that it is not.
     */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object != primary) {
            if (primary != null) {
                primary.setUserVisibleHint(false);
            }
            primary = (Fragment) object;
            primary.setUserVisibleHint(true);
        }
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((Fragment) object).view);
    }
}
