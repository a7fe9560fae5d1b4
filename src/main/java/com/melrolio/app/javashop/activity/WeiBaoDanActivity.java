/*
 * Shows a list of goods. initView sets the title and loads the goods from DataUtils.declargoods
 * into a WeiBaoDanAdapter. A row tap stores that row's goods id and price, and a pointtag of 1,
 * through Application.put, then opens JiFenGoodsActivity. The list field is shared by the network
 * callback and the click listener. Errors are ignored, so the list stays empty.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.WeiBaoDanAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class WeiBaoDanActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_weibaodan_activity_list)
    ListView lv_list;

    private List<ShopBean.DataBean> list;

    @Override
    protected int getLay() {
        return R.layout.activity_weibaodan;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("报单中心");
        DataUtils.declargoods(new DataUtils.Get<ShopBean>() {
            @Override
            public void Success(ShopBean shopBean) {
                list = shopBean.getData();
                WeiBaoDanAdapter adapter = new WeiBaoDanAdapter(list, WeiBaoDanActivity.this);
                lv_list.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        // The listener is set before the data arrives. Rows exist only after Success sets both
        // list and the adapter, so a tap always finds list filled.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped item's values are passed through Application.put rather than as
                // extras of the started activity.
                Application.put("goodsid", list.get(position).getGoods_id());
                Application.put("price", list.get(position).getPrice());
                Application.put("pointtag", 1);
                startActivity(JiFenGoodsActivity.class);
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
