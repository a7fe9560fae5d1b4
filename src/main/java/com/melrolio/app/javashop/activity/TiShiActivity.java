/*
 * All setup happens in onCreate: the layout is set first so the two findViewById lookups find
 * their views, then each view gets a click listener; nothing else is kept.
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
 * 提示: shown once the store-opening fee is paid (payment flag "1"). rl_back closes this screen;
 * tv_back opens HomeActivity and then closes this one.
 */
public class TiShiActivity extends AutoLayoutActivity {

    private RelativeLayout rl_back;
    private TextView tv_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tisi);

        rl_back = (RelativeLayout) findViewById(R.id.rl_tis_back);
        tv_back = (TextView) findViewById(R.id.tv_tis_back);

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves whatever screen lies below on the back stack.
                finish();
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HomeActivity is started before finish, so it takes this screen's place and going
                // back from it does not reopen this notice.
                Intent intent = new Intent(TiShiActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
