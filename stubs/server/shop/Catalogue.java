package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue: categories (goods_cat, three levels by parent_id), brands, goods with their
 * products (one per spec combination), specs, galleries, tags and comments; the goods list with
 * its keyword search, filters and sorts, the hot keywords (counted as people search), adverts and
 * the app's version check.
 */
final class Catalogue {
    static final int PAGE_SIZE = 10;
    private static final String[][] PRICES = {{"0_100", "100元以下"}, {"100_200", "100-200元"},
            {"200_500", "200-500元"}, {"500_", "500元以上"}};

    private Catalogue() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/goodscat/list.do", req -> {
            String catId = req.str("cat_id");
            if (catId == null) {
                JsonArray tops = new JsonArray();
                for (JsonObject top : children(server, 0)) {
                    JsonObject t = category(top);
                    t.add("children", groups(server, top));
                    tops.add(t);
                }
                return ShopServer.ok(tops);
            }
            JsonObject top = server.find("goods_cat", "cat_id", catId);
            if (top == null) {
                throw new ShopServer.Refusal("分类不存在");
            }
            return ShopServer.ok(groups(server, top));
        });
        server.register("api/mobile/goods/list.do", req -> {
            String keyword = req.str("keyword");
            if (keyword != null && !keyword.trim().isEmpty() && req.num("page", 1) == 1) {
                countKeyword(server, keyword.trim());
            }
            List<JsonObject> goods = search(server, req);
            String[] sort = (req.str("sort") == null ? "def_desc" : req.str("sort")).split("_");
            String field = sortField(sort[0]);
            Comparator<JsonObject> order = Comparator.comparingDouble(g -> field.equals("comment_count")
                    ? comments(server, g).size() : g.get(field).getAsDouble());
            goods.sort(sort.length > 1 && sort[1].equals("asc") ? order : order.reversed());
            return ShopServer.ok(goodsItems(server, page(goods, req.num("page", 1), PAGE_SIZE)));
        });
        server.register("api/mobile/goods/filter.do", req -> {
            List<JsonObject> goods = search(server, req);
            Map<String, String> cats = new LinkedHashMap<>();
            Map<String, String> brands = new LinkedHashMap<>();
            Map<String, String> prices = new LinkedHashMap<>();
            for (JsonObject g : goods) {
                JsonObject cat = server.find("goods_cat", "cat_id", g.get("cat_id").getAsInt());
                cats.put(cat.get("cat_id").getAsString(), cat.get("name").getAsString());
                JsonObject brand = server.find("brand", "brand_id", g.get("brand_id").getAsInt());
                brands.put(brand.get("brand_id").getAsString(), brand.get("name").getAsString());
            }
            for (String[] p : PRICES) {
                for (JsonObject g : goods) {
                    if (inPrice(g, p[0])) {
                        prices.put(p[0], p[1]);
                    }
                }
            }
            JsonArray filters = new JsonArray();
            addFilter(filters, "分类", "cat", cats);
            addFilter(filters, "品牌", "brand", brands);
            addFilter(filters, "价格", "price", prices);
            return ShopServer.ok(filters);
        });
        server.register("api/mobile/goods/detail.do", req -> {
            JsonObject g = goods(server, req.str("goodsid"));
            g.addProperty("view_count", g.get("view_count").getAsInt() + 1);
            JsonObject d = goodsItem(server, g);
            JsonObject product = server.where("product", "goods_id", g.get("goods_id").getAsInt()).get(0);
            d.addProperty("product_id", product.get("product_id").getAsInt());
            d.addProperty("specs", product.get("specs").getAsString());
            JsonArray specList = new JsonArray();
            for (JsonElement v : product.getAsJsonArray("spec_value_ids")) {
                JsonObject s = new JsonObject();
                s.addProperty("spec_id", server.find("spec_value", "spec_value_id", v.getAsInt()).get("spec_id").getAsInt());
                s.addProperty("spec_value_id", v.getAsInt());
                specList.add(s);
            }
            d.add("specList", specList);
            d.addProperty("comment_count", comments(server, g).size());
            d.addProperty("comment_percent", d.get("commentPercent").getAsString());
            JsonObject m = req.member();
            d.addProperty("favorited", m != null && favorite(server, m, g) != null);
            d.addProperty("flag", 0);
            d.add("activity", Stores.activity(server, g.get("store_id").getAsInt()));
            return ShopServer.ok(d);
        });
        server.register("api/mobile/goods/gallery.do", req -> {
            JsonObject g = goods(server, req.str("goodsid"));
            List<JsonObject> images = server.where("goods_gallery", "goods_id", g.get("goods_id").getAsInt());
            images.sort(Comparator.comparingInt(i -> i.get("sort").getAsInt()));
            return ShopServer.ok(array(images));
        });
        server.register("api/mobile/goods/spec.do", req -> {
            JsonObject g = goods(server, req.str("goodsid"));
            Map<Integer, JsonArray> values = new LinkedHashMap<>();
            JsonArray products = new JsonArray();
            for (JsonObject p : server.where("product", "goods_id", g.get("goods_id").getAsInt())) {
                JsonObject bean = copy(p);
                JsonArray specs = new JsonArray();
                for (JsonElement id : p.getAsJsonArray("spec_value_ids")) {
                    JsonObject v = server.find("spec_value", "spec_value_id", id.getAsInt());
                    specs.add(v);
                    JsonArray used = values.computeIfAbsent(v.get("spec_id").getAsInt(), k -> new JsonArray());
                    if (!used.contains(v)) {
                        used.add(v);
                    }
                }
                bean.add("specList", specs);
                bean.addProperty("specsvIdJson", p.get("spec_value_ids").toString());
                products.add(bean);
            }
            JsonArray specList = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : values.entrySet()) {
                JsonObject spec = copy(server.find("spec", "spec_id", e.getKey()));
                spec.add("valueList", e.getValue());
                specList.add(spec);
            }
            JsonObject data = new JsonObject();
            data.addProperty("have_spec", g.get("have_spec").getAsInt());
            data.add("productList", products);
            data.add("specList", specList);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/goods/listbytag.do", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : onSale(server)) {
                if (tagged(g, req.num("tagid", 0))) {
                    goods.add(g);
                }
            }
            return ShopServer.ok(goodsItems(server, page(goods, req.num("page", 1), PAGE_SIZE)));
        });
        server.register("api/mobile/system/hot-keyword.do", req -> {
            List<JsonObject> words = rows(server, "hot_keyword");
            words.sort(Comparator.comparingInt((JsonObject w) -> w.get("count").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject w : words.subList(0, Math.min(10, words.size()))) {
                out.add(w.get("keyword"));
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/adv/detail.do", req -> {
            JsonObject adv = server.find("adv", "aid", req.num("advid", 0));
            if (adv == null) {
                throw new ShopServer.Refusal("广告不存在");
            }
            return ShopServer.ok(adv);
        });
        server.register("api/mobile/comment/hot.do", req -> {
            List<JsonObject> list = comments(server, goods(server, req.str("goodsid")));
            list.sort(Comparator.comparingInt((JsonObject c) -> c.get("is_top").getAsInt())
                    .thenComparingInt(c -> c.get("grade").getAsInt())
                    .thenComparingLong(c -> c.get("dateline").getAsLong()).reversed());
            return ShopServer.ok(commentItems(server, list.subList(0, Math.min(3, list.size()))));
        });
        server.register("api/mobile/comment/list.do", req -> {
            int min = req.num("min", -1);
            int max = req.num("max", 5);
            boolean onlyImage = req.num("onlyimage", 0) == 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : comments(server, goods(server, req.str("goodsid")))) {
                int grade = c.get("grade").getAsInt();
                if (grade > min && grade <= max && (!onlyImage || c.getAsJsonArray("gallery").size() > 0)) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparingLong((JsonObject c) -> c.get("dateline").getAsLong()).reversed());
            return ShopServer.ok(commentItems(server, page(list, req.num("page", 1), PAGE_SIZE)));
        });
        server.register("api/mobile/comment/count.do", req -> {
            int good = 0, general = 0, poor = 0, image = 0;
            List<JsonObject> list = comments(server, goods(server, req.str("goodsid")));
            for (JsonObject c : list) {
                int grade = c.get("grade").getAsInt();
                good += grade > 3 ? 1 : 0;
                general += grade == 3 ? 1 : 0;
                poor += grade < 3 ? 1 : 0;
                image += c.getAsJsonArray("gallery").size() > 0 ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("all", list.size());
            data.addProperty("good", good);
            data.addProperty("general", general);
            data.addProperty("poor", poor);
            data.addProperty("image", image);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/app/version/android.do",
                req -> ShopServer.ok(server.find("app_version", "platform", "android")));
    }

    // ---- shared with the other areas ----

    /** A shallow copy of the row, to answer with without changing it. */
    static JsonObject copy(JsonObject row) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        return c;
    }

    static List<JsonObject> rows(ShopServer server, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /** The rows of one page (numbered from 1). */
    static List<JsonObject> page(List<JsonObject> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** The goods on sale, in their table's order. */
    static List<JsonObject> onSale(ShopServer server) {
        return server.where("goods", "market_enable", 1);
    }

    /** A goods item as the lists show it (Goods.DataBean): the row with its comment figures. */
    static JsonObject goodsItem(ShopServer server, JsonObject g) {
        JsonObject item = copy(g);
        List<JsonObject> list = comments(server, g);
        int good = 0;
        for (JsonObject c : list) {
            good += c.get("grade").getAsInt() > 3 ? 1 : 0;
        }
        item.addProperty("commentCount", list.size());
        item.addProperty("commentPercent", (list.isEmpty() ? 100 : good * 100 / list.size()) + "%");
        return item;
    }

    static JsonArray goodsItems(ShopServer server, List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) {
            a.add(goodsItem(server, g));
        }
        return a;
    }

    /** The goods on sale with this id; refused when there is none. */
    static JsonObject goods(ShopServer server, String id) {
        JsonObject g = id == null ? null : server.find("goods", "goods_id", id.trim());
        if (g == null || g.get("market_enable").getAsInt() != 1) {
            throw new ShopServer.Refusal("商品不存在");
        }
        return g;
    }

    /** The member's favourite row of the goods, or null. */
    static JsonObject favorite(ShopServer server, JsonObject member, JsonObject goods) {
        for (JsonObject f : server.where("favorite", "member_id", member.get("member_id").getAsInt())) {
            if (f.get("goods_id").getAsInt() == goods.get("goods_id").getAsInt()) {
                return f;
            }
        }
        return null;
    }

    static boolean tagged(JsonObject g, int tagId) {
        for (JsonElement t : g.getAsJsonArray("tags")) {
            if (t.getAsInt() == tagId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the keyword is in the goods' name or description. */
    static boolean holds(JsonObject g, String keyword) {
        String k = keyword.trim().toLowerCase();
        return g.get("name").getAsString().toLowerCase().contains(k)
                || g.get("intro").getAsString().toLowerCase().contains(k);
    }

    // ---- this area's own ----

    private static List<JsonObject> children(ShopServer server, int parent) {
        List<JsonObject> cats = server.where("goods_cat", "parent_id", parent);
        cats.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        return cats;
    }

    private static JsonObject category(JsonObject cat) {
        JsonObject c = new JsonObject();
        c.add("cat_id", cat.get("cat_id"));
        c.add("name", cat.get("name"));
        c.add("image", cat.get("image"));
        return c;
    }

    /** The second level of a top category, each with its leaves (Sorts.DataBean.ChildrenBean2). */
    private static JsonArray groups(ShopServer server, JsonObject top) {
        JsonArray groups = new JsonArray();
        for (JsonObject group : children(server, top.get("cat_id").getAsInt())) {
            JsonObject g = category(group);
            JsonArray leaves = new JsonArray();
            for (JsonObject leaf : children(server, group.get("cat_id").getAsInt())) {
                leaves.add(category(leaf));
            }
            g.add("children", leaves);
            groups.add(g);
        }
        return groups;
    }

    /** Whether the goods' category is the category or lies under it. */
    private static boolean inCategory(ShopServer server, JsonObject g, int cat) {
        for (JsonObject c = server.find("goods_cat", "cat_id", g.get("cat_id").getAsInt()); c != null;
             c = server.find("goods_cat", "cat_id", c.get("parent_id").getAsInt())) {
            if (c.get("cat_id").getAsInt() == cat) {
                return true;
            }
        }
        return false;
    }

    private static boolean inPrice(JsonObject g, String range) {
        String[] r = (range + " ").split("_");
        double price = g.get("price").getAsDouble();
        return (r[0].trim().isEmpty() || price >= Double.parseDouble(r[0].trim()))
                && (r[1].trim().isEmpty() || price < Double.parseDouble(r[1].trim()));
    }

    /** The goods on sale that hold the keyword and lie in the category, brand and price range asked for. */
    private static List<JsonObject> search(ShopServer server, ShopServer.Req req) {
        String keyword = req.str("keyword");
        int cat = req.num("cat", 0);
        int brand = req.num("brand", 0);
        String price = req.str("price");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : onSale(server)) {
            if ((keyword == null || holds(g, keyword)) && (cat == 0 || inCategory(server, g, cat))
                    && (brand == 0 || g.get("brand_id").getAsInt() == brand)
                    && (price == null || price.isEmpty() || inPrice(g, price))) {
                out.add(g);
            }
        }
        return out;
    }

    private static String sortField(String key) {
        switch (key) {
            case "buynum":
                return "buy_count";
            case "price":
                return "price";
            case "view":
                return "view_count";
            case "grade":
                return "comment_count";
            default:
                return "goods_id";
        }
    }

    private static void countKeyword(ShopServer server, String keyword) {
        JsonObject w = server.find("hot_keyword", "keyword", keyword);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("keyword", keyword);
            w.addProperty("count", 0);
            server.table("hot_keyword").add(w);
        }
        w.addProperty("count", w.get("count").getAsInt() + 1);
    }

    private static void addFilter(JsonArray filters, String name, String type, Map<String, String> values) {
        if (values.isEmpty()) {
            return;
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : values.entrySet()) {
            JsonObject v = new JsonObject();
            v.addProperty("name", e.getValue());
            v.addProperty("value", e.getKey());
            list.add(v);
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("type", type);
        f.add("valueList", list);
        filters.add(f);
    }

    /** The shown comments of the goods. */
    private static List<JsonObject> comments(ShopServer server, JsonObject g) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : server.where("comment", "goods_id", g.get("goods_id").getAsInt())) {
            if (c.get("status").getAsInt() == 1) {
                list.add(c);
            }
        }
        return list;
    }

    /** Comments as HotComment.DataBean: with the writer's name and face. */
    private static JsonArray commentItems(ShopServer server, List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) {
            JsonObject item = copy(c);
            JsonObject m = server.find("member", "member_id", c.get("member_id").getAsInt());
            item.addProperty("uname", m == null ? "" : m.get("username").getAsString());
            item.addProperty("face", m == null ? "" : m.get("face").getAsString());
            JsonArray gallery = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("gallery")) {
                JsonObject img = copy(e.getAsJsonObject());
                img.add("comment_id", c.get("comment_id"));
                gallery.add(img);
            }
            item.add("gallery", gallery);
            a.add(item);
        }
        return a;
    }
}
