/*
 * Adds nothing to MainFragAdapter: the constructor passes the manager and fragment list straight
 * through, so all paging behaviour is MainFragAdapter's.
 */
package com.melrolio.app.javashop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager of the goods detail galleries (video and picture pages): the same fixed fragment list as
 * MainFragAdapter, whose pages stay alive while the user swipes.
 */
public class ColumnSortsItemPagerAdapter extends MainFragAdapter {

    public ColumnSortsItemPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
