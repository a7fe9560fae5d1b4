/*
 * Shows the back arrow and sets the title text, and popActivity leaves the screen when the arrow
 * is tapped. The layout is about_lay, and no data is loaded.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.synevia.sgzm.R;

public class AboutActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("关于");
    }


    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @Override
    protected int getLay() {
        return R.layout.about_lay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}
