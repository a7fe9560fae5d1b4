/*
 * Shows a static lottery-rules page. initView shows the back button, sets the title and closes the
 * activity on back tap; the other setup hooks are empty.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melrolio.app.javashop.base.BaseActivity;
import com.synevia.sgzm.R;

/**
 * 抽奖规则页面
 */
public class ChouJiangGuiZheActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;    //返回按钮
    @Bind(R.id.title_tv)
    TextView                         title_tv;


    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("抽奖规则");
        // Back is wired here by hand, because the binder sets no click handler for back_iv.
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popActivity();
            }
        });
    }

    @Override
    protected int getLay() {
        return R.layout.activity_choujiangguizhe;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}
