package com.melrolio.app.javashop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.melrolio.app.javashop.AppTestBase;
import com.synevia.sgzm.R;

import org.junit.Test;

/** GD-8: a store's goods item (from the store's goods list), its comments filtered by grade and photo. */
public class PinTaiDaiLiGoodsActivityTest extends AppTestBase {

    @Test
    public void aStoresGoodsItemShowsItsCommentsByGradeAndPhoto() throws Exception {
        HomeActivity home = launch();
        homeTab(home).showGoods(2);
        GoodsActivity goods = follow(home);
        goods.findViewById(R.id.store_ll).performClick();
        ShopActivity shop = follow(goods);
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
        item.findViewById(R.id.poor_ll).performClick();
        settle();
        String poor = texts(item.findViewById(R.id.goods_comment_list));
        assertTrue(poor, poor.contains("洗了一次就起球了。") && !poor.contains("面料很舒服"));
        item.findViewById(R.id.image_ll).performClick();
        settle();
        GridView photos = (GridView) item.findViewById(R.id.ImageCommentList);
        assertEquals(1, photos.getAdapter().getCount());
        View photo = photos.getChildAt(0).findViewById(R.id.image_iv);
        waitFor(photo::hasOnClickListeners);
        photo.performClick();
        ImageCommentActivity viewer = follow(item);
        String shown = texts(viewer.getWindow().getDecorView());
        assertTrue(shown, shown.contains("demo") && shown.contains("面料很舒服，颜色和图片一样。"));
    }
}
