package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Members and sessions through the app's own DataUtils calls: registering by mobile with the SMS
 * code, logging in and out, the profile and its face, finding and changing the password, and the
 * refusals a shop gives.
 */
public class AccountsCallsTest extends AppTestBase {

    private static final String MOBILE = "13900000009";

    private static String refusal(Answer<?> a) throws Exception {
        return a.error().getMessage();
    }

    private Member info() throws Exception {
        Answer<Member> a = new Answer<>();
        DataUtils.getUserMember(a);
        return a.get();
    }

    private void login(String name, String password) throws Exception {
        Answer<Person> a = new Answer<>();
        DataUtils.login(name, password, a);
        assertEquals(name, a.get().data.username);
    }

    @Test
    public void aMemberRegisteredByMobileLogsInAndOutAndEditsTheProfile() throws Exception {
        Answer<ToCart> send = new Answer<>();
        DataUtils.sendMessage(MOBILE, send);
        send.get();
        Answer<Member> reg = new Answer<>();
        DataUtils.mobileRegis(MOBILE, smsCode(MOBILE), "secret1", reg);
        assertEquals(MOBILE, reg.get().getData().getUsername());
        assertEquals(MOBILE, info().getData().getMobile());

        Answer<String> out = new Answer<>();
        DataUtils.logOut(out);
        out.get();
        Answer<Integer> logged = new Answer<>();
        DataUtils.isLogin(logged);
        assertEquals("未登录", refusal(logged));

        login(MOBILE, "secret1");
        Member.DataBean m = info().getData();
        m.setName("王五");
        m.setZip("200000");
        m.setSex(2);
        Answer<ToCart> save = new Answer<>();
        DataUtils.saveUserInfo(m, null, save);
        save.get();
        Member.DataBean saved = info().getData();
        assertEquals("王五", saved.getName());
        assertEquals("200000", saved.getZip());
        assertEquals(2, saved.getSex());
        assertEquals("", saved.getFace());

        // The face comes as the multipart part "photo", as PersonFragment sends it.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("photo", "face.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        Answer<ToCart> face = new Answer<>();
        DataUtils.saveUserInfo(saved, photo, face);
        face.get();
        assertTrue(info().getData().getFace().endsWith(".jpg"));
    }

    @Test
    public void registrationIsRefusedForAWrongCodeATakenMobileOrATakenName() throws Exception {
        Answer<ToCart> send = new Answer<>();
        DataUtils.sendMessage(MOBILE, send);
        send.get();
        String wrong = smsCode(MOBILE).equals("000000") ? "111111" : "000000";
        Answer<Member> reg = new Answer<>();
        DataUtils.mobileRegis(MOBILE, wrong, "secret1", reg);
        assertEquals("验证码错误", refusal(reg));

        Answer<ToCart> taken = new Answer<>();
        DataUtils.sendMessage("13800000001", taken);
        assertEquals("该手机号已被注册", refusal(taken));

        Answer<Person> name = new Answer<>();
        DataUtils.registerUser("demo", "secret1", name);
        assertEquals("用户名已存在", refusal(name));
    }

    @Test
    public void loginNeedsTheRightPasswordAndTheProfileNeedsALogin() throws Exception {
        Answer<Person> bad = new Answer<>();
        DataUtils.login("demo", "wrong", bad);
        assertEquals("用户名或密码错误", refusal(bad));

        Answer<Member> none = new Answer<>();
        DataUtils.getUserMember(none);
        assertEquals("未登录", refusal(none));

        login("demo", "123456");
        Member.DataBean m = info().getData();
        assertEquals("张三", m.getName());
        assertEquals(Integer.valueOf(1), m.getMember_level());
        assertEquals(2, m.getFavoriteCount());
        m.setName("");
        Answer<ToCart> save = new Answer<>();
        DataUtils.saveUserInfo(m, null, save);
        assertEquals("真实姓名不能为空！", refusal(save));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeSentToTheMobile() throws Exception {
        Answer<ToCart> unknown = new Answer<>();
        DataUtils.sendPasswordMessage(MOBILE, unknown);
        assertEquals("该手机号未注册", refusal(unknown));

        Answer<ToCart> send = new Answer<>();
        DataUtils.sendPasswordMessage("13800000002", send);
        send.get();
        String code = smsCode("13800000002");
        Answer<ToCart> wrong = new Answer<>();
        DataUtils.vaildCode("13800000002", code + "1", wrong);
        assertEquals("验证码错误", refusal(wrong));
        Answer<ToCart> valid = new Answer<>();
        DataUtils.vaildCode("13800000002", code, valid);
        valid.get();

        Answer<ToCart> change = new Answer<>();
        DataUtils.mobileChangesPassword("13800000002", code, "newpass", change);
        change.get();
        Answer<Person> old = new Answer<>();
        DataUtils.login("lisi", "654321", old);
        assertEquals("用户名或密码错误", refusal(old));
        login("lisi", "newpass");

        // The code is used up by the change.
        Answer<ToCart> again = new Answer<>();
        DataUtils.mobileChangesPassword("13800000002", code, "other1", again);
        assertEquals("验证码错误", refusal(again));
    }

    @Test
    public void theLoggedInMemberChangesThePasswordWithTheOldOne() throws Exception {
        login("demo", "123456");
        Answer<ToCart> wrongOld = new Answer<>();
        DataUtils.editPassword("bad", "abcdef", "abcdef", wrongOld);
        assertEquals("原密码不正确", refusal(wrongOld));
        Answer<ToCart> mismatch = new Answer<>();
        DataUtils.editPassword("123456", "abcdef", "abcdeg", mismatch);
        assertEquals("两次输入的密码不一致", refusal(mismatch));
        Answer<ToCart> change = new Answer<>();
        DataUtils.editPassword("123456", "abcdef", "abcdef", change);
        change.get();
        login("demo", "abcdef");
    }
}
