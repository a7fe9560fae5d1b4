/*
 * Logs in directly, puts the history type in the application's shared values and builds the
 * history screen, which reads that type. rows strips each record's time, so the checks compare
 * only the reason and the signed points, in list order. Type 1 gives the level history and type 2
 * the consumption history. An account with no records must show the no-data view.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * PTS-7: the level or consumption point history. Nothing in the app opens the screen (nor puts its
 * "type"), so it starts on its own, with the type given.
 */
public class PointHistroyActivityTest extends AppTestBase {

    private static PointHistroyActivity history(String username, String password, int type) throws Exception {
        Answer<Person> login = new Answer<>();
        DataUtils.login(username, password, login);
        login.get();
        // Must be put before the activity is built, since the screen reads its type from here.
        Application.put("type", type);
        PointHistroyActivity history = Robolectric.buildActivity(PointHistroyActivity.class).setup().get();
        settle();
        return history;
    }

    /** The rows as "reason|+points|", without their times. */
    private static String rows(PointHistroyActivity history) {
        // The pattern removes ten characters of digits and dashes, a space, and eight characters
        // of digits and colons, along with the | after them.
        return texts(history.findViewById(R.id.history_prlv)).replaceAll("[-0-9]{10} [:0-9]{8}\\|", "");
    }

    @Test
    public void theLevelPointHistoryListsEachRecordsLevelPointsNewestFirst() throws Exception {
        PointHistroyActivity history = history("demo", "123456", 1);
        waitFor(() -> !rows(history).isEmpty());
        assertEquals("等级积分", text(history, R.id.title_tv));
        // The same three records appear in both histories, and each shows only its own type's
        // points, so the other records read +0.
        assertEquals("评论商品赠送等级积分|+71|订单完成赠送消费积分|+0|订单完成赠送等级积分|+129|", rows(history));
        assertEquals(View.GONE, history.findViewById(R.id.noData_tv).getVisibility());
    }

    @Test
    public void theConsumptionHistoryShowsConsumptionPointsAndAnEmptyHistorySaysSo() throws Exception {
        PointHistroyActivity history = history("demo", "123456", 2);
        waitFor(() -> !rows(history).isEmpty());
        assertEquals("消费积分", text(history, R.id.title_tv));
        assertEquals("评论商品赠送等级积分|+0|订单完成赠送消费积分|+120|订单完成赠送等级积分|+0|", rows(history));

        PointHistroyActivity none = history("lisi", "654321", 1);
        waitFor(() -> none.findViewById(R.id.noData_tv).getVisibility() == View.VISIBLE);
        // An empty history leaves no rows at all, so the stripped text is empty.
        assertEquals("", rows(none));
    }
}
