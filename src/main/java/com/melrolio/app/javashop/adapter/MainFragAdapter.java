/*
 * Serves a fixed list of prebuilt fragments to a ViewPager by position. Both destroyItem overrides
 * are empty and do not call super, so the base class never removes or saves the state of fragments
 * that leave the pager's range.
 */
package com.melrolio.app.javashop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MainFragAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> datas;
    public MainFragAdapter(FragmentManager fm, List<Fragment> datas) {
        super(fm);
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Fragment getItem(int i) {
        return datas.get(i);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
    }
}
