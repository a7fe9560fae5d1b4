/*
 * Shows a fixed layout and nothing else: onCreate lets the AutoLayoutActivity parent run, then
 * sets activity_wodetuandui as the content view.
 */
package com.melrolio.app.javashop.Web;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class WoDeTuanDuiActivityWeb extends AutoLayoutActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodetuandui);
    }
}
