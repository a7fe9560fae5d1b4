/*
 * Shows the prize list returned by DataUtils.prizelist and sends a tapped prize to one of two
 * screens. onResume refetches and replaces the adapter each time the activity comes to the
 * foreground, so changes made on the screens it opens show up on return. initView installs the
 * item click handler, which reads the shared list field filled by that fetch. Prizes with is_get 0
 * go to LuckyAddressActivity with their data in intent extras. Other prizes have their details
 * written to the Application store, where MyprizeDetailsActivity reads them back.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.MyPrizeAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.PrizeBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.List;

public class MyPrizeActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.lv_myprize_activity_list)
    ListView lv_list;

    /**
     * Holds the last fetched result; the click handler indexes it by list position, which lines up
     * because the adapter is built from this same list.
     */
    private List<PrizeBean.DataBean.ResultBean> list;

    @Override
    protected int getLay() {
        return R.layout.activity_myprize;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the address or details screen reloads the
        // prizes.
        DataUtils.prizelist(new DataUtils.Get<PrizeBean>() {
            @Override
            public void Success(PrizeBean prizeBean) {
                    // The field is assigned before the adapter is built so the click handler and
                    // the adapter see the same list.
                    list=prizeBean.getData().getResult();
                MyPrizeAdapter adapter=new MyPrizeAdapter(list,MyPrizeActivity.this);
                lv_list.setAdapter(adapter);
            }

            // On failure nothing changes: the previous list and adapter stay in place.
            @Override
            public void Errors(Throwable e) {

            }
        });

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的奖品");
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // is_get 0 opens the address screen; the numeric id, win time and lottery type are
                // turned into strings for the extras.
                if(list.  get(position).getIs_get()==0){
                    Intent intent=new Intent(MyPrizeActivity.this,LuckyAddressActivity.class);
                    intent.putExtra("id",String.valueOf(list.get(position).getWin_id()));
                    intent.putExtra("name",list.get(position).getAward_name());
                    intent.putExtra("image",list.get(position).getAward_image());
                    intent.putExtra("win_time",String.valueOf(list.get(position).getWin_time()));
                    intent.putExtra("lottery_type",String.valueOf(list.get(position).getLottery_type()));
                    MyPrizeActivity.this.startActivity(intent);

                }else{
                    // Any other is_get value passes the prize through the Application store
                    // instead of extras. Keys and value types must match the casts in
                    // MyprizeDetailsActivity.initView, which reads win_id, lottery_type,
                    // award_type and isput as Integer and the rest as String.
                    Application.put("award_name",list.get(position).getAward_name());
                    Application.put("win_time",String.valueOf(list.get(position).getWin_time()));
                    Application.put("lottery_type",list.get(position).getLottery_type());
                    Application.put("isput",list.get(position).getIs_put());
                    Application.put("consignee_name",list.get(position).getConsignee_name());
                    Application.put("consignee_phone",list.get(position).getConsignee_phone());
                    Application.put("consignee_address",list.get(position).getConsignee_address());
                    Application.put("award_type",list.get(position).getAward_type());
                    Application.put("award_image",list.get(position).getAward_image());
                    Application.put("win_id",list.get(position).getWin_id());
                    startActivity(MyprizeDetailsActivity.class);
                }

            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
