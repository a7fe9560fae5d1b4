/*
 * Reads the catalogue through DataUtils and reduces each answer to its goods ids in the order the
 * server sent them. This lets the paging and the cart's hot suggestions be compared as plain
 * lists.
 */
package com.melrolio.app.javashop.net_utils;

import static org.junit.Assert.assertEquals;

import com.melrolio.app.javashop.AppTestBase;
import com.melrolio.app.javashop.model.CartHotDataModel;
import com.melrolio.app.javashop.model.Goods;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue through the app's own DataUtils calls where no job test of a screen takes the
 * same path: the goods list's pages and the cart's suggestions.
 */
public class CatalogueCallsTest extends AppTestBase {

    /**
     * Fetches one page of the goods list for the query and keeps only the goods ids, in the order
     * given.
     */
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
        // Reads the arguments as key, value pairs; an odd number of arguments throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void aListComesInPagesOfTen() throws Exception {
        // Page 1 is full at ten goods and page 2 holds the remaining two, so the unfiltered list
        // has twelve goods.
        assertEquals(10, ids(query("page", "1")).size());
        assertEquals(2, ids(query("page", "2")).size());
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
        // The suggested goods must come in exactly this order.
        assertEquals(Arrays.asList(1, 2, 5, 8, 10), ids);
    }
}
