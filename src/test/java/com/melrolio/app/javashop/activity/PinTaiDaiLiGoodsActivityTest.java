/*
 * Opens PinTaiDaiLiGoodsActivity, an item sold in an agent store, in three ways: through a store
 * search from the home screen, from a ShopActivity built for store 3 and then turned, and built
 * directly for goods id 99. Screens that are built directly get their store and goods ids from
 * Application.put keys. The first test goes on from the item to its comment tab, its grade and
 * photo filters, the photo viewer and the cart.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.application.Application;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * GD-8: a platform goods item in an agent store's goods list: its comments filtered by grade and
 * photo, and bought in that store.
 */
public class PinTaiDaiLiGoodsActivityTest extends AppTestBase {

    @Test
    public void anAgentStoresGoodsItemShowsItsCommentsAndGoesToTheCartOfThatStore() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        home.findViewById(R.id.home_act_sorch).performClick();
        SearchActivity search = follow(home);
        // Tapping type_tv before the keyword is entered is what makes the search land on the store
        // results screen followed below.
        search.findViewById(R.id.type_tv).performClick();
        ((EditText) search.findViewById(R.id.keyword_et)).setText("小店");
        settle();
        search.findViewById(R.id.search_tv).performClick();
        SreachStoreActivity shops = follow(search);
        ((ListView) shops.findViewById(R.id.store_lv)).getChildAt(0).findViewById(R.id.store_join).performClick();
        ShopActivity shop = follow(shops);
        // Tapping per_rl and then settling fills the store's goods list; the item that the list
        // shows first is the one opened next.
        shop.findViewById(R.id.per_rl).performClick();
        settle();
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.store_goodlist_recycle);
        assertTrue(texts(list).startsWith("夏季碎花连衣裙|"));
        list.getChildAt(0).performClick();
        PinTaiDaiLiGoodsActivity item = follow(shop);
        assertEquals("夏季碎花连衣裙|", texts(item.findViewById(R.id.name_tv)));

        ((ViewPager) item.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        assertEquals("4|", texts(item.findViewById(R.id.allCount_tv)));
        // The poor filter keeps the review that complains of pilling and drops the one praising
        // the fabric.
        item.findViewById(R.id.poor_ll).performClick();
        settle();
        String poor = texts(item.findViewById(R.id.goods_comment_list));
        assertTrue(poor, poor.contains("洗了一次就起球了。") && !poor.contains("面料很舒服"));
        // The photo filter leaves exactly one comment with a photo, the one written by demo, whose
        // text the viewer shows.
        item.findViewById(R.id.image_ll).performClick();
        settle();
        GridView photos = (GridView) item.findViewById(R.id.ImageCommentList);
        assertEquals(1, photos.getAdapter().getCount());
        View photo = photos.getChildAt(0).findViewById(R.id.image_iv);
        // The photo gets its click listener only after the list has loaded, so tapping earlier
        // would start nothing.
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        ImageCommentActivity viewer = follow(item);
        String shown = texts(viewer.getWindow().getDecorView());
        assertTrue(shown, shown.contains("demo") && shown.contains("面料很舒服，颜色和图片一样。"));

        item.findViewById(R.id.addToCart_tv).performClick();
        waitFor(() -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The cart count is read from the item screen once the add toast has shown.
        assertEquals("1|", texts(item.findViewById(R.id.cartCount_tv)));
        item.findViewById(R.id.cart_rl).performClick();
        // The cart screen groups the item under its store, so both the store name and the goods
        // name must appear.
        String cart = texts(follow(item).getWindow().getDecorView());
        assertTrue(cart, cart.contains("张三的小店") && cart.contains("夏季碎花连衣裙"));
    }

    /** GD-8: after the device turns, the agent store's item keeps its store for sharing and its photos. */
    @Test
    public void aTurnedDeviceKeepsTheItemOfTheAgentStore() throws Exception {
        launch();
        // Store 3 is set before ShopActivity is built, and no member is logged in for this test.
        Application.put("storeid", 3);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        settle();
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.store_goodlist_recycle);
        list.getChildAt(0).performClick();
        PinTaiDaiLiGoodsActivity item = followTurned(shop);
        waitFor(() -> texts(item.findViewById(R.id.name_tv)).length() > 1);
        item.findViewById(R.id.share).performClick();
        // The shared link still carries storeid=3 after the turn, showing that the turned item
        // kept its store.
        assertEquals("http://wap.shop.example/goods-12.html?storeid=3", OnekeyShare.lastShown.get("url"));
        View photo = item.findViewById(R.id.goodspricre_image);
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
    }

    /** GD-8: an item that the shop no longer has can't be shared, and its store doesn't open. */
    @Test
    public void anItemThatIsGoneSharesNothingAndOpensNoStore() throws Exception {
        launch();
        Application.put("goodsid", 99);
        // The store id is set beside the goods id, so that only the missing item, and not a
        // missing store, can explain the toast.
        Application.put("dianpuid", 3);
        PinTaiDaiLiGoodsActivity item = Robolectric.buildActivity(PinTaiDaiLiGoodsActivity.class).setup().get();
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        tapsShareAndOpenNothing(item, R.id.share, R.id.store_ll);
    }
}
