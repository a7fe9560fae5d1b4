/*
 * Starts DuoBaoOrderDetaliActivity directly after logging demo in, passing the order id and row
 * through Application.put as the order list does. It then checks the loaded order number, the
 * status and the first goods line.
 */
package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * ORD-2 on the copy of the order details that nothing in the app opens: started as the order list
 * starts the details, with the order id and its row under "orderid" and "position".
 */
public class DuoBaoOrderDetaliActivityTest extends AppTestBase {

    @Test
    public void theCopyShowsTheOrderAndItsGoods() throws Exception {
        launchAs("demo", "123456");
        // Both values are put before the activity is built, so they are in place when it starts.
        Application.put("orderid", 1);
        Application.put("position", 1);
        DuoBaoOrderDetaliActivity detail = Robolectric.buildActivity(DuoBaoOrderDetaliActivity.class).setup().get();
        // The order number appearing marks the details as loaded; status and items are read after
        // it.
        waitFor(() -> "15304032000001".equals(text(detail, R.id.sn_tv)));
        assertEquals("已发货", text(detail, R.id.status_tv));
        LinearLayout items = (LinearLayout) detail.findViewById(R.id.items_ll);
        assertEquals("纯棉圆领T恤", text(items.getChildAt(0), R.id.name_tv));
        // The quantity line must match exactly, including its inner spacing and the trailing
        // space.
        assertEquals("x2   白色 M ", text(items.getChildAt(0), R.id.number_tv));
    }
}
