/*
 * Lists the goods that can be won with points and shows the user's point balance. initData asks
 * DataUtils.duobao for the goods, then keeps the returned list in a field and attaches a new
 * adapter over it. A row tap reads that field at the tapped position, stores the goods id, a price
 * and a point tag in Application, and opens DuoBaoGoodsActivity. initView sets the header and
 * fills right_tv from DataUtils.newpoint.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.DuobaoAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.DuoBaoListBean;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyListView;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

public class DuoBaoActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.lv_duobaoactivity_list)
    MyListView lv_list;
    /**
     * Starts empty and is replaced, not refilled, by the response. The click handler reads the
     * field at tap time, so it indexes the same list the adapter shows.
     */
    List<DuoBaoListBean.DataBean> list;
    @Override
    protected int getLay() {
        return R.layout.activity_duobao;
    }

    @Override
    protected void initData() {
        // Keeps the list from taking focus.
        lv_list.setFocusable(false);
        list = new ArrayList<>();
        DataUtils.duobao(new DataUtils.Get<DuoBaoListBean>() {
            @Override
            public void Success(DuoBaoListBean bean) {
                // The adapter is only attached once the response arrives. Before that, or after an
                // error, the list has no rows to tap.
                list = bean.getData();
                DuobaoAdapter adapter = new DuobaoAdapter(list,DuoBaoActivity.this);
                lv_list.setAdapter(adapter);
            }


            @Override
            public void Errors(Throwable e) {

            }
        });
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes list directly, which holds because this list view has no header
                // rows.
                Application.put("goodsid",list.get(position).getGoods_id());
                Application.put("price",33.33);
                Application.put("pointtag",0);
                startActivity(DuoBaoGoodsActivity.class);
            }
        });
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
                // The balance text is filled only after the point request succeeds; on an error
                // right_tv stays visible with its layout text.
                right_tv.setText("剩余" + bean.getData().getPoint() + "积分");
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }
    @OnClick(R.id.back_iv)
    void back(){
        finish();
    }
}
