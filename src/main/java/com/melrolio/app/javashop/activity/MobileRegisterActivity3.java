/*
 * Finishes a phone registration. It takes the phone number and code from the launching Intent,
 * asks for a password and sends all three to the server. On success it saves the returned
 * username, broadcasts REGISTER_CLOSE and stores the member as the logged-in user. It then posts a
 * sticky LoginEvent, opens the home screen and closes itself. initView calls init once the views
 * are bound, and register is the OK button's handler.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.LoginEvent;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class MobileRegisterActivity3 extends BaseActivity {


    @Bind(R.id.password_et)
    EditText password_et;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    private String mobile, mobileCode;
    /**
     * Mode 0 is Context.MODE_PRIVATE. The preferences object is fetched from the application
     * context when the activity is constructed, before any view exists.
     */
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", 0);//存放用户名
    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initOper() {

    }

    protected void init() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("手机注册");
        // Both values are held only for register; each is null if the Intent carries no such
        // extra.
        mobile = getIntent().getStringExtra("mobile");
        mobileCode = getIntent().getStringExtra("mobileCode");
    }

    @OnClick(R.id.ok_btn)
    void register() {
        String password = password_et.getText().toString();
        if ("".equals(password)) {
            Toast.makeText(this, "请输入您要设置的密码！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length counts UTF-16 chars, so 6 and 12 pass. "abc12" (5) or a 13-char password gets a
        // toast and no request is made.
        if (password.length() < 6 || password.length() > 12) {
            Toast.makeText(this, "密码长度为6到12位！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog stays up until one of the two callbacks below dismisses it.
        MyDialog dd = AndroidUtils.createLoadingDialog(MobileRegisterActivity3.this);
        dd.show();
        DataUtils.mobileRegis(mobile, mobileCode, password, new DataUtils.Get<Member>() {
            @Override
            public void Errors(Throwable e) {
                dd.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(Member user) {
                dd.dismiss();
                // 注册成功后，将返回的用户名存放到本地后，再跳转
                AndroidUtils.show("注册成功！");
                // commit writes synchronously, so the username is stored before the home screen is
                // started.
                sharedPreferences.edit().putString("username",user.getData().getUsername()).commit();
                //发送广播
                Intent intent=new Intent();//创建Intent对象
                intent.setAction("REGISTER_CLOSE");//设置Intent action属性
                sendBroadcast(intent);
                Application.userMember = user;
                // Posted sticky, so a subscriber that registers after this post still receives the
                // login.
                EventBus.getDefault().postSticky(new LoginEvent(Application.userMember));
                startActivity(HomeActivity.class);
                // finish removes this screen, so going back from home does not return to the
                // password form.
                finish();
            }
        });

    }

    @Override
    protected int getLay() {
        return R.layout.activity_mobile_register_3;
    }
}
