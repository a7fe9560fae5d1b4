/*
 * Runs the second step of password recovery: it shows where the code was sent, lets the user ask
 * for a new code under a 60-second lockout, and checks the typed code with the server before
 * opening step three. The phone number arrives as the "mobile" extra and is passed on together
 * with the checked code. From the first onResume on, a receiver for the "FIND_PASSWORD_CLOSE"
 * action is registered so that step three can close this screen after a reset. The
 * receivedRegistered flag tracks whether that receiver is still registered, so it is never
 * unregistered twice.
 */
package com.melrolio.app.javashop.activity;

import android.app.ProgressDialog;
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

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 找回密码第二步
 */

public class FindPasswordActivity2 extends BaseActivity {

    @Bind(R.id.mobileCode_et)
    EditText mobileCode_et;

    private String mobile = "";
    @Bind(R.id.resend_btn)
    Button resend_btn;
    @Bind(R.id.next_btn)
    Button next_btn;
    private ProgressDialog progressDialog;
    @Bind(R.id.message_tv)
    TextView message_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * Kept in a field so that a successful code check can cancel the running countdown.
     */
    private Timer timer;
    /**
     * 重置密码的广播关闭
     */
    private boolean receiverRegistered;

    /**
     * Finishes this screen when step three broadcasts the close action. It unregisters itself and
     * clears the flag first, so onDestroy does not unregister it a second time, which Android
     * rejects with an IllegalArgumentException.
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
        return R.layout.activity_find_password_2;
    }


    @Override
    protected void initView() {
        init();
    }

    /**
     * 开始定时器
     */
    private void startTimer() {


        /**
         * 数字显示 handler
         */
        Handler timerHandler = new Handler() {

            // Each message carries the seconds left in what. At 0 the label resets and the button
            // is enabled again, so the button stays disabled for the whole countdown.
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                resend_btn.setText(msg.what + "秒后重新发送");
                if (msg.what == 0) {
                    resend_btn.setText("再次发送验证码");
                    resend_btn.setEnabled(true);
                }
            }
        };
        // Disabled before the countdown starts, so no new code can be requested while it runs.
        resend_btn.setEnabled(false);
        timer = new Timer();

        final TimerTask tt = new TimerTask() {

            // Counts down from 60: the task posts 60, 59 and so on down to 0, which is 61 ticks,
            // then cancels itself once i has reached -1.
            int i = 60;

            @Override
            public void run() {
                Message m = new Message();
                // Posts the current value and only then decrements, so the last message sent
                // carries 0.
                m.what = i--;
                timerHandler.sendMessage(m);// 每次i减1，变化的公差是-1
                if (i < 0) {
                    this.cancel();
                }

            }


        };

        // The first tick comes after 1 ms and then one each second, so the label shows 60 almost
        // at once and reaches 0 about 60 seconds later.
        timer.schedule(tt, 1, 1000);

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
     * 初始化
     */
    protected void init() {
        // This number is shown in the message and used for both the code check and any resend.
        mobile = getIntent().getStringExtra("mobile");
        back_iv.setVisibility(View.VISIBLE);
        // A logged-in member means a known password is being changed, so the title reads change
        // password instead of find password.
        if (Application.userMember != null) {
            title_tv.setText("修改密码");
        } else {
            title_tv.setText("找回密码");
        }
        message_tv.setText("验证码已发送至" + mobile);
        // The countdown starts at once, to match the message saying a code has already been sent.
        startTimer();
    }


    /**
     * 下一步
     */
    @OnClick(R.id.next_btn)
    void next() {
        // Read once for the request; the code forwarded to step three is read from the field again
        // after the check succeeds.
        String mobileCode = mobileCode_et.getText().toString();

        final com.melrolio.app.javashop.view.MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
        localMyDialog.show();
        DataUtils.vaildCode(mobile, mobileCode, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                localMyDialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(ToCart cart) {
                localMyDialog.dismiss();
                // A result of 1 means the server accepted the code; any other value keeps the user
                // here with an error toast.
                if (cart.getResult() == 1) {
                    // Stops the countdown before moving to step three, so a code can be sent
                    // again on coming back.
                    timer.cancel();
                    resend_btn.setText("再次发送验证码");
                    resend_btn.setEnabled(true);
                    Intent intent = new Intent(getBaseContext(), FindPasswordActivity3.class);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("mobileCode", mobileCode_et.getText().toString());
                    // The number and the code are carried on because step three sends both with
                    // the new password.
                    pushActivity(intent);
                } else {
                    AndroidUtils.show("验证码检验失败！");
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 注册action,用于关闭界面
         */
        if (!receiverRegistered) {
            // Registered in onResume and guarded by the flag, so repeated resumes do not register
            // the same receiver again.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("FIND_PASSWORD_CLOSE");
            registerReceiver(broadcastReceiver, intentFilter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped when the receiver has already unregistered itself on the close broadcast.
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * 重新获取验证码
     */
    @OnClick(R.id.resend_btn)
    void resend() {
        // Needs a non-empty number that passes the mobile check; otherwise only an error toast is
        // shown.
        if (!AndroidUtils.isEmpty(mobile) && AndroidUtils.isMobile(mobile)) {
            // Disabled during the request so a second tap cannot send another one. Both failure
            // paths enable it again, while on success the new countdown keeps it disabled.
            resend_btn.setEnabled(false);
            final com.melrolio.app.javashop.view.MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
            localMyDialog.show();
            DataUtils.sendPasswordMessage(mobile, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    localMyDialog.dismiss();
                    AndroidUtils.show(e.getMessage());
                    resend_btn.setEnabled(true);
                }

                @Override
                public void Success(ToCart cart) {
                    localMyDialog.dismiss();
                    if (cart.getResult() == 1) {
                        // Starts a fresh 60-second countdown, which keeps the button disabled
                        // until it reaches 0.
                        startTimer();
                    } else {
                        resend_btn.setEnabled(true);
                        AndroidUtils.show("发送验证码失败！");
                    }
                }
            });
        } else {
            AndroidUtils.show("请输入正确的手机号码！");
        }

    }
}
