package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.CartHotDataModel;
import com.melrolio.app.javashop.model.CommentCount;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.model.GoodsCart;
import com.melrolio.app.javashop.model.GoodsFilter;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.HotKeywordModel;
import com.melrolio.app.javashop.model.SortSun;
import com.melrolio.app.javashop.model.Sorts;

import org.json.JSONObject;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * The catalogue through the app's own DataUtils calls: categories, goods lists with their
 * filters, sorts and keyword search, a goods item's detail, specs, gallery and comments.
 */
public class CatalogueCallsTest extends AppTestBase {

    private static List<Integer> ids(Map<String, String> query) throws Exception {
        Answer<Goods> a = new Answer<>();
        DataUtils.getGoodList(query, a);
        List<Integer> ids = new ArrayList<>();
        for (Goods.DataBean g : a.get().getData()) {
            ids.add(g.getGoods_id());
        }
        return ids;
    }

    private static Map<String, String> query(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void categoriesBrowseDownToTheirGoods() throws Exception {
        Answer<Sorts> sorts = new Answer<>();
        DataUtils.getSortsData(sorts);
        Sorts.DataBean clothes = sorts.get().getData().get(0);
        assertEquals("服装", clothes.getName());
        assertEquals("女装", clothes.getChildren().get(0).getName());

        Answer<SortSun> sun = new Answer<>();
        DataUtils.getSortSun(2, sun);
        Sorts.DataBean.ChildrenBean2 phones = sun.get().getData().get(0);
        assertEquals("手机通讯", phones.getName());
        assertEquals(211, phones.getChildren().get(0).getCat_id());

        assertEquals(Arrays.asList(2, 1), ids(query("cat", "11", "page", "1")));
        assertEquals(Arrays.asList(9), ids(query("cat", "211", "page", "1")));
    }

    @Test
    public void theFiltersOfAListNarrowAndSortIt() throws Exception {
        Answer<GoodsCart> filters = new Answer<>();
        DataUtils.getGoodsCatData(query("cat", "1"), filters);
        GoodsFilter price = null;
        for (GoodsFilter f : filters.get().getData()) {
            if (f.getType().equals("price")) {
                price = f;
            }
        }
        assertEquals("0_100", price.getValues().get(0).getValue());
        assertEquals(Arrays.asList(2), ids(query("cat", "1", "price", "0_100")));
        assertEquals(Arrays.asList(3, 4, 1), ids(query("cat", "1", "price", "100_200", "sort", "price_desc")));
        assertEquals(Arrays.asList(9, 10, 11, 12), ids(query("brand", "2", "sort", "def_asc")));
        assertEquals(2, ids(query("page", "2")).size());
    }

    @Test
    public void aKeywordSearchFindsTheGoodsThatHoldItAndTurnsHot() throws Exception {
        assertEquals(Arrays.asList(7, 1), ids(query("keyword", "碎花", "page", "1")));
        assertEquals(Collections.emptyList(), ids(query("keyword", "碎花", "cat", "2")));
        for (int i = 0; i < 9; i++) {
            ids(query("keyword", "耳机", "page", "1"));
        }
        Answer<HotKeywordModel> hot = new Answer<>();
        DataUtils.getHotData(hot);
        List<String> words = hot.get().getData();
        assertTrue(words.contains("碎花"));
        assertTrue(words.indexOf("耳机") < words.indexOf("龙井"));
    }

    @Test
    public void theCartSuggestsTheGoodsTaggedHot() throws Exception {
        // CartFragment asks for tag 1, page 1.
        Answer<CartHotDataModel> hot = new Answer<>();
        DataUtils.getCartHotGoods(1, 1, hot);
        List<Integer> ids = new ArrayList<>();
        for (Goods.DataBean g : hot.get().getData()) {
            ids.add(g.getGoods_id());
        }
        assertEquals(Arrays.asList(1, 2, 5, 8, 10), ids);
    }

    @Test
    public void aGoodsItemShowsItsDefaultProductSpecsAndGallery() throws Exception {
        Answer<GoodSingle> detail = new Answer<>();
        DataUtils.getGoodsDetail(query("goodsid", "1"), detail);
        GoodSingle.DataBean d = detail.get().getData();
        assertEquals("夏季碎花连衣裙", d.getName());
        assertFalse(d.isFavorited());

        Answer<GoodSpec> spec = new Answer<>();
        DataUtils.getGoodSpec("1", spec);
        GoodSpec.DataBean s = spec.get().getData();
        assertEquals(1, s.getHave_spec());
        assertEquals(4, s.getProductList().size());
        GoodSpec.DataBean.ProductListBean first = s.getProductList().get(0);
        assertEquals(d.getProduct_id(), "" + first.getProduct_id());
        assertEquals(d.getSpecList().get(1).getSpec_value_id(), first.getSpecList().get(1).getSpec_value_id());
        assertEquals(2, s.getSpecList().size());
        assertEquals(2, s.getSpecList().get(1).getValueList().size());

        Answer<GoodsGallery> gallery = new Answer<>();
        DataUtils.getGoodsGallery("1", gallery);
        assertEquals(3, gallery.get().getData().size());
        assertEquals("video/goods-1.mp4", gallery.get().getData().get(1).getVideo());

        Answer<GoodSingle> missing = new Answer<>();
        DataUtils.getGoodsDetail(query("goodsid", "99"), missing);
        assertEquals("商品不存在", missing.error().getMessage());
    }

    @Test
    public void commentsAreCountedAndListedByGrade() throws Exception {
        Answer<CommentCount> count = new Answer<>();
        DataUtils.getCommentCount(1, count);
        CommentCount.DataBean c = count.get().getData();
        assertEquals(4, c.getAll());
        assertEquals(2, c.getGood());
        assertEquals(1, c.getGeneral());
        assertEquals(1, c.getPoor());
        assertEquals(1, c.getImage());

        int[] expected = {4, 2, 1, 1, 1};
        for (int type = 0; type <= 4; type++) {
            Answer<HotComment> list = new Answer<>();
            DataUtils.getComment(1, type, 1, list);
            assertEquals("type " + type, expected[type], list.get().getData().size());
        }
        Answer<HotComment> poor = new Answer<>();
        DataUtils.getComment(1, 3, 1, poor);
        assertEquals(1, poor.get().getData().get(0).getGrade());

        Answer<HotComment> hot = new Answer<>();
        DataUtils.getHotComment(1, hot);
        assertEquals(5, hot.get().getData().get(0).getGrade());
        assertEquals("demo", hot.get().getData().get(0).getUname());
    }

    @Test
    public void theLaunchAdvertIsTheOneAsked() throws Exception {
        Answer<AdModel> ad = new Answer<>();
        DataUtils.getAdData(1, ad);
        assertTrue(ad.get().getData().getAtturl().endsWith("adv/1.jpg"));
        Answer<AdModel> none = new Answer<>();
        DataUtils.getAdData(9, none);
        assertEquals("广告不存在", none.error().getMessage());
    }

    @Test
    public void theVersionCheckAnswersTheServedVersion() throws Exception {
        // HomeActivity asks through a plain HttpURLConnection, which the JVM's proxy setting sends here.
        HttpURLConnection c = (HttpURLConnection) new URL("http://wap.shop.example//api/mobile/app/version/android.do")
                .openConnection();
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            JSONObject data = new JSONObject(in.useDelimiter("\\A").next()).getJSONObject("data");
            assertEquals(1, data.getInt("version_no"));
        }
    }
}
