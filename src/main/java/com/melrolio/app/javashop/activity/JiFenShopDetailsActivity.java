/*
 * Shows the goods of one points-shop category in a grid, using the "name" and "id" extras from the
 * starting Intent for the title and for the DataUtils.goods request. Tapping a cell stores that
 * goods' id and price plus a pointtag of 0 in Application, then opens JiFenGoodsActivity.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.ShopImageAdapter1;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class JiFenShopDetailsActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.gv_jifenshopdetails_activity_list)
    GridView gv_List;

    private String name,id;
    private List<ShopBean.DataBean> list;


    @Override
    protected void initView() {

        Intent intent=getIntent();
        name=intent.getStringExtra("name");
        // id must hold a decimal integer string, since it goes through Integer.parseInt below;
        // null or non-numeric text throws NumberFormatException.
        id=intent.getStringExtra("id");

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText(name);
        DataUtils.goods(Integer.parseInt(id), new DataUtils.Get<ShopBean>() {
            @Override
            public void Success(ShopBean shopBean) {
                // Kept so item clicks can look goods up by position; the adapter gets the same
                // data, so grid positions and list indexes match.
                list=shopBean.getData();
                ShopImageAdapter1 adapter=new ShopImageAdapter1(JiFenShopDetailsActivity.this,shopBean.getData());
                gv_List.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        gv_List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Application.put("goodsid",list.get(position).getGoods_id());
                Application.put("price",list.get(position).getPrice());
                Application.put("pointtag",0);

                startActivity(JiFenGoodsActivity.class);

            }
        });
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_jifenshopdetails;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}
