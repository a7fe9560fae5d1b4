/*
 * Shows where the SMS code was sent and counts down before a resend is allowed. A java.util.Timer
 * ticks on its own thread and passes each number to a main-thread Handler, which is the only code
 * that touches the button. The countdown starts in initView and again after each successful
 * resend, and next stops it. A broadcast receiver, registered on the first onResume, closes this
 * screen when REGISTER_CLOSE arrives.
 */
package com.melrolio.app.javashop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Second step of mobile registration: the SMS code sent by step one to the "mobile" extra, with a
 * resend after a 60-second countdown. Step three gets "mobile" and "mobileCode"; the code is
 * checked there by the register call.
 */
public class MobileRegisterActivity2 extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.message_tv)
    TextView message_tv;
    @Bind(R.id.mobileCode_et)
    EditText mobileCode_et;
    @Bind(R.id.resend_btn)
    Button resend_btn;
    private String mobile;
    /**
     * The running countdown. It is replaced on each startTimer and cancelled either by next or by
     * its own task after reaching 0.
     */
    private Timer timer;

    /**
     * Step three sends REGISTER_CLOSE after a successful registration.
     */
    private boolean receiverRegistered;

    /**
     * Unregisters itself before finishing and clears the flag, so onDestroy does not unregister it
     * a second time, which Android would reject with an IllegalArgumentException.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(this);
            receiverRegistered = false;
            finish();
        }
    };

    @Override
    protected int getLay() {
        return R.layout.activity_mobile_register_2;
    }

    @Override
    protected void initView() {
        mobile = getIntent().getStringExtra("mobile");
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("手机注册");
        message_tv.setText("验证码已发送至" + mobile);
        startTimer();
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

    /**
     * Counts 60 to 0 on the resend button, one a second; at 0 the button can resend.
     */
    private void startTimer() {
        // Created on the main thread, so handleMessage runs there. The timer thread must not
        // change views itself.
        final Handler timerHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                resend_btn.setText(msg.what + "秒后重新发送");
                if (msg.what == 0) {
                    resend_btn.setText("再次发送验证码");
                    resend_btn.setEnabled(true);
                }
            }
        };
        // Stays disabled for the whole countdown, so resend cannot start a second timer over this
        // one.
        resend_btn.setEnabled(false);
        timer = new Timer();
        // The first tick comes after 1 ms, then one every 1000 ms. Messages carry 60, 59, … 0,
        // which is 61 messages in about a minute. After sending 0, i is -1 and the task cancels
        // itself.
        timer.schedule(new TimerTask() {
            int i = 60;

            @Override
            public void run() {
                Message m = new Message();
                m.what = i--;
                timerHandler.sendMessage(m);
                if (i < 0) {
                    this.cancel();
                }
            }
        }, 1, 1000);
    }

    @OnClick(R.id.next_btn)
    void next() {
        String mobileCode = mobileCode_et.getText().toString().trim();
        if (AndroidUtils.isEmpty(mobileCode)) {
            toastL("请输入验证码！");
            return;
        }
        // Stops the countdown and frees the button, so a user who comes back from step three can
        // ask for a new code at once.
        timer.cancel();
        resend_btn.setText("再次发送验证码");
        resend_btn.setEnabled(true);
        Intent intent = new Intent(getBaseContext(), MobileRegisterActivity3.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("mobileCode", mobileCode);
        pushActivity(intent);
    }

    /**
     * 重新获取验证码
     */
    @OnClick(R.id.resend_btn)
    void resend() {
        // Disabled while the request runs. On success, startTimer keeps it disabled for another 60
        // seconds. On failure it is re-enabled so the user can try again.
        resend_btn.setEnabled(false);
        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
        localMyDialog.show();
        DataUtils.sendMessage(mobile, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                localMyDialog.dismiss();
                toastL(e.getMessage());
                resend_btn.setEnabled(true);
            }

            @Override
            public void Success(ToCart toCart) {
                localMyDialog.dismiss();
                toastL("发送成功");
                startTimer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, and the flag keeps the receiver from being
        // registered twice.
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("REGISTER_CLOSE");
            registerReceiver(broadcastReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if the receiver has not already done so itself.
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
