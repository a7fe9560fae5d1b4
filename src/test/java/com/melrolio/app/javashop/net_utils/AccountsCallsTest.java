/*
 * Account changes the shop refuses although the screens would never send them, reached through the
 * app's own DataUtils calls. Each test first logs in through the shared session and then reads the
 * refusal text from the answer's error. The second test needs its steps in order: send the SMS
 * code, read it back, spend it on a change, then show that it can't be spent again.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Test;

/**
 * Members and sessions through the app's own DataUtils calls: the refusals that the account
 * screens' tests (activity/*Test, fragment/PersonFragmentTest) don't reach, since the screens
 * check those inputs first.
 */
public class AccountsCallsTest extends AppTestBase {

    /**
     * Gives the message of the refusal the call ended with, which the tests compare word for word
     * with the server's text.
     */
    private static String refusal(Answer<?> a) throws Exception {
        return a.error().getMessage();
    }

    private void login(String name, String password) throws Exception {
        Answer<Person> a = new Answer<>();
        DataUtils.login(name, password, a);
        // Checks by the username in the answer that the session now belongs to this member, since
        // every later call runs as them.
        assertEquals(name, a.get().data.username);
    }

    @Test
    public void theServerRefusesAnEmptyNameAndMismatchedNewPasswords() throws Exception {
        login("demo", "123456");
        Answer<Member> info = new Answer<>();
        DataUtils.getUserMember(info);
        Member.DataBean m = info.get().getData();
        // The member's own current data is sent back with only the real name emptied, so that
        // field is the only possible cause of the refusal.
        m.setName("");
        Answer<ToCart> save = new Answer<>();
        DataUtils.saveUserInfo(m, null, save);
        assertEquals("真实姓名不能为空！", refusal(save));

        Answer<ToCart> mismatch = new Answer<>();
        DataUtils.editPassword("123456", "abcdef", "abcdeg", mismatch);
        assertEquals("两次输入的密码不一致", refusal(mismatch));
    }

    @Test
    public void anSmsCodeIsUsedUpByThePasswordItChanged() throws Exception {
        Answer<ToCart> send = new Answer<>();
        DataUtils.sendPasswordMessage("13800000002", send);
        send.get();
        // smsCode reads back the code that was sent to that number, so the change below uses a
        // genuine code.
        String code = smsCode("13800000002");
        Answer<ToCart> change = new Answer<>();
        DataUtils.mobileChangesPassword("13800000002", code, "newpass", change);
        change.get();
        Answer<ToCart> again = new Answer<>();
        // The same code is refused once it has changed a password, and the login with newpass
        // shows that the number was lisi's.
        DataUtils.mobileChangesPassword("13800000002", code, "other1", again);
        assertEquals("验证码错误", refusal(again));
        login("lisi", "newpass");
    }
}
