/*
 * Shows a notice screen with two exits. The back row only closes it, and tv_fack opens
 * HomeActivity and then closes it, so going back from home does not return here.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 提示
 */


public class SpeallTiShiActivity extends AutoLayoutActivity {

    private RelativeLayout rl_back;
    private TextView tv_fack;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spealltisi);

        // Both lookups come after setContentView, since findViewById finds nothing before the
        // layout is set.
        rl_back= (RelativeLayout) findViewById(R.id.rl_spealltis_back);
        tv_fack= (TextView) findViewById(R.id.tv_tis_speallback);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_fack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SpeallTiShiActivity.this,HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
