/*
 * Checks a shipped order's tracking screen, reached from the first row of the list of orders to
 * receive that fromMe opens from the Me tab. The steps load asynchronously, so the test waits for
 * all four before it reads the carrier, the number and the rows. It then long-presses the number
 * and checks both the toast and the clipboard.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.FavoriteGoodsActivityTest.row;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.fromMe;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.rows;
import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** ORD-5: a shipped order's tracking, from its row in the list of orders to receive. */
public class DelyveryActivityTest extends AppTestBase {

    @Test
    public void theTrackingShowsTheCarrierTheNumberAndTheLatestStepFirst() throws Exception {
        MyOrderActivity toReceive = fromMe(launchAs("demo", "123456"), R.id.orderShipping_ll);
        // row builds the list's rows and returns the first, whose express button opens
        // DelyveryActivity.
        row(rows(toReceive, 1), 0).findViewById(R.id.express_btn).performClick();
        DelyveryActivity tracking = follow(toReceive);
        ListView steps = (ListView) tracking.findViewById(R.id.express_lv);
        waitFor(() -> steps.getAdapter().getCount() == 4);
        assertEquals("顺丰速运", text(tracking, R.id.logicName_tv));
        assertEquals("SF1000000001", text(tracking, R.id.logicNumber_tv));
        // Row 1 carries the later delivery step and row 3 the pickup, so the list runs from the
        // latest step to the first.
        assertEquals("快件已到达北京朝阳区建外营业点，正在派送", text(row(steps, 1), R.id.content_tv));
        assertEquals("2018-07-03 08:30:00", text(row(steps, 1), R.id.time_tv));
        assertEquals("顺丰速运已收取快件", text(row(steps, 3), R.id.content_tv));

        // A long press copies the tracking number and confirms with a toast; the clip's first item
        // must hold exactly the number.
        tracking.findViewById(R.id.logicNumber_tv).performLongClick();
        assertEquals("快递单号已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) tracking.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
