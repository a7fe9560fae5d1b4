/*
 * Displays one won prize whose details MyPrizeActivity left in the Application store, and lets the
 * user track or confirm receipt of a shipped item. initView reads the store, loads the image with
 * Glide and fills the bound labels, so it depends on the fields already being bound. award_type 0
 * is shown as a points prize with the address, phone and tracking rows hidden. Any other value is
 * shown as a physical prize with consignee details. The isget field, loaded from the isput key,
 * decides which actions appear. It is set to 3 after a successful receipt call, so a second tap on
 * ok does nothing.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

public class MyprizeDetailsActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.iv_meprizedetails_avtivity)
    ImageView iv_icon;
    @Bind(R.id.tv_meprizedetails_avtivity_prizename)
    TextView tv_Prizename;
    @Bind(R.id.tv_meprizedetails_avtivity_time)
    TextView tv_Time;
    @Bind(R.id.tv_meprizedetails_avtivity_type)
    TextView tv_Type;
    @Bind(R.id.tv_meprizedetails_avtivity_title)
    TextView tv_Title;
    @Bind(R.id.tv_meprizedetails_avtivity_name)
    TextView tv_Name;
    @Bind(R.id.tv_meprizedetails_avtivity_phone)
    TextView tv_Phone;
    @Bind(R.id.ll_meprizedetails_avtivity_phone)
    LinearLayout ll_Phone;
    @Bind(R.id.tv_meprizedetails_avtivity_address)
    TextView tv_Address;
    @Bind(R.id.ll_meprizedetails_avtivity_address)
    LinearLayout ll_Address;
    @Bind(R.id.tv_meprizedetails_avtivity_look)
    TextView tv_Look;
    @Bind(R.id.tv_meprizedetails_avtivity_ok)
    TextView tv_Ok;
    @Bind(R.id.rl_meprizedetails_avtivity_look)
    RelativeLayout rl_Look;


    private  String award_name;
    private  String win_time;
    private  int award_type;
    private  String award_image;
    private  int win_id;
    private  int lottery_type;//1次数抽奖2积分抽奖3转盘抽奖
    private  String consignee_name;
    private  String consignee_phone;
    private  String consignee_address;
    private  int isget; // 给1 为请点击按钮 否则 不能点击


    @Override
    protected int getLay() {
        return R.layout.activity_meprizedetails;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("我的奖品");

        // The Integer casts unbox into int fields, so award_type, win_id, lottery_type and isput
        // must each hold a non-null Integer; the String casts match the values MyPrizeActivity
        // stored.
        award_type=(Integer) Application.get("award_type",false);
        award_name=(String) Application.get("award_name",false);
        win_time=(String)Application.get("win_time",false);
        award_image=(String)Application.get("award_image",false);
        win_id=(Integer) Application.get("win_id",false);
        lottery_type=(Integer) Application.get("lottery_type",false);
        consignee_name=(String)Application.get("consignee_name",false);
        consignee_phone=(String)Application.get("consignee_phone",false);
        consignee_address=(String)Application.get("consignee_address",false);
        consignee_address=(String)Application.get("consignee_address",false);
        isget=(Integer) Application.get("isput",false);

        // override(200,200) makes Glide load the image at 200 by 200 pixels instead of sizing it
        // from the view.
        Glide.with(this)
                .load(award_image)
                .override(200,200)
                .into(iv_icon);
        // Points prize: tv_Name shows the amount as a plus sign followed by award_name, so an
        // award_name of 50 appears as +50 under the balance title.
        if(award_type==0){
            ll_Address.setVisibility(View.GONE);
            ll_Phone.setVisibility(View.GONE);
            rl_Look.setVisibility(View.GONE);
            tv_Title.setText("积分余额：");
            tv_Name.setText("+"+award_name);
            tv_Prizename.setText(award_name);
            // win_time arrives as the string form MyPrizeActivity stored and is handed to
            // DateUtils.timedateyear for display.
            tv_Time.setText("中奖日期："+DateUtils.timedateyear(win_time));
            if(lottery_type==1){
                tv_Type.setText("次数抽奖");
            }else if(lottery_type==2){
                tv_Type.setText("九宫格抽奖");
            }else {
                tv_Type.setText("九宫格抽奖");
            }
        }else {
            // Physical prize: the image gets a drawable background, and the name, phone and
            // address rows show the consignee stored for this win.
            iv_icon.setBackgroundResource(R.drawable.circilejiao);
            tv_Name.setText(consignee_name);
            tv_Phone.setText(consignee_phone);
            tv_Address.setText(consignee_address);
            tv_Prizename.setText(award_name);
            tv_Time.setText("中奖日期："+DateUtils.timedateyear(win_time));
            if(lottery_type==1){
                tv_Type.setText("次数抽奖");
            }else if(lottery_type==2){
                tv_Type.setText("积分抽奖");
            }else {
                tv_Type.setText("转盘抽奖");
            }
            // isget 1 shows the tracking link and leaves tv_Ok with its layout text so receipt can
            // be confirmed. 3 shows it as signed for. Any other value shows it as awaiting
            // shipment. Both of those cases hide tracking.
            if(isget==1){
                tv_Look.setVisibility(View.VISIBLE);
            }else if(isget==3){
                tv_Ok.setText("已签收");
                tv_Look.setVisibility(View.GONE);
            }else {
                tv_Ok.setText("待发货");
                tv_Look.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_meprizedetails_avtivity_look, R.id.tv_meprizedetails_avtivity_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_meprizedetails_avtivity_look:
                // The win id travels under the orderId key as an int extra.
                Intent i= new Intent(MyprizeDetailsActivity.this,PrizeDelyveryActivity.class);
                i.putExtra("orderId",win_id);
                pushActivity(i);
                break;
            case R.id.tv_meprizedetails_avtivity_ok:
                // Only isget 1 calls the server; taps in any other state do nothing.
                if(isget==1){
                    DataUtils.receipt(win_id, new DataUtils.Get<Pointoadvance>() {
                        @Override
                        public void Success(Pointoadvance pointoadvance) {
                            // Result 1 switches the screen to the signed-for state locally without
                            // refetching, and isget 3 blocks repeat receipt calls; in either
                            // outcome the server message is toasted.
                            if(pointoadvance.getResult()==1){
                                tv_Ok.setText("已签收");
                                tv_Look.setVisibility(View.GONE);
                                isget=3;
                                toastL(pointoadvance.getMessage());
                            }else {
                                toastL(pointoadvance.getMessage());
                            }
                        }

                        // A network failure leaves the screen and isget unchanged, so the user can
                        // tap ok again.
                        @Override
                        public void Errors(Throwable e) {

                        }
                    });
                }
                break;
        }
    }
}
