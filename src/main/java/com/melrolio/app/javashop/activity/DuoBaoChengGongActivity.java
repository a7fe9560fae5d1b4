/*
 * Shows a points-draw result screen with a grid and a confirm button. initData attaches an adapter
 * built from the context alone, so the grid's content comes from the adapter and not from the list
 * field. initView sets the header and loads the user's point balance into right_tv with
 * DataUtils.newpoint. Confirm opens DuoBaoActivity and closes this screen.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.DuobaoChengGongAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.DuoBaoListBean;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyGridView;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

public class DuoBaoChengGongActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.gv_duobaocyhenggongactivity_list)
    MyGridView gv_list;
    /**
     * Set to an empty list in initData; the adapter is not given it.
     */
    List<DuoBaoListBean.DataBean> list;
    @Bind(R.id.tv_duobaochenggong_activity_quedin)
    TextView tv_quedin;

    @Override
    protected int getLay() {
        return R.layout.activity_duobaochenggong;
    }

    @Override
    protected void initData() {
        // Keeps the grid from taking focus.
        gv_list.setFocusable(false);
        list = new ArrayList<>();
        DuobaoChengGongAdapter adapter = new DuobaoChengGongAdapter(this);
        gv_list.setAdapter(adapter);
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("积分夺宝");
        right_tv.setVisibility(View.VISIBLE);
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean bean) {
                // Filled only when the point request succeeds; after an error right_tv keeps its
                // layout text.
                right_tv.setText("剩余" + bean.getData().getPoint() + "积分");
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    /**
     * Starts the list screen and then calls finish(). Leaving this screen through confirm returns
     * the user to a new DuoBaoActivity, not to whatever was below this one.
     */
    @OnClick(R.id.tv_duobaochenggong_activity_quedin)
    public void onViewClicked() {
        startActivity(DuoBaoActivity.class);
        finish();
    }
}
