/*
 * Shows the screen for a failed points draw. initView makes the back image and right-hand text
 * visible, sets the title and asks DataUtils for the user's current points, writing them into
 * right_tv when the reply arrives. Confirming opens DuoBaoActivity and closes this screen; back
 * only closes it.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

/**
 * 夺宝失败页面
 */

public class DuoBaoShiBaiActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.tv_duobaoshibai_activity_quedin)
    TextView tv_quedin;


    @OnClick(R.id.back_iv)
    void back(){
        finish();
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("积分夺宝");
        right_tv.setVisibility(View.VISIBLE);
        // A failed request leaves right_tv visible with whatever text the layout gives it.
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean myJiFenBean) {
                right_tv.setText("剩余"+myJiFenBean.getData().getPoint()+"积分");
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @OnClick(R.id.tv_duobaoshibai_activity_quedin)
    public void onViewClicked() {
        //跳转到夺宝页面
        startActivity(DuoBaoActivity.class);
        // Finishing after startActivity removes this screen, so leaving the draw screen does not
        // come back here.
        finish();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_duobaoshibai;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}
