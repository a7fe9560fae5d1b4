/*
 * Handles the first step of mobile registration. It checks the entered number, asks
 * DataUtils.sendMessage to send it a message and, on result 1, opens MobileRegisterActivity2 with
 * the number in the "mobile" extra. While it is alive, it listens for a "REGISTER_CLOSE" broadcast
 * and finishes when one arrives. receiverRegistered keeps registering and unregistering paired
 * across onResume, onReceive and onDestroy.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

public class MobileRegisterActivity1 extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.mobile_et)
    EditText mobile_et;
    @Bind(R.id.back_iv)
    ImageView back_iv;

    /**
     * True only while broadcastReceiver is registered. Every unregister path clears it, so the
     * receiver is never unregistered twice.
     */
    private boolean receiverRegistered;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on the first broadcast and clears the flag, so
            // onDestroy skips a second unregister.
            unregisterReceiver(this);
            receiverRegistered = false;
            ((Activity) context).finish();
        }
    };

    @Override
    protected int getLay() {
        return R.layout.activity_mobile_register_1;
    }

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

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    protected void init() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("手机注册");
    }

    @OnClick(R.id.next_btn)
    void next() {
        final String mobile = mobile_et.getText().toString().trim();
        // The empty check runs first. A non-empty number must also pass isMobile, or a toast is
        // shown and nothing is sent.
        if (AndroidUtils.isEmpty(mobile) || !AndroidUtils.isMobile(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismissed in Errors and at the start of Success, whatever the result.
        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
        localMyDialog.show();
        DataUtils.sendMessage(mobile, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
                localMyDialog.dismiss();
            }

            @Override
            public void Success(ToCart toCart) {
                localMyDialog.dismiss();
                // Result 1 moves on to the next step; any other value only shows a retry toast.
                if (toCart.getResult() == 1) {
                    toastL("发送成功");
                    Intent intent = new Intent(getBaseContext(), MobileRegisterActivity2.class);
                    // Passes the trimmed number that was checked above.
                    intent.putExtra("mobile", mobile);
                    pushActivity(intent);
                } else {
                    toastL("发送失败请重试");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times. The flag makes sure the receiver is registered only once
        // per registration cycle.
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("REGISTER_CLOSE");
            registerReceiver(broadcastReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver may already have unregistered itself in onReceive. The flag keeps this from
        // unregistering it a second time.
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
