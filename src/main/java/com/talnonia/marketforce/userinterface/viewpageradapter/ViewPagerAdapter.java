package com.talnonia.marketforce.userinterface.viewpageradapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragments and their optional titles in two parallel lists, indexed by page position.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles at all, pages show no title; pages added without a title hold a null
        // title, so they show no title either.
        if (titles.size() == 0)
            return null;
        else
            return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public ViewPagerAdapter addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        return this;
    }

    /**
     * Adds a null title, so the titles list stays aligned with the fragments list.
     */
    public ViewPagerAdapter addFragment(Fragment fragment) {
        fragments.add(fragment);
        titles.add(null);
        return this;
    }

    /**
     * Inserting shifts later fragments and their titles; the inserted page has a null title.
     */
    public ViewPagerAdapter addFragment(int position, Fragment fragment) {
        fragments.add(position, fragment);
        titles.add(position, null);
        return this;
    }

    /**
     * Removes the fragment and its title at that position; later pages keep their titles.
     */
    public ViewPagerAdapter removeFragment(int postion) {
        Log.e("removefragment", "old size: " + fragments.size());
        fragments.remove(postion);
        titles.remove(postion);
        Log.e("removedfragment", "remove fragment at: " + postion + "   new size: " + fragments.size());
        return this;
    }
}
