/*
 * First step of password recovery or change. The screen takes a mobile number and asks the server
 * to send a verification SMS. On a result of 1 it opens FindPasswordActivity2 with the number as
 * the mobile extra. When a member is logged in, the title reads change password and the field is
 * prefilled with that member's mobile. A broadcast with action FIND_PASSWORD_CLOSE finishes the
 * screen, and receiverRegistered tracks registration so the receiver is neither registered nor
 * unregistered twice.
 */
package com.melrolio.app.javashop.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

/**
 * 功能: 找回密码
 */

public class FindPasswordActivity1 extends BaseActivity {

    //返回按钮
    @Bind(R.id.back_iv)
    ImageView back_iv;

    //手机输入框
    @Bind(R.id.mobile_et)
    EditText mobile_et;

    //标题栏
    @Bind(R.id.title_tv)
    TextView title_tv;


    @Override
    protected int getLay() {
        return R.layout.activity_find_password_1;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * 返回
     */
    @OnClick(R.id.back_iv)
    void back(){
        //退出
        popActivity();
    }

    /**
     * 初始化
     */
    protected void init(){
        // 显示返回按钮
        back_iv.setVisibility(View.VISIBLE);

        // A null userMember is taken as not logged in, which selects the recovery title and leaves
        // the number empty.
        if(Application.userMember != null){
            title_tv.setText("修改密码");

            // 设置手机号码
            mobile_et.setText(Application.userMember.getData().getMobile());
        }else{
            title_tv.setText("找回密码");
        }
    }

    /**
     * 下一步
     */
    @OnClick(R.id.next_btn)
    void next(){

        // 手机号码
        final String mobile = mobile_et.getText().toString().trim();

        // 手机号码非空且格式正确
        if(AndroidUtils.isEmpty(mobile) == false && AndroidUtils.isMobile(mobile)){
            // 开启进度条
            final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
            // The dialog is dismissed first in both callbacks, so it never stays on screen after
            // the reply.
            dialog.show();

            // 发送短信验证码
            DataUtils.sendPasswordMessage(mobile, new DataUtils.Get<ToCart>() {

                @Override
                public void Errors(Throwable ex) {
                    dialog.dismiss();
                    toastL(ex.getMessage());
                }

                @Override
                public void Success(ToCart toCart) {
                    dialog.dismiss();

                    // Only result 1 counts as sent. Any other value, even from a reply that raised
                    // no error, shows a retry message and stays on this screen.
                    if(toCart.getResult() == 1){

                        // 跳转到下一页
                        Intent intent = new Intent(getBaseContext(), FindPasswordActivity2.class);
                        // 添加手机号码
                        intent.putExtra("mobile", mobile);
                        // 跳转
                        pushActivity(intent);
                    }else{
                        AndroidUtils.show("发送验证码失败，请您重试！");
                    }
                }
            });

        }else{
            // Empty input or a number that fails AndroidUtils.isMobile never reaches the server.
            AndroidUtils.show("请输入正确的手机号码！");
        }
    }

    // 关闭本界面广播
    private boolean receiverRegistered;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself before finishing and clears the flag, so onDestroy
            // does not unregister it a second time.
            unregisterReceiver(this);
            receiverRegistered = false;

            // 关闭界面
            ((Activity)context).finish();

        }
    };

    @Override
    protected void onResume() {
        // The receiver is registered once, and it is unregistered in onReceive or at destroy.
        super.onResume();

        // The flag stays true across pause and resume, so coming back to the screen does not
        // register the receiver again.
        if (!receiverRegistered) {
            // 过滤名称
            IntentFilter intentFilter = new IntentFilter();
            // 关闭
            intentFilter.addAction("FIND_PASSWORD_CLOSE");

            // 注册
            registerReceiver(broadcastReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded by the flag because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
