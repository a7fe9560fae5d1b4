/*
 * Tests the invitation code and the distribution relations shown on the Me tab for a member with a
 * code. me logs in, switches to the Me tab and settles so the panel is laid out. texts returns a
 * view tree's texts each followed by |, which is why expected values end in |. The relations test
 * first has lisi enter demo's code A10001 through DataUtils.uniquecode, so demo has one downline
 * member to show.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * The declared member's panel on the Me tab: DECL-4 the invitation code, copied and shared, and
 * DECL-5 the distribution relations (the upline, the downline members).
 */
public class FenXiaoGuanXiActivityTest extends AppTestBase {

    private static HomeActivity me(String username, String password) throws Exception {
        HomeActivity home = launchAs(username, password);
        home.findViewById(R.id.person_lay).performClick();
        settle();
        return home;
    }

    @Test
    public void theInvitationCodeIsCopiedAndShared() throws Exception {
        HomeActivity home = me("demo", "123456");
        assertEquals("A10001|", texts(home.findViewById(R.id.tv_person_fragment_yibaodan_yaoqinma)));
        // Copying puts the bare code on the clipboard, without the | that texts appends.
        home.findViewById(R.id.iv_person_fragment_yibaodan_fuzhi).performClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        settle();
        home.findViewById(R.id.iv_person_fragment_yibaodan_fenxiang).performClick();
        // OnekeyShare.lastShown holds what the share sheet was last given; its text is the code
        // after a label.
        assertEquals("邀请码：A10001", OnekeyShare.lastShown.get("text"));
    }

    @Test
    public void theRelationsShowTheUplineAndTheMembersInvited() throws Exception {
        Answer<Person> login = new Answer<>();
        // lisi logs in first, so the code below is entered for lisi.
        DataUtils.login("lisi", "654321", login);
        login.get();
        Answer<Pointoadvance> code = new Answer<>();
        DataUtils.uniquecode("A10001", code);
        code.get();

        HomeActivity home = me("demo", "123456");
        // demo's panel now counts the one member invited.
        assertEquals("1人|", texts(home.findViewById(R.id.tv_person_fragment_baodanrenshu)));
        home.findViewById(R.id.rl_person_fragment_yibaodan).performClick();
        FenXiaoGuanXiActivity relations = follow(home);
        // demo has no upline, shown as the placeholder text, and one downline member.
        assertEquals("无|", texts(relations.findViewById(R.id.tv_fenxiaoguanxi_activity_shangjiname)));
        assertEquals("1人|", texts(relations.findViewById(R.id.tv_fenxiaoguanxi_activity_xiajinum)));
        ListView members = (ListView) relations.findViewById(R.id.lv_fenxiaoguanxi_activity_list);
        waitFor(() -> members.getChildCount() == 1);
        String lisi = texts(members.getChildAt(0));
        // The row holds lisi, a join time that varies between runs and the member grade, so only
        // its start and end are checked.
        assertTrue(lisi, lisi.startsWith("lisi|加入时间 ") && lisi.endsWith("|普通用户|"));
    }
}
