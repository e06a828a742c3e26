/*
 * getItem creates a new sort fragment for each position and sets the bundle as its arguments,
 * while titles sets the page count and the labels.
 */
package com.prirevex.babyface.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirevex.babyface.fragment.Product.PriceHighToLowFragment;
import com.prirevex.babyface.fragment.Product.PriceLowToHighFragment;
import com.prirevex.babyface.fragment.Product.PriorityPopularityFragment;
import com.prirevex.babyface.fragment.Product.SalesPriorityFragment;

import java.util.List;

/**
 * The product list's four sort tabs, in the order of R.array.product_list_tab: popularity,
 * sales, price low to high, price high to low. Each gets the screen's bundle as its arguments.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private Bundle bundle;

    public TabAdapter(FragmentManager fm, List<String> titles, Bundle bundle) {
        // Only the selected tab's fragment is resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.bundle = bundle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Positions 0 to 2 each pick their own fragment. The default takes 3 and any higher
        // position, so a title list longer than four repeats the price high-to-low page.
        switch (position) {
            case 0:
                fragment = new PriorityPopularityFragment();
                break;
            case 1:
                fragment = new SalesPriorityFragment();
                break;
            case 2:
                fragment = new PriceLowToHighFragment();
                break;
            default:
                fragment = new PriceHighToLowFragment();
                break;
        }
        // The same Bundle object is set on every fragment this adapter creates.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
