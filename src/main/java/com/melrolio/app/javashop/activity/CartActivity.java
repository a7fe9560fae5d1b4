/*
 * Hosts CartFragment in a plain activity. The fragment is added to main_frame once, and back
 * presses close the whole activity.
 */
package com.melrolio.app.javashop.activity;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.fragment.CartFragment;
import com.synevia.sgzm.R;

/**
 * 购物车
 */

public class CartActivity extends BaseActivity {

    private CartFragment cartFragment;


    protected void init() {
        initDatas();
        initViewOper();

    }

    public void initDatas() {
        // A fragment already in main_frame, such as one restored after recreation, is kept, so a
        // second copy is not stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.main_frame) != null) {
            return;
        }
        if (cartFragment == null) {
            cartFragment = new CartFragment();
        }
        // commitAllowingStateLoss lets the add go through even if the activity's state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.main_frame, cartFragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Back goes straight to popActivity, so the back-stack entry added above is never popped,
     * which would leave an empty frame.
     */
    @Override
    public void onBackPressed() {
        popActivity();
    }

    public void initViewOper() {

    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected int getLay() {
        return R.layout.cart_lay;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }
}
