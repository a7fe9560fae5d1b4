/*
 * Drives the goods screen, opened as the home page does through the home tab's showGoods bridge
 * method and followed from the home screen: guests use launch, members launchAs. Tests read the
 * shown texts (joined with "|" by texts), the promotion popup, the gallery's video and photo
 * viewer, the spec drawer with its stock limit, favouriting, the cart, the comment filters,
 * sharing, a turned device and a missing goods item. Taps that follow another tap run settle
 * first, because the click blocking that AppTestBase clears only lifts once the looper runs.
 */
package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.VideoView;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * GD-1 view a goods item, GD-2 its photos and video, GD-3 choose a spec and quantity, GD-4 add
 * it to the cart, GD-5 favourite it, GD-6 read its comments, GD-7 share it.
 */
public class GoodsActivityTest extends AppTestBase {

    /**
     * Opens the goods item as a guest.
     */
    private static GoodsActivity goods(int id) throws Exception {
        return goods(launch(), id);
    }

    /**
     * Opens the goods item from an already started home screen, so a member's login from launchAs
     * carries over.
     */
    private static GoodsActivity goods(HomeActivity home, int id) throws Exception {
        homeTab(home).showGoods(id);
        return follow(home);
    }

    /**
     * The whole window, so texts and withText also see views outside the content layout.
     */
    private static View screen(GoodsActivity goods) {
        return goods.getWindow().getDecorView();
    }

    @Test
    public void aGoodsItemShowsItsPricesPromotionStoreCommentsAndDescription() throws Exception {
        GoodsActivity goods = goods(1);
        String shown = texts(screen(goods));
        // Matched as one run of "|"-joined texts, so the name, labels and both prices must appear
        // in this order.
        assertTrue(shown, shown.contains("|夏季碎花连衣裙|会员价：|￥129.00|￥199.00|"));
        assertTrue(shown, shown.contains("|4人评价|好评率 |50%|demo|面料很舒服，颜色和图片一样。|"));
        assertTrue(shown, shown.contains("|平台自营|"));
        String url = shadowOf((WebView) goods.findViewById(R.id.good_detail)).getLastLoadedUrl();
        assertEquals("http://wap.shop.example/mobile/goods-1.html", url);
        // Fetches the loaded page itself to check it carries the description.
        assertTrue(page(url).contains("轻薄雪纺面料"));

        goods.findViewById(R.id.pro_ll).performClick();
        // The popup that the promotion row's click just showed.
        PopupWindow promotions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String offered = texts(promotions.getContentView());
        assertTrue(offered, offered.contains("满199减30") && offered.contains("50点"));
    }

