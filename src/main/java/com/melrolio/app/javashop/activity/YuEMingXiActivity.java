/*
 * Shows a list of account entries under a fixed title. initView makes the back image visible, sets
 * the title and requests balanceList with the arguments 1 and 200. On success, the ListView gets a
 * CaiWuZhongXinAdapter over the returned data. A failed request leaves the list without an
 * adapter. Tapping back finishes the activity.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.CaiWuZhongXinAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.CaiWuBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

public class YuEMingXiActivity extends BaseActivity{
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_yuemingxi_activity_list)
    ListView lv_list;

    @Override
    protected int getLay() {
        return R.layout.activity_yuemingxi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("交易明细");
         // The list is filled once, only when the request succeeds. Errors are ignored, so the
         // screen stays empty.
         DataUtils.balanceList(1,200, new DataUtils.Get<CaiWuBean>() {
             @Override
             public void Success(CaiWuBean centerBean) {

                 CaiWuZhongXinAdapter adapter = new CaiWuZhongXinAdapter(centerBean.getData(),YuEMingXiActivity.this);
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

    /**
     * Attached by the matching ViewBinder through a debouncing listener on back_iv.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
