/*
 * Adds nothing to LinearLayoutManager: its one constructor passes the context on, so lists keep
 * the default vertical, top-to-bottom layout.
 */
package com.melrolio.app.javashop.Utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the goods detail page's lists.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
