package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Favourite goods (table "favorite") and stores: a store's page, categories (store_cat), goods
 * lists and tagged goods, the store search, following a store (table "store_collect"), the
 * store's share card, its promotion (table "activity"), and the store-opening guide
 * (member/shop.do). A store sells its own goods; an agent store ("agent": 1) sells the platform
 * store's goods too.
 */
final class Stores {
    private Stores() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/favorite/add.do", req -> {
            JsonObject m = req.login();
            JsonObject g = Catalogue.goods(server, req.str("goodsid"));
            if (Catalogue.favorite(server, m, g) != null) {
                throw new ShopServer.Refusal("您已经收藏过该商品");
            }
            addFavorite(server, m, g);
            return ShopServer.ok("收藏成功");
        });
        server.register("api/mobile/favorite/batch-add.do", req -> {
            JsonObject m = req.login();
            List<String> ids = req.all("goodsids");
            if (ids.isEmpty()) {
                throw new ShopServer.Refusal("请选择要收藏的商品");
            }
            for (String id : ids) {
                JsonObject g = Catalogue.goods(server, id);
                if (Catalogue.favorite(server, m, g) == null) {
                    addFavorite(server, m, g);
                }
            }
            return ShopServer.ok("收藏成功");
        });
        server.register("api/mobile/favorite/unfavorite.do", req -> {
            JsonObject m = req.login();
            JsonObject f = Catalogue.favorite(server, m, Catalogue.goods(server, req.str("goodsid")));
            if (f == null) {
                throw new ShopServer.Refusal("您还没有收藏该商品");
            }
            server.table("favorite").remove(f);
            return ShopServer.ok("取消收藏成功");
        });
        server.register("api/mobile/favorite/delete.do", req -> {
            JsonObject m = req.login();
            JsonObject f = server.find("favorite", "favorite_id", req.num("favoriteid", 0));
            if (f == null || f.get("member_id").getAsInt() != m.get("member_id").getAsInt()) {
                throw new ShopServer.Refusal("收藏不存在");
            }
            server.table("favorite").remove(f);
            return ShopServer.ok("删除成功");
        });
        server.register("api/mobile/favorite/list.do", req -> {
            List<JsonObject> list = newestFirst(server.where("favorite", "member_id", req.memberId()), "favorite_id");
            JsonArray out = new JsonArray();
            for (JsonObject f : Catalogue.page(list, req.num("page", 1), Catalogue.PAGE_SIZE)) {
                JsonObject g = server.find("goods", "goods_id", f.get("goods_id").getAsInt());
                JsonObject item = Catalogue.goodsItem(server, g);
                item.add("favorite_id", f.get("favorite_id"));
                item.add("store_name", server.find("store", "store_id", g.get("store_id").getAsInt()).get("store_name"));
                out.add(item);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/favorite/store-list.do", req -> {
            List<JsonObject> list = newestFirst(server.where("store_collect", "member_id", req.memberId()), "id");
            JsonArray out = new JsonArray();
            for (JsonObject c : Catalogue.page(list, req.num("page", 1), Catalogue.PAGE_SIZE)) {
                JsonObject store = server.find("store", "store_id", c.get("store_id").getAsInt());
                JsonObject item = Catalogue.copy(store);
                item.add("id", c.get("id"));
                item.add("member_id", c.get("member_id"));
                item.add("create_time", c.get("create_time"));
                List<JsonObject> goods = storeGoods(server, store);
                item.addProperty("goods_num", goods.size());
                item.add("goodslist", Catalogue.goodsItems(server, Catalogue.page(goods, 1, 4)));
                out.add(item);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/store/detail.do", req -> {
            JsonObject store = store(server, req);
            JsonObject d = Catalogue.copy(store);
            d.addProperty("store_collect", server.where("store_collect", "store_id", store.get("store_id").getAsInt()).size());
            d.addProperty("goods_num", storeGoods(server, store).size());
            JsonObject m = req.member();
            d.addProperty("favorited", m != null && following(server, m, store) != null ? 1 : 0);
            return ShopServer.ok(d);
        });
        server.register("api/mobile/store/category.do",
                req -> ShopServer.ok(storeCats(server, store(server, req).get("store_id").getAsInt(), 0)));
        server.register("api/mobile/store/goods-list.do", req -> ShopServer.ok(storeGoodsList(server, req)));
        server.register("api/mobile/store/platformgoods-list.do", req -> ShopServer.ok(storeGoodsList(server, req)));
        server.register("api/mobile/store/index-goods.do", req -> {
            List<JsonObject> goods = storeGoods(server, store(server, req));
            JsonObject data = new JsonObject();
            for (JsonObject tag : Catalogue.rows(server, "tag")) {
                data.add(tag.get("mark").getAsString(), tagItems(server, goods, tag, 1));
            }
            return ShopServer.ok(data);
        });
        server.register("api/mobile/store/tag-goods.do", req -> {
            List<JsonObject> goods = storeGoods(server, store(server, req));
            JsonObject tag = server.find("tag", "mark", req.str("tag"));
            return ShopServer.ok(tag == null ? new JsonArray() : tagItems(server, goods, tag, req.num("page", 1)));
        });
        server.register("api/mobile/store/search.do", req -> {
            String keyword = req.str("keyword") == null ? "" : req.str("keyword").trim().toLowerCase();
            List<JsonObject> stores = new ArrayList<>();
            for (JsonObject s : Catalogue.rows(server, "store")) {
                if (s.get("store_name").getAsString().toLowerCase().contains(keyword)) {
                    stores.add(s);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject s : Catalogue.page(stores, req.num("page", 1), Catalogue.PAGE_SIZE)) {
                JsonObject item = Catalogue.copy(s);
                item.addProperty("store_collect", server.where("store_collect", "store_id", s.get("store_id").getAsInt()).size());
                item.add("goodsList", Catalogue.goodsItems(server, Catalogue.page(storeGoods(server, s), 1, 5)));
                out.add(item);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/store/collect.do", req -> {
            JsonObject m = req.login();
            JsonObject store = store(server, req);
            if (following(server, m, store) != null) {
                throw new ShopServer.Refusal("您已关注该店铺");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", server.nextId("store_collect", "id"));
            c.add("member_id", m.get("member_id"));
            c.add("store_id", store.get("store_id"));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            server.table("store_collect").add(c);
            return ShopServer.ok("关注成功");
        });
        server.register("api/mobile/store/uncollect.do", req -> {
            JsonObject c = following(server, req.login(), store(server, req));
            if (c == null) {
                throw new ShopServer.Refusal("您还没有关注该店铺");
            }
            server.table("store_collect").remove(c);
            return ShopServer.ok("已取消关注");
        });
        server.register("api/mobile/store/fuse.do", req -> {
            JsonObject store = store(server, req);
            int id = store.get("store_id").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("store_url", "http://wap.shop.example/store/index.html?storeid=" + id);
            data.add("store_img", store.get("store_logo"));
            data.add("store_name", store.get("store_name"));
            data.addProperty("store_zxing_url", "qrcode/store-" + id + ".png");
            data.add("store_list", Catalogue.goodsItems(server, Catalogue.page(storeGoods(server, store), 1, 6)));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/shop.do", req -> ShopServer.ok(server.table("store_guide").get(0)));
    }

    /** The goods on sale that the store sells: its own, and the platform's for an agent store. */
    static List<JsonObject> storeGoods(ShopServer server, JsonObject store) {
        List<JsonObject> goods = new ArrayList<>();
        boolean agent = store.get("agent").getAsInt() == 1;
        for (JsonObject g : Catalogue.onSale(server)) {
            JsonObject owner = server.find("store", "store_id", g.get("store_id").getAsInt());
            if (owner == store || agent && owner.get("is_platform").getAsInt() == 1) {
                goods.add(g);
            }
        }
        return goods;
    }

    /** The store's running promotion (table "activity", for all its goods), or null. */
    static JsonObject activity(ShopServer server, int storeId) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject a : server.where("activity", "store_id", storeId)) {
            if (a.get("disabled").getAsInt() == 0 && a.get("start_time").getAsLong() <= now && now < a.get("end_time").getAsLong()) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject store(ShopServer server, ShopServer.Req req) {
        JsonObject store = server.find("store", "store_id", req.num("storeid", 0));
        if (store == null) {
            throw new ShopServer.Refusal("店铺不存在");
        }
        return store;
    }

    private static JsonObject following(ShopServer server, JsonObject member, JsonObject store) {
        for (JsonObject c : server.where("store_collect", "member_id", member.get("member_id").getAsInt())) {
            if (c.get("store_id").getAsInt() == store.get("store_id").getAsInt()) {
                return c;
            }
        }
        return null;
    }

    private static void addFavorite(ShopServer server, JsonObject m, JsonObject g) {
        JsonObject f = new JsonObject();
        f.addProperty("favorite_id", server.nextId("favorite", "favorite_id"));
        f.add("member_id", m.get("member_id"));
        f.add("goods_id", g.get("goods_id"));
        f.addProperty("favorite_time", System.currentTimeMillis() / 1000);
        server.table("favorite").add(f);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String id) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get(id).getAsInt()).reversed());
        return rows;
    }

    /** The store's categories under the parent, each with its children (StoreCategory.DataBean). */
    private static JsonArray storeCats(ShopServer server, int storeId, int parent) {
        JsonArray out = new JsonArray();
        for (JsonObject c : server.where("store_cat", "store_id", storeId)) {
            if (c.get("store_cat_pid").getAsInt() == parent) {
                JsonObject item = Catalogue.copy(c);
                item.add("children", storeCats(server, storeId, c.get("store_cat_id").getAsInt()));
                out.add(item);
            }
        }
        return out;
    }

    /**
     * A page of the store's goods, filtered by keyword, price and store category (cat_id, with its
     * children) and sorted by key (0 default, 1 new, 2 price, 3 sales, 4 views, 5 comments) in the
     * order asked for (desc unless "asc").
     */
    private static JsonArray storeGoodsList(ShopServer server, ShopServer.Req req) {
        JsonObject store = store(server, req);
        String keyword = req.str("keyword");
        String start = req.str("start_price");
        String end = req.str("end_price");
        int cat = req.num("cat_id", 0);
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : storeGoods(server, store)) {
            double price = g.get("price").getAsDouble();
            if ((keyword == null || Catalogue.holds(g, keyword))
                    && (start == null || price >= Double.parseDouble(start))
                    && (end == null || price <= Double.parseDouble(end))
                    && (cat == 0 || inStoreCat(server, g, cat))) {
                goods.add(g);
            }
        }
        String[] fields = {"goods_id", "create_time", "price", "buy_count", "view_count", "commentCount"};
        String field = fields[Math.max(0, Math.min(fields.length - 1, req.num("key", 0)))];
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : goods) {
            items.add(Catalogue.goodsItem(server, g));
        }
        Comparator<JsonObject> order = Comparator.comparingDouble(g -> g.get(field).getAsDouble());
        items.sort("asc".equals(req.str("order")) ? order : order.reversed());
        return Catalogue.array(Catalogue.page(items, req.num("page", 1), Catalogue.PAGE_SIZE));
    }

    private static boolean inStoreCat(ShopServer server, JsonObject g, int cat) {
        for (JsonObject c = server.find("store_cat", "store_cat_id", g.get("store_cat_id").getAsInt()); c != null;
             c = server.find("store_cat", "store_cat_id", c.get("store_cat_pid").getAsInt())) {
            if (c.get("store_cat_id").getAsInt() == cat) {
                return true;
            }
        }
        return false;
    }

    /** A page of the goods with the tag, as StoreTagGoods.DataBean. */
    private static JsonArray tagItems(ShopServer server, List<JsonObject> goods, JsonObject tag, int page) {
        List<JsonObject> tagged = new ArrayList<>();
        for (JsonObject g : goods) {
            if (Catalogue.tagged(g, tag.get("tag_id").getAsInt())) {
                JsonObject item = Catalogue.goodsItem(server, g);
                item.add("buy_num", g.get("buy_count"));
                item.add("tag_id", tag.get("tag_id"));
                item.addProperty("ordernum", tagged.size());
                tagged.add(item);
            }
        }
        return Catalogue.array(Catalogue.page(tagged, page, Catalogue.PAGE_SIZE));
    }
}
