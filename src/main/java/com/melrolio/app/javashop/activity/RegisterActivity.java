/*
 * Collects a username and a password typed twice, checks them in order, and registers the account.
 * On success it chains a second request for the member record and keeps the result in
 * Application.userMember. It then saves the username in preferences, posts a sticky LoginEvent and
 * opens the home screen. Every request failure dismisses the loading dialog and shows the error
 * message.
 */
package com.melrolio.app.javashop.activity;

import android.content.Context;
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
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.username_et)
    EditText username_et;
    @Bind(R.id.password_et)
    EditText password_et;
    @Bind(R.id.rePassword_et)
    EditText rePassword_et;
    /**
     * Opens the private preferences file "username" when the activity is constructed, using
     * Application.getContext rather than this activity as context.
     */
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);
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


    @Override
    protected int getLay() {
        return R.layout.activity_register;
    }


    @OnClick(R.id.back_iv)
    void back() {
        // Leaves the screen through popActivity from the base class.
        popActivity();
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("注册");
    }

    public void initViewOper() {

    }
    /**
     * Only the first failing check is reported, and nothing is sent in that case.
     */
    @OnClick(R.id.register_btn)
    void register(){
        String username = username_et.getText().toString().trim();
        final String password = password_et.getText().toString().trim();
        String rePassword = rePassword_et.getText().toString().trim();
        if (AndroidUtils.isEmpty(username)) {
            Toast.makeText(this, "用户名不能为空！", Toast.LENGTH_SHORT).show();
        } else if (username.length() < 4 || username.length() > 20) {
            Toast.makeText(this, "用户名的长度为4-20个字符！", Toast.LENGTH_SHORT).show();
        } else if (username.contains("@")) {
            Toast.makeText(this, "用户名中不能包含@等特殊字符！", Toast.LENGTH_SHORT).show();
        } else if ("".equals(password)) {
            Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(rePassword)) {
            Toast.makeText(this, "两次输入密码不一致！", Toast.LENGTH_SHORT).show();
        } else {
            final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
            localMyDialog.show();
            DataUtils.registerUser(username, password, new DataUtils.Get<Person>() {
                @Override
                public void Errors(Throwable e) {
                    localMyDialog.dismiss();
                    toastL(e.getMessage());
                }

                @Override
                public void Success(Person person) {
  // Registration alone does not fill the member data, so a second request loads it, and the dialog
  // stays open until that request ends.
  DataUtils.getUserMember(new DataUtils.Get<Member>() {
      @Override
      public void Errors(Throwable e) {
          localMyDialog.dismiss();
          toastL(e.getMessage());
      }

      @Override
      public void Success(Member userMember) {
          Application.userMember = userMember;
          // commit writes synchronously, so the username is stored before the home screen starts.
          sharedPreferences.edit().putString("username", userMember.getData().getUsername()).commit();
          // Posted sticky, so subscribers that register later still receive the logged-in member.
          EventBus.getDefault().postSticky(new LoginEvent(Application.userMember));
          localMyDialog.dismiss();
          startActivity(HomeActivity.class);
      }
  });
                }
            });
        }

    }
}
