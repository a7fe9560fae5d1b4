/*
 * Displays the activity_kaidian layout with no behaviour of its own, extending AutoLayoutActivity
 * directly rather than BaseActivity.
 */
package com.melrolio.app.javashop.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class KaiDian extends AutoLayoutActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaidian);
    }
}
