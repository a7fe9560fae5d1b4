/*
 * Shows the points-detail list. initView sets the title, asks DataUtils.Pointlist for records with
 * the fixed arguments 1 and 200, and builds a JiFenAdapter from the result. The request is
 * asynchronous, so the ListView stays empty until Success runs. Because Errors does nothing, it
 * stays empty on failure.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.JiFenAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.JiFenBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class JiFenMingXiActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_jifenmingxi_activity_list)
    ListView lv_list;

    private List<JiFenBean.DataBean.ResultBean> list;


    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("积分明细");
        DataUtils.Pointlist(1, 200, new DataUtils.Get<JiFenBean>() {
            @Override
            public void Success(JiFenBean jiFenBean) {
                // Keeps the result for the adapter; each successful response builds a fresh
                // adapter around the list it returned.
                list=jiFenBean.getData().getResult();

                JiFenAdapter adapter=new JiFenAdapter(list,JiFenMingXiActivity.this);
                lv_list.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_jifenmingxi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}