    @Test
    public void theGalleryPlaysTheVideoAndOpensThePhotosFullScreen() throws Exception {
        GoodsActivity goods = goods(1);
        ViewPager gallery = (ViewPager) goods.findViewById(R.id.gallery_vp);
        // The VideoView is the first child of the video container.
        VideoView video = (VideoView) ((ViewGroup) goods.findViewById(R.id.goodsvideo_video)).getChildAt(0);
        assertEquals("http://203.0.113.41:8080/video/goods-1.mp4", shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // Turns the gallery to its second page, where the photo view is found.
        gallery.setCurrentItem(1);
        settle();
        View photo = goods.findViewById(R.id.goodspricre_image);
        // The photo gets its click listener only after it loads, so the test waits for it before
        // tapping.
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        ImageViewerActivity viewer = follow(goods);
        // The viewer gets all three photos and starts on the first, shown as "1/3".
        assertEquals(3, viewer.getIntent().getStringArrayListExtra("imageList").size());
        assertEquals("1/3|", texts(viewer.findViewById(R.id.viewer_index_tv)));

        View commentPhoto = goods.findViewById(R.id.comment_lv).findViewById(R.id.image_iv);
        waitFor(commentPhoto::hasOnClickListeners);
        commentPhoto.performClick();
        viewer = follow(goods);
        // A comment's photo opens the viewer with only that comment's image path.
        assertEquals("[/attachment/comment/1_1.jpg]", viewer.getIntent().getStringArrayListExtra("imageList").toString());
    }

    @Test
    public void aChosenSpecShowsItsProductAndTheCountStopsAtItsStock() throws Exception {
        GoodsActivity goods = goods(9);
        goods.findViewById(R.id.spec_ll).performClick();
        settle();
        // Robolectric draws nothing by itself; the frames let the spec drawer slide open so its
        // views count as shown.
        drawFrames(goods);
        View drawer = goods.findViewById(R.id.right_fl);
        assertEquals("商品编号:G0009-17|", texts(drawer.findViewById(R.id.sn_tv)));
        withText(drawer, "黑色").performClick();
        settle();
        // Choosing "黑色" switches the product, so the number changes from G0009-17 to G0009-18.
        assertEquals("商品编号:G0009-18|", texts(drawer.findViewById(R.id.sn_tv)));
        assertEquals("1件( 黑色)|", texts(goods.findViewById(R.id.spec_tv)));
        // Nine plus taps take the count from 1 to 10; the tenth tap is refused, the count stays
        // 10, and a toast says the limit is passed.
        for (int i = 1; i < 10; i++) {
            drawer.findViewById(R.id.plus_ib).performClick();
            settle();
        }
        assertEquals("10|", texts(drawer.findViewById(R.id.count_et)));
        drawer.findViewById(R.id.plus_ib).performClick();
        assertEquals("10|", texts(drawer.findViewById(R.id.count_et)));
        assertEquals("已超出可买数量！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changingOneSpecKeepsTheValueChosenForTheOther() throws Exception {
        GoodsActivity goods = goods(1);
        goods.findViewById(R.id.spec_ll).performClick();
        settle();
        drawFrames(goods);
        View drawer = goods.findViewById(R.id.right_fl);
        // Changes colour, then size, then colour again; the size chosen in between must stay,
        // giving G0001-2.
        for (String value : new String[]{"蓝色", "M", "红色"}) {
            withText(drawer, value).performClick();
            settle();
        }
        assertEquals("商品编号:G0001-2|", texts(drawer.findViewById(R.id.sn_tv)));
    }

    @Test
    public void aMemberFavouritesAndUnfavouritesTheGoods() throws Exception {
        GoodsActivity goods = goods(launchAs("lisi", "654321"), 5);
        View heart = goods.findViewById(R.id.favorite_ll);
        assertFalse(heart.isSelected());
        heart.performClick();
        // Waits because the heart is selected only after the server answers.
        waitFor(heart::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Answer<Favorite> favourites = new Answer<>();
        // Asks the server for the favourites directly, to prove the favourite was stored and not
        // only shown.
        DataUtils.getFavoriteGoodsList(1, favourites);
        assertEquals("东北松子 500g", favourites.get().getData().get(0).getName());

        settle();
        heart.performClick();
        waitFor(() -> !heart.isSelected());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberAddsTheChosenProductToTheCart() throws Exception {
        GoodsActivity goods = goods(launchAs("demo", "123456"), 9);
        goods.findViewById(R.id.spec_ll).performClick();
        settle();
        drawFrames(goods);
        View drawer = goods.findViewById(R.id.right_fl);
        withText(drawer, "黑色").performClick();
        settle();
        // One plus tap from 1 makes 2, which the cart count then shows.
        drawer.findViewById(R.id.plus_ib).performClick();
        settle();
        drawer.findViewById(R.id.addToCart_tv).performClick();
        waitFor(() -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2|", texts(goods.findViewById(R.id.cartCount_tv)));

        goods.findViewById(R.id.cart_rl).performClick();
        CartActivity cart = follow(goods);
        String lines = texts(cart.getWindow().getDecorView());
        assertTrue(lines, lines.contains("智能手机 X1") && lines.contains("黑色"));
    }

    @Test
    public void favouritingAndAddingToTheCartNeedALogin() throws Exception {
        GoodsActivity goods = goods(5);
        goods.findViewById(R.id.favorite_ll).performClick();
        assertEquals("尚未登录，请登录后操作", ShadowToast.getTextOfLatestToast());
        // A guest's favourite tap opens the login screen; follow takes it, so the next check sees
        // only the second start.
        assertTrue(follow(goods) instanceof LoginActivity);
        settle();
        goods.findViewById(R.id.addToCart_tv).performClick();
        assertEquals("尚未登录，请登录后操作", ShadowToast.getTextOfLatestToast());
        assertTrue(follow(goods) instanceof LoginActivity);
    }

    @Test
    public void theCartTakesNoMoreThanTheStock() throws Exception {
        HomeActivity home = launchAs("demo", "123456");
        Map<String, Object> all = new HashMap<>();
        // Puts 10 of product 17 in the cart through DataUtils first, so the screen's own add is
        // then refused.
        all.put("productid", "17");
        all.put("num", "10");
        all.put("source", 0);
        Answer<ToCart> earlier = new Answer<>();
        DataUtils.addToCart(all, earlier);
        earlier.get();
        GoodsActivity goods = goods(home, 9);
        goods.findViewById(R.id.addToCart_tv).performClick();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused add leaves the cart count at 10.
        assertEquals("10|", texts(goods.findViewById(R.id.cartCount_tv)));
    }

    @Test
    public void theCommentsTabFiltersByGradeAndPhotos() throws Exception {
        GoodsActivity goods = goods(1);
        ((ViewPager) goods.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        // Counts read all, good, general, poor and with photos: 4, 2, 1, 1, 1, where 2 + 1 + 1
        // makes the 4.
        assertEquals("4|2|1|1|1|", texts(goods.findViewById(R.id.allCount_tv)) + texts(goods.findViewById(R.id.goodCount_tv))
                + texts(goods.findViewById(R.id.generalCount_tv)) + texts(goods.findViewById(R.id.poorCount_tv))
                + texts(goods.findViewById(R.id.imageCount_tv)));
        goods.findViewById(R.id.poor_ll).performClick();
        settle();
        String poor = texts(goods.findViewById(R.id.goods_comment_list));
        // The poor filter shows the poor comment and hides the good one.
        assertTrue(poor, poor.contains("洗了一次就起球了。") && !poor.contains("面料很舒服"));
        goods.findViewById(R.id.image_ll).performClick();
        settle();
        assertEquals(1, ((GridView) goods.findViewById(R.id.ImageCommentList)).getAdapter().getCount());
    }

    @Test
    public void sharingOffersTheGoodsPage() throws Exception {
        GoodsActivity goods = goods(1);
        goods.findViewById(R.id.share).performClick();
        // OnekeyShare.lastShown holds the values of the last share shown.
        assertEquals("夏季碎花连衣裙", OnekeyShare.lastShown.get("title"));
        String url = (String) OnekeyShare.lastShown.get("url");
        assertEquals("http://wap.shop.example/goods-1.html?storeid=1", url);
        // Fetches the shared page to check it names the goods item.
        assertTrue(page(url).contains("<title>夏季碎花连衣裙</title>"));
    }

    /** GD-2: after the device turns, the gallery plays the same video and opens the same photos. */
    @Test
    public void aTurnedDeviceKeepsTheGallery() throws Exception {
        HomeActivity home = launch();
        homeTab(home).showGoods(1);
        // Opens the goods item, then turns the device so the screen is rebuilt from its saved
        // state.
        GoodsActivity goods = followTurned(home);
        VideoView video = (VideoView) ((ViewGroup) goods.findViewById(R.id.goodsvideo_video)).getChildAt(0);
        assertEquals("http://203.0.113.41:8080/video/goods-1.mp4", shadowOf(video).getVideoPath());
        ((ViewPager) goods.findViewById(R.id.gallery_vp)).setCurrentItem(1);
        settle();
        View photo = goods.findViewById(R.id.goodspricre_image);
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        ImageViewerActivity viewer = follow(goods);
        assertEquals("1/3|", texts(viewer.findViewById(R.id.viewer_index_tv)));
    }

    /** GD-7: a goods item that the shop no longer has can't be shared, and its store doesn't open. */
    @Test
    public void aGoodsItemThatIsGoneSharesNothingAndOpensNoStore() throws Exception {
        // Id 99 is a goods item the shop does not have; the screen says so with a toast.
        GoodsActivity goods = goods(99);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        tapsShareAndOpenNothing(goods, R.id.share, R.id.store_ll);
    }
}
