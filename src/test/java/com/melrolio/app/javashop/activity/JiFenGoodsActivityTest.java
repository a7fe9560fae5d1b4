package com.melrolio.app.javashop.activity;

import static com.melrolio.app.javashop.activity.JiFenActivityTest.points;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.serverPoints;
import static com.melrolio.app.javashop.activity.JiFenActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.VideoView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** PTS-6: a points goods item redeemed with points, from the points goods of my points. */
public class JiFenGoodsActivityTest extends AppTestBase {

    /** The points goods at the position of my points' grid, its detail loaded. */
    private static JiFenGoodsActivity pointsGoods(int position) throws Exception {
        JiFenActivity points = points("demo", "123456");
        GridView grid = (GridView) points.findViewById(R.id.lv_jifen_activity_list);
        waitFor(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        JiFenGoodsActivity goods = follow(points);
        waitFor(() -> texts(goods.findViewById(R.id.name_tv)).length() > 1);
        return goods;
    }

    /** The goods item opened as the points list opens it: its id, a 68-point price, points mode. */
    private static JiFenGoodsActivity opened(int goodsid) {
        Application.put("goodsid", goodsid);
        Application.put("price", 68.0);
        Application.put("pointtag", 0);
        return Robolectric.buildActivity(JiFenGoodsActivity.class).setup().get();
    }

    /** Taps the redeem button and submits the confirm-order screen that it opens. */
    private static JiFenConfirmOrderActivity redeem(JiFenGoodsActivity goods) throws Exception {
        goods.findViewById(R.id.tv_jifengood_act).performClick();
        JiFenConfirmOrderActivity confirm = follow(goods);
        settle();
        confirm.findViewById(R.id.submitOrder_btn).performClick();
        return confirm;
    }

    @Test
    public void aPointsGoodsItemIsRedeemedWithItsPointsAndShippingInPoints() throws Exception {
        JiFenGoodsActivity goods = pointsGoods(0);
        assertEquals("东北松子 500g|", texts(goods.findViewById(R.id.name_tv)));
        assertEquals("68.0积分立即兑换", text(goods, R.id.tv_jifengood_act));
        JiFenConfirmOrderActivity confirm = redeem(goods);
        JiFenPaySucessActivity done = follow(confirm);
        assertEquals("积分换购成功", text(done, R.id.title_tv));
        assertEquals("积分兑换", text(done, R.id.payment_tv));
        // 68 for the goods and 10 for the shipping
        assertEquals("78.00积分", text(done, R.id.amount_tv));
        assertEquals(205.0 - 78, serverPoints(), 0.001);
    }

    @Test
    public void aRedeemNeedsALoginAndIsRefusedOverMyPoints() throws Exception {
        // the points shop of the home page is open to guests, its redeem button is not
        HomeActivity home = launch();
        homeTab(home).integral_mall();
        JiFenShopActivity shop = follow(home);
        ListView cats = (ListView) shop.findViewById(R.id.lv_jifenshop_activity_list);
        waitFor(() -> cats.getChildCount() == 2);
        GridView first = (GridView) cats.getChildAt(0).findViewById(R.id.gv_jifenshop_adapter_list);
        first.performItemClick(first.getChildAt(0), 0, 0);
        JiFenGoodsActivity guest = follow(shop);
        guest.findViewById(R.id.tv_jifengood_act).performClick();
        assertEquals("尚未登录，请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(guest) instanceof LoginActivity);

        JiFenGoodsActivity goods = pointsGoods(1);
        assertEquals("198.0积分立即兑换", text(goods, R.id.tv_jifengood_act));
        redeem(goods);
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(205.0, serverPoints(), 0.001);
    }

    /** PTS-6: after the device turns, the item keeps its points price and opens its photos. */
    @Test
    public void aTurnedDeviceKeepsThePointsPriceAndThePhotos() throws Exception {
        JiFenActivity points = points("demo", "123456");
        GridView grid = (GridView) points.findViewById(R.id.lv_jifen_activity_list);
        waitFor(() -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        JiFenGoodsActivity goods = followTurned(points);
        waitFor(() -> "东北松子 500g|".equals(texts(goods.findViewById(R.id.name_tv))));
        assertEquals("68.0积分立即兑换", text(goods, R.id.jifenaddToCart_tv));
        View photo = goods.findViewById(R.id.goodspricre_image);
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    /** PTS-6: a points goods item that the shop no longer has can't be shared, and its store doesn't open. */
    @Test
    public void aPointsGoodsItemThatIsGoneSharesNothingAndOpensNoStore() throws Exception {
        JiFenGoodsActivity goods = opened(99);
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        tapsShareAndOpenNothing(goods, R.id.sharejifen, R.id.store_ll);
    }

    /** PTS-6: a points goods item whose gallery starts with a video plays it. */
    @Test
    public void aPointsGoodsItemWithAVideoPlaysIt() throws Exception {
        JiFenGoodsActivity goods = opened(1);
        settle();
        VideoView video = (VideoView) ((ViewGroup) goods.findViewById(R.id.goodsvideo_video)).getChildAt(0);
        assertTrue(shadowOf(video).getVideoPath().endsWith("/video/goods-1.mp4"));
    }
}
