/*
 * Shows the withdrawal history. initView makes the back icon visible, sets the title, and calls
 * DataUtils.getFowardList with 1 and 100. It places the returned result list in a
 * TiXianMingXiAdapter on the ListView. Errors are ignored, so the list stays empty, and tapping
 * back finishes the activity.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.TiXianMingXiAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.TiXianBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class TiXianMingXiActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_tixianmingxi_activity_list)
    ListView lv_list;
    private List<TiXianBean.DataBean.ResultBean> list;

    @Override
    protected int getLay() {
        return R.layout.activity_tixianmingxi;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("提现明细");
        DataUtils.getFowardList(1, 100, new DataUtils.Get<TiXianBean>() {
            @Override
            public void Success(TiXianBean tiXianBean) {
                // The adapter is built once per reply and gets the same list object that this
                // field holds.
                list = tiXianBean.getData().getResult();
                TiXianMingXiAdapter adapter = new TiXianMingXiAdapter(list, TiXianMingXiActivity.this);
                lv_list.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
