/*
 * Runs the login screen: it checks the typed username and password, sends them through
 * DataUtils.login and, on result 1, chains DataUtils.getUserMember. When the member arrives, it
 * stores or clears the saved password, saves the username, sets Application.userMember, posts a
 * sticky LoginEvent and closes the screen. The fields are prefilled from two preference stores.
 * One TextWatcher shared by both fields enables login_btn only while both fields are non-empty.
 * The inputtype icon toggles the password between masked and visible.
 */
package com.melrolio.app.javashop.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.LoginEvent;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;

    @Bind(R.id.username_et)
    EditText username_et;

    @Bind(R.id.password_et)
    EditText password_et;

    @Bind(R.id.login_btn)
    Button login_btn;
    @Bind(R.id.findpass_tv)
    TextView findpass_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.cb_register_xieyi)
    CheckBox cb_jizhu;

    @Bind(R.id.password_inputtype)
    ImageView inputtype;

    /**
     * Set in initDatas and nulled in onDestroy. The member callback checks it so it skips its work
     * once the screen is destroyed.
     */
    private LoginActivity activity;

    private ArrayList<String> datas = new ArrayList<>();

    /**
     * true means the password is currently masked, so the first tap reveals it.
     */
    private boolean inputflag = true;


    /**
     * Field initializers run at construction, so Application.getContext() must already be usable
     * then. The last logged-in username is kept under the key "username".
     */
    private SharedPreferences sharedPreferences = Application.getContext().getSharedPreferences("username", Context.MODE_PRIVATE);

    /**
     * One watcher instance serves both fields because it always reads both fields, whichever one
     * changed.
     */
    TextWatcher textWatcher = new SimpleTextWatch();

    @Override
    protected int getLay() {
        return R.layout.login_act;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {
        initDatas();
    }

    @Override
    protected void initOper() {
        initViewOper();
    }

    /**
     * initView reaches both setup methods through here, first initDatas and then initViewOper,
     * which has an empty body.
     */
    protected void init() {
        initDatas();
        initViewOper();
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    @OnClick(R.id.findpass_tv)
    void findpass() {
        startActivity(FindPasswordActivity1.class);
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("登录");
        inputtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When inputflag is true, the code switches to plain text and the "see" icon. When
                // it is false, it goes back to password dots and the "close" icon.
                if (inputflag) {
                    password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputtype.setImageResource(R.drawable.passsee);

                    // Moves the cursor back to the end of the text after the transformation
                    // change.
                    password_et.setSelection(password_et.getText().toString().length());
                } else {
                    password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputtype.setImageResource(R.drawable.passclose);

                    password_et.setSelection(password_et.getText().toString().length());
                }
                // Flipping the flag after each tap makes the taps alternate between revealing and
                // masking.
                inputflag = !inputflag;


            }
        });
        activity = this;
        // Defaults to "" when nothing is stored, so the field starts empty on the first launch.
        username_et.setText(sharedPreferences.getString("username", ""));
        // login() stores this value when cb_jizhu is checked. A null or empty value leaves the
        // field untouched.
        String mima = BenSharedPreferences.getInstance(LoginActivity.this).getStringValue("mima");
        if (null != mima && !mima.isEmpty()) {
            password_et.setText(mima);
        }
        findpass_tv.setVisibility(View.VISIBLE);
        // The watchers are added after the prefill, so the setText calls above do not run
        // SimpleTextWatch.
        username_et.addTextChangedListener(textWatcher);
        password_et.addTextChangedListener(textWatcher);
    }

    public void initViewOper() {

    }

    @OnClick(R.id.register_tv)
    void register() {
        startActivity(MobileRegisterActivity1.class);
    }

    @OnClick(R.id.login_btn)
    void login() {
        // Both values are trimmed before the empty checks and before sending, so "  " counts as
        // empty.
        final String username = username_et.getText().toString().trim();
        final String password = password_et.getText().toString().trim();
        // Username is checked before password, so at most one toast is shown per tap.
        if ("".equals(username)) {
            toastL("用户名不能为空！");
        } else if ("".equals(password)) {
            toastL("密码不能为空！");
        } else {
            // Both Errors callbacks dismiss this dialog.
            final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(activity);
            localMyDialog.show();
            DataUtils.login(username, password, new DataUtils.Get<Person>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                    localMyDialog.dismiss();
                }

                @Override
                public void Success(Person person) {
                    // Only result 1 continues. Any other result does nothing more in this
                    // callback.
                    if (person.result == 1) {
                        // Resets "youhuitag" to "0" on every successful login, before the member
                        // fetch.
                        BenSharedPreferences.getInstance(LoginActivity.this).putValue("youhuitag", "0");
                        // Member data is requested only after the login call has succeeded.
                        DataUtils.getUserMember(new DataUtils.Get<Member>() {
                            @Override
                            public void Errors(Throwable e) {
                                toastL(e.getMessage());
                                localMyDialog.dismiss();
                            }

                            @Override
                            public void Success(Member member) {
                                // onDestroy nulls activity. Returning here keeps the code from
                                // touching views or preferences after the screen is gone.
                                if (activity == null) {
                                    return;
                                }
                                // When checked, the stored value is the untrimmed field text. When
                                // unchecked, an empty string overwrites any earlier value, so
                                // initDatas will not prefill next time.
                                if (cb_jizhu.isChecked()) {
                                    BenSharedPreferences.getInstance(LoginActivity.this).putValue("mima", password_et.getText().toString());
                                } else {
                                    BenSharedPreferences.getInstance(LoginActivity.this).putValue("mima", "");
                                }
                                // The saved username comes from the server's member data, not from
                                // the typed text. commit writes synchronously.
                                sharedPreferences.edit().putString("username", member.getData().getUsername()).commit();
                                Application.userMember = member;
                                // The event is sticky, so subscribers that register later still
                                // receive the latest LoginEvent.
                                EventBus.getDefault().postSticky(new LoginEvent(member));
                                popActivity();
                            }
                        });
                    }
                }
            });
        }

    }

    // Enables the login button only while both username and password are filled in.
    class SimpleTextWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: with username "a" and password "", the button is disabled. Typing "1" into
            // the password field fires this again, and then the button is enabled.
            if (username_et.getText().length() == 0) {
                login_btn.setEnabled(false);
            } else if (password_et.getText().length() == 0) {
                login_btn.setEnabled(false);
            } else {
                login_btn.setEnabled(true);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Clearing this makes a pending member callback return early.
        activity = null;
        datas = null;
        textWatcher = null;
        sharedPreferences = null;
        // This goes through LoginActivity$$ViewBinder.unbind, which nulls the bound views.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
