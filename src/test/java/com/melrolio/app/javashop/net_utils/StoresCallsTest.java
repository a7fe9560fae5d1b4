/*
 * Checks favourite goods and a store's goods lists through DataUtils, reducing each answer to its
 * goods ids in server order. The favourites test first checks the guest refusal and only then logs
 * in as demo, because the list state builds up over single adds, a batch add and a removal. The
 * store lookups need no login and compare the full order of ids returned for each filter.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.model.LikeModel;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.StoreCategory;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.model.StoreGoodsList;
import com.melrolio.app.javashop.model.StoreIndexGoods;
import com.melrolio.app.javashop.model.StoreSearchModel;
import com.melrolio.app.javashop.model.StoreTagGoods;
import com.melrolio.app.javashop.model.ToCart;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Favourite goods and a store's pages through the app's own DataUtils calls, where the store and
 * favourites screens' tests (activity/ShopActivityTest, FavoriteGoodsActivityTest,
 * MyFvaShoreActivityTest) don't go.
 */
public class StoresCallsTest extends AppTestBase {

    private void login() throws Exception {
        Answer<Person> a = new Answer<>();
        DataUtils.login("demo", "123456", a);
        a.get();
    }

    /**
     * Ids on page 1 of the member's favourite goods, in the order given; the test shows the newest
     * first.
     */
    private List<Integer> favourites() throws Exception {
        Answer<Favorite> a = new Answer<>();
        DataUtils.getFavoriteGoodsList(1, a);
        List<Integer> ids = new ArrayList<>();
        for (Favorite.DataBean f : a.get().getData()) {
            ids.add(f.getGoods_id());
        }
        return ids;
    }

    /**
     * Takes the ids from any list of goods beans, keeping their order.
     */
    private static List<Integer> ids(List<? extends Goods.DataBean> goods) {
        List<Integer> ids = new ArrayList<>();
        for (Goods.DataBean g : goods) {
            ids.add(g.getGoods_id());
        }
        return ids;
    }

    @Test
    public void favouritesListWhatWasAddedAndLoseWhatWasRemoved() throws Exception {
        Answer<LikeModel> guest = new Answer<>();
        // Before login, the call is refused for a guest.
        DataUtils.goodsIsLike("5", true, guest);
        assertEquals("未登录", guest.error().getMessage());

        login();
        Answer<LikeModel> like = new Answer<>();
        DataUtils.goodsIsLike("5", true, like);
        like.get();
        // Adding goods 5 puts it ahead of the seeded 9 and 2, and adding it again singly is
        // refused.
        assertEquals(Arrays.asList(5, 9, 2), favourites());
        Answer<LikeModel> twice = new Answer<>();
        DataUtils.goodsIsLike("5", true, twice);
        assertEquals("您已经收藏过该商品", twice.error().getMessage());

        Answer<ToCart> batch = new Answer<>();
        // The batch of 5 and 6 succeeds even though 5 is already there: only 6 is added, at the
        // front, and 5 still appears once.
        DataUtils.addLikeS(new ArrayList<>(Arrays.asList("5", "6")), batch);
        batch.get();
        assertEquals(Arrays.asList(6, 5, 9, 2), favourites());

        Answer<LikeModel> unlike = new Answer<>();
        // Removing goods 5 leaves 6, 9, 2 in that order.
        DataUtils.goodsIsLike("5", false, unlike);
        unlike.get();
        assertEquals(Arrays.asList(6, 9, 2), favourites());
    }

    @Test
    public void aStoreListsTheGoodsItSellsByCategoryPriceAndTag() throws Exception {
        // Store 2's platform agent list with key 2 in ascending order must give these eight goods
        // in exactly this order.
        StoreSearchModel agent = new StoreSearchModel();
        agent.setStoreid(2);
        agent.setKey(2);
        agent.setOrder("asc");
        Answer<StoreGoodsList> platform = new Answer<>();
        DataUtils.getpingtaidailiList(agent, platform);
        assertEquals(Arrays.asList(2, 5, 7, 8, 1, 4, 3, 6), ids(platform.get().getData()));

        StoreSearchModel phones = new StoreSearchModel();
        phones.setStoreid(3);
        phones.setStc_id(32);
        phones.setStart_price("50");
        Answer<StoreGoodsList> own = new Answer<>();
        // Store 3's own goods in category 32 from price 50 upward are 12 and then 10.
        DataUtils.getStoreGoodsList(phones, own);
        assertEquals(Arrays.asList(12, 10), ids(own.get().getData()));

        Answer<StoreCategory> cats = new Answer<>();
        // Store 1 has two top-level categories, and the second child of the first one has id 13.
        DataUtils.getStoreCategory(1, cats);
        assertEquals(2, cats.get().getData().size());
        assertEquals(13, cats.get().getData().get(0).getChildren().get(1).getStore_cat_id());

        Answer<StoreIndexGoods> index = new Answer<>();
        // Store 3's index lists goods 9 and 12 as new, and its hot tag list on page 1 holds goods
        // 10 alone.
        DataUtils.getStoreIndexGoodsData(3, index);
        List<StoreTagGoods.DataBean> fresh = index.get().getData().getNewX();
        assertEquals(2, fresh.size());
        assertEquals(9, fresh.get(0).getGoods_id());
        assertEquals(12, fresh.get(1).getGoods_id());
        Answer<StoreTagGoods> hot = new Answer<>();
        DataUtils.getStoreTagGoods(3, 1, "hot", hot);
        assertEquals(10, hot.get().getData().get(0).getGoods_id());
        assertEquals(1, hot.get().getData().size());

        Answer<StoreDetil> missing = new Answer<>();
        // There is no store 9, so the lookup is refused.
        DataUtils.getStoreInfo(9, missing);
        assertEquals("店铺不存在", missing.error().getMessage());
    }
}
