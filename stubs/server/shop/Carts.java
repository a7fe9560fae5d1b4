package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart and the checkout's figures. Table "cart" holds one line per member, product, selling
 * store and source (0 the cart, 1 the group-buy line that goes straight to a group order), with
 * its count and whether it is checked. The checkout figures each store of the checked lines
 * apart: its goods, the shipping of the chosen shipping type by weight (table "dly_type"), the
 * store's promotion and the chosen coupon (Bonuses); the choices that order/change-ship-bonus.do
 * makes stay in the session until the next checkout starts (cart/list-selected.do).
 */
final class Carts {
    private Carts() {
    }

    /** One store of a checkout: its lines, shipping type, coupon (a member_bonus row) and figures. */
    static final class Store {
        int storeId;
        List<JsonObject> lines = new ArrayList<>();
        int typeId;
        JsonObject bonus;
        JsonObject price;
    }

    static void register(ShopServer server) {
        server.register("api/mobile/cart/add.do", req -> {
            JsonObject m = req.login();
            JsonObject p = server.find("product", "product_id", req.num("productid", 0));
            if (p == null) {
                throw new ShopServer.Refusal("商品不存在");
            }
            JsonObject g = Catalogue.goods(server, p.get("goods_id").getAsString());
            int num = req.num("num", 1);
            if (num < 1) {
                throw new ShopServer.Refusal("购买数量不正确");
            }
            int storeId = g.get("store_id").getAsInt();
            if (req.num("storeid", 0) != 0) {
                JsonObject store = server.find("store", "store_id", req.num("storeid", 0));
                if (store == null || !Stores.storeGoods(server, store).contains(g)) {
                    throw new ShopServer.Refusal("该店铺不销售此商品");
                }
                storeId = store.get("store_id").getAsInt();
            }
            int source = req.num("source", 0) == 1 ? 1 : 0;
            if (source == 1) {
                remove(server, lines(server, m.get("member_id").getAsInt(), 1));
            }
            JsonObject line = null;
            for (JsonObject l : lines(server, m.get("member_id").getAsInt(), source)) {
                if (l.get("product_id").getAsInt() == p.get("product_id").getAsInt() && l.get("store_id").getAsInt() == storeId) {
                    line = l;
                }
            }
            int total = num + (line == null ? 0 : line.get("num").getAsInt());
            if (total > p.get("enable_store").getAsInt()) {
                throw new ShopServer.Refusal("库存不足");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("cart_id", server.nextId("cart", "cart_id"));
                line.add("member_id", m.get("member_id"));
                line.add("product_id", p.get("product_id"));
                line.add("goods_id", g.get("goods_id"));
                line.addProperty("store_id", storeId);
                line.addProperty("source", source);
                line.addProperty("is_check", 1);
                server.table("cart").add(line);
            }
            line.addProperty("num", total);
            return count(server, req, "加入购物车成功");
        });
        server.register("api/mobile/cart/count.do", req -> count(server, req, ""));
        server.register("api/mobile/cart/list2.do", req -> cart(server, req, 0));
        server.register("api/mobile/cart/list.do", req -> cart(server, req, 1));
        server.register("api/mobile/cart/update.do", req -> {
            JsonObject line = mine(server, req, req.str("cartid"));
            int num = req.num("num", 0);
            if (num < 1) {
                throw new ShopServer.Refusal("购买数量不正确");
            }
            if (num > product(server, line).get("enable_store").getAsInt()) {
                throw new ShopServer.Refusal("库存不足");
            }
            line.addProperty("num", num);
            return count(server, req, "更新成功");
        });
        server.register("api/mobile/cart/delete.do", req -> {
            List<JsonObject> gone = new ArrayList<>();
            for (String id : req.all("cartids")) {
                gone.add(mine(server, req, id));
            }
            if (gone.isEmpty()) {
                throw new ShopServer.Refusal("请选择要删除的商品");
            }
            remove(server, gone);
            return count(server, req, "删除成功");
        });
        server.register("api/mobile/cart/clean.do", req -> {
            remove(server, lines(server, req.memberId(), 0));
            return count(server, req, "清空成功");
        });
        server.register("api/mobile/cart/total.do", req -> {
            JsonObject m = req.member();
            return ShopServer.ok(figures(server, m == null ? new ArrayList<>() : selected(server, m.get("member_id").getAsInt(), 0), 0, null));
        });
        server.register("api/mobile/cart/check-product.do", req -> check(server, req, "product_id", req.num("product_id", 0)));
        server.register("api/mobile/cart/check-store.do", req -> check(server, req, "store_id", req.num("store_id", 0)));
        server.register("api/mobile/cart/check-all.do", req -> check(server, req, null, 0));
        server.register("api/mobile/cart/delete-declar-goods.do", req -> {
            int memberId = req.memberId();
            List<JsonObject> gone = new ArrayList<>();
            String goodsId = req.str("goodsId");
            for (JsonObject l : lines(server, memberId, goodsId == null ? 0 : 1)) {
                if (goodsId == null ? server.find("declar_goods", "goods_id", l.get("goods_id").getAsInt()) != null
                        : l.get("goods_id").getAsString().equals(goodsId.trim())) {
                    gone.add(l);
                }
            }
            remove(server, gone);
            return ShopServer.ok("删除成功");
        });
        server.register("api/mobile/cart/list-selected.do", req -> {
            int source = req.num("source", 0) == 1 ? 1 : 0;
            req.session().remove("checkout");
            checkout(req).addProperty("source", source);
            return ShopServer.ok(storeList(server, req, selected(server, req.memberId(), source)));
        });
        server.register("api/mobile/order/bonus.do", req -> {
            int memberId = req.memberId();
            JsonArray list = new JsonArray();
            long total = 0;
            for (Store s : stores(server, req, selected(server, memberId, source(req)), 0)) {
                JsonObject store = new JsonObject();
                store.addProperty("store_id", s.storeId);
                store.add("store_name", server.find("store", "store_id", s.storeId).get("store_name"));
                JsonArray bonuses = new JsonArray();
                for (JsonObject b : Bonuses.usable(server, memberId, s.storeId, s.price.get("goodsPrice").getAsDouble())) {
                    bonuses.add(Bonuses.item(server, b));
                }
                store.add("bonusList", bonuses);
                total += bonuses.size();
                list.add(store);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalNum", total);
            data.add("totalStoreBonus", list);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/order/change-ship-bonus.do", req -> {
            List<String> storeIds = req.all("store_ids");
            List<String> typeIds = req.all("type_ids");
            List<String> bonusIds = req.all("bonus_ids");
            if (storeIds.isEmpty() || storeIds.size() != typeIds.size() || storeIds.size() != bonusIds.size()) {
                throw new ShopServer.Refusal("参数不正确");
            }
            int memberId = req.memberId();
            Map<Integer, Store> byStore = new LinkedHashMap<>();
            for (Store s : stores(server, req, selected(server, memberId, source(req)), 0)) {
                byStore.put(s.storeId, s);
            }
            Store last = null;
            for (int i = 0; i < storeIds.size(); i++) {
                Store s = byStore.get(Integer.parseInt(storeIds.get(i)));
                int typeId = Integer.parseInt(typeIds.get(i));
                int bonusId = Integer.parseInt(bonusIds.get(i));
                if (s == null) {
                    throw new ShopServer.Refusal("该店铺没有要结算的商品");
                }
                if (typeId > 0 && server.find("dly_type", "type_id", typeId) == null) {
                    throw new ShopServer.Refusal("配送方式不存在");
                }
                if (bonusId > 0 && Bonuses.usable(server, memberId, bonusId, s.storeId, s.price.get("goodsPrice").getAsDouble()) == null) {
                    throw new ShopServer.Refusal("该优惠券不可用");
                }
                choose(req, s.storeId, typeId > 0 ? typeId : s.typeId, bonusId);
                last = s;
            }
            return ShopServer.ok(store(server, req, last.storeId, last.lines, 0).price);
        });
        server.register("api/mobile/order/use-bonus.do", req -> {
            int memberId = req.memberId();
            JsonObject b = server.find("member_bonus", "bonus_id", req.num("bonusid", 0));
            for (Store s : stores(server, req, selected(server, memberId, source(req)), 0)) {
                if (b != null && b.get("store_id").getAsInt() == s.storeId && Bonuses.usable(server, memberId,
                        b.get("bonus_id").getAsInt(), s.storeId, s.price.get("goodsPrice").getAsDouble()) != null) {
                    choose(req, s.storeId, s.typeId, b.get("bonus_id").getAsInt());
                    return ShopServer.ok("优惠券使用成功");
                }
            }
            throw new ShopServer.Refusal("该优惠券不可用");
        });
        server.register("api/mobile/order/orderprice.do", req -> ShopServer.ok(sum(
                stores(server, req, selected(server, req.memberId(), source(req)), req.num("shippingid", 0)))));
    }

    // ---- shared with the other areas ----

    /** The member's cart lines of the source (0 the cart, 1 the group-buy line), in the order added. */
    static List<JsonObject> lines(ShopServer server, int memberId, int source) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : server.where("cart", "member_id", memberId)) {
            if (l.get("source").getAsInt() == source) {
                out.add(l);
            }
        }
        return out;
    }

    /** The member's checked lines of the source. */
    static List<JsonObject> selected(ShopServer server, int memberId, int source) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines(server, memberId, source)) {
            if (l.get("is_check").getAsInt() == 1) {
                out.add(l);
            }
        }
        return out;
    }

    static void remove(ShopServer server, List<JsonObject> lines) {
        for (JsonObject l : lines) {
            server.table("cart").remove(l);
        }
    }

    static JsonObject product(ShopServer server, JsonObject line) {
        return server.find("product", "product_id", line.get("product_id").getAsInt());
    }

    /** The line's unit price: its product's, or the group price that a group-buy checkout set on it. */
    static double price(ShopServer server, JsonObject line) {
        return line.has("collage_price") ? line.get("collage_price").getAsDouble()
                : product(server, line).get("price").getAsDouble();
    }

    /**
     * The lines by store, each with its shipping type (the session's choice, else defaultType when
     * it is one, else the first type), its chosen coupon while it is usable, and its figures.
     */
    static List<Store> stores(ShopServer server, ShopServer.Req req, List<JsonObject> lines, int defaultType) {
        Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            byStore.computeIfAbsent(l.get("store_id").getAsInt(), k -> new ArrayList<>()).add(l);
        }
        List<Store> out = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> e : byStore.entrySet()) {
            out.add(store(server, req, e.getKey(), e.getValue(), defaultType));
        }
        return out;
    }

    /** The checkout figures of all the stores (Total.DataBean). */
    static JsonObject sum(List<Store> stores) {
        JsonObject total = figures(null, new ArrayList<>(), 0, null);
        for (Store s : stores) {
            for (String key : new String[]{"goodsPrice", "weight", "shippingPrice", "discountPrice", "actDiscount", "orderPrice", "needPayMoney", "point"}) {
                total.addProperty(key, money(total.get(key).getAsDouble() + s.price.get(key).getAsDouble()));
            }
            if (s.bonus != null && total.get("bonus_id").getAsInt() == 0) {
                total.add("bonus_id", s.bonus.get("bonus_id"));
            }
        }
        return total;
    }

    /** The stores of the lines as cart/list-selected.do answers them (OrderGoodsModel.DataBean). */
    static JsonArray storeList(ShopServer server, ShopServer.Req req, List<JsonObject> lines) {
        JsonArray out = new JsonArray();
        for (Store s : stores(server, req, lines, 0)) {
            JsonObject bean = storeBean(server, s.storeId, s.lines);
            bean.add("storeprice", s.price);
            bean.addProperty("shiptypeid", s.typeId);
            JsonArray ships = new JsonArray();
            for (JsonObject t : Catalogue.rows(server, "dly_type")) {
                JsonObject ship = new JsonObject();
                ship.add("type_id", t.get("type_id"));
                ship.add("name", t.get("name"));
                ship.addProperty("shipPrice", fee(t, s.price.get("weight").getAsDouble()));
                ships.add(ship);
            }
            bean.add("shiplist", ships);
            out.add(bean);
        }
        return out;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ---- this area's own ----

    private static int source(ShopServer.Req req) {
        return checkout(req).get("source").getAsInt();
    }

    /** The session's checkout: its source and each store's shipping type and coupon. */
    private static JsonObject checkout(ShopServer.Req req) {
        JsonObject c = (JsonObject) req.session().get("checkout");
        if (c == null) {
            c = new JsonObject();
            c.addProperty("source", 0);
            c.add("stores", new JsonObject());
            req.session().put("checkout", c);
        }
        return c;
    }

    private static void choose(ShopServer.Req req, int storeId, int typeId, int bonusId) {
        JsonObject choice = new JsonObject();
        choice.addProperty("type_id", typeId);
        choice.addProperty("bonus_id", bonusId);
        checkout(req).getAsJsonObject("stores").add(String.valueOf(storeId), choice);
    }

    private static Store store(ShopServer server, ShopServer.Req req, int storeId, List<JsonObject> lines, int defaultType) {
        Store s = new Store();
        s.storeId = storeId;
        s.lines = lines;
        JsonObject choice = checkout(req).getAsJsonObject("stores").getAsJsonObject(String.valueOf(storeId));
        s.typeId = choice != null ? choice.get("type_id").getAsInt()
                : server.find("dly_type", "type_id", defaultType) != null ? defaultType
                : Catalogue.rows(server, "dly_type").get(0).get("type_id").getAsInt();
        double goods = figures(server, lines, 0, null).get("goodsPrice").getAsDouble();
        s.bonus = choice == null ? null : Bonuses.usable(server, req.memberId(), choice.get("bonus_id").getAsInt(), storeId, goods);
        s.price = figures(server, lines, s.typeId, s.bonus);
        promote(server, s);
        return s;
    }

    /**
     * The store's running promotion (Stores.activity) on its figures once its goods reach the
     * promotion's amount: the amount off, free shipping and the points it gives.
     */
    private static void promote(ShopServer server, Store s) {
        JsonObject act = Stores.activity(server, s.storeId);
        JsonObject f = s.price;
        double goods = f.get("goodsPrice").getAsDouble();
        if (act == null || goods < act.get("full_money").getAsDouble()) {
            return;
        }
        if (act.get("is_full_minus").getAsInt() == 1) {
            f.add("actDiscount", act.get("minus_value"));
        }
        if (act.get("is_free_ship").getAsInt() == 1) {
            f.add("act_free_ship", f.get("shippingPrice"));
            f.addProperty("shippingPrice", 0.0);
        }
        if (act.get("is_send_point").getAsInt() == 1) {
            f.add("point", act.get("point_value"));
        }
        double shipping = f.get("shippingPrice").getAsDouble();
        f.addProperty("orderPrice", money(goods + shipping));
        f.addProperty("needPayMoney", money(Math.max(0, goods + shipping - f.get("discountPrice").getAsDouble()
                - f.get("actDiscount").getAsDouble())));
    }

    /** The figures of the lines with the shipping type (0: none) and coupon (Total.DataBean). */
    private static JsonObject figures(ShopServer server, List<JsonObject> lines, int typeId, JsonObject bonus) {
        double goods = 0, weight = 0;
        for (JsonObject l : lines) {
            JsonObject p = product(server, l);
            goods += price(server, l) * l.get("num").getAsInt();
            weight += p.get("weight").getAsDouble() * l.get("num").getAsInt();
        }
        double shipping = typeId == 0 ? 0 : fee(server.find("dly_type", "type_id", typeId), weight);
        double discount = bonus == null ? 0
                : Math.min(goods, server.find("bonus_type", "type_id", bonus.get("type_id").getAsInt()).get("type_money").getAsDouble());
        JsonObject f = new JsonObject();
        f.addProperty("goodsPrice", money(goods));
        f.addProperty("weight", weight);
        f.addProperty("shippingPrice", shipping);
        f.addProperty("discountPrice", money(discount));
        f.addProperty("actDiscount", 0.0);
        f.addProperty("orderPrice", money(goods + shipping));
        f.addProperty("needPayMoney", money(goods + shipping - discount));
        f.addProperty("point", 0);
        f.addProperty("gift_id", 0);
        f.addProperty("bonus_id", bonus == null ? 0 : bonus.get("bonus_id").getAsInt());
        return f;
    }

    /** The shipping of the weight (grams): the first unit's price, then each further unit's. */
    private static double fee(JsonObject type, double weight) {
        double first = type.get("firstunit").getAsDouble();
        double more = Math.max(0, Math.ceil((weight - first) / type.get("continueunit").getAsDouble()));
        return weight <= 0 ? 0 : money(type.get("firstprice").getAsDouble() + more * type.get("continueprice").getAsDouble());
    }

    /** The cart of the source as Cart: its stores with their lines, the count and the checked total. */
    private static JsonObject cart(ShopServer server, ShopServer.Req req, int source) {
        JsonObject m = req.member();
        List<JsonObject> lines = m == null ? new ArrayList<>() : lines(server, m.get("member_id").getAsInt(), source);
        Map<Integer, List<JsonObject>> byStore = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject l : lines) {
            byStore.computeIfAbsent(l.get("store_id").getAsInt(), k -> new ArrayList<>()).add(l);
            count += l.get("num").getAsInt();
        }
        JsonArray stores = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byStore.entrySet()) {
            JsonObject bean = storeBean(server, e.getKey(), e.getValue());
            bean.add("storeprice", figures(server, e.getValue(), 0, null));
            stores.add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        data.add("total", figures(server, m == null ? lines : selected(server, m.get("member_id").getAsInt(), source), 0, null)
                .get("goodsPrice"));
        data.add("storelist", stores);
        return ShopServer.ok(data);
    }

    /** A store of the cart (Cart.DataBean.StorelistBean) with its lines. */
    private static JsonObject storeBean(ShopServer server, int storeId, List<JsonObject> lines) {
        JsonObject store = server.find("store", "store_id", storeId);
        JsonObject act = Stores.activity(server, storeId);
        JsonObject bean = new JsonObject();
        bean.addProperty("store_id", storeId);
        bean.add("store_name", store.get("store_name"));
        if (act != null) {
            bean.add("activity", act);
            bean.add("activity_id", act.get("activity_id"));
            bean.add("activity_name", act.get("activity_name"));
        }
        JsonArray goods = new JsonArray();
        int agent = 0;
        for (JsonObject l : lines) {
            JsonObject p = product(server, l);
            JsonObject g = server.find("goods", "goods_id", l.get("goods_id").getAsInt());
            JsonObject item = new JsonObject();
            item.add("id", l.get("cart_id"));
            item.add("product_id", l.get("product_id"));
            item.add("goods_id", l.get("goods_id"));
            item.addProperty("store_id", storeId);
            item.add("store_name", store.get("store_name"));
            item.add("name", g.get("name"));
            item.add("sn", p.get("sn"));
            item.add("specs", p.get("specs"));
            item.add("image_default", g.get("thumbnail"));
            item.addProperty("price", price(server, l));
            item.add("mktprice", g.get("mktprice"));
            item.add("num", l.get("num"));
            item.addProperty("subtotal", money(price(server, l) * l.get("num").getAsInt()));
            item.add("weight", p.get("weight"));
            item.add("catid", g.get("cat_id"));
            item.add("is_check", l.get("is_check"));
            item.addProperty("activity_id", act == null ? 0 : act.get("activity_id").getAsInt());
            item.addProperty("isPlatfort", storeId == g.get("store_id").getAsInt() ? 0 : 1);
            agent = Math.max(agent, item.get("isPlatfort").getAsInt());
            goods.add(item);
        }
        bean.add("goodslist", goods);
        bean.addProperty("isPlatfort", agent);
        return bean;
    }

    /** ToCart: the message and the number of goods in the member's cart (0 for a guest). */
    private static JsonObject count(ShopServer server, ShopServer.Req req, String message) {
        JsonObject m = req.member();
        int count = 0;
        for (JsonObject l : m == null ? new ArrayList<JsonObject>() : lines(server, m.get("member_id").getAsInt(), 0)) {
            count += l.get("num").getAsInt();
        }
        JsonObject out = ShopServer.ok(message);
        out.addProperty("count", count);
        return out;
    }

    /** The member's cart line with this id; refused when there is none. */
    private static JsonObject mine(ShopServer server, ShopServer.Req req, String cartId) {
        JsonObject line = cartId == null ? null : server.find("cart", "cart_id", cartId.trim());
        if (line == null || line.get("member_id").getAsInt() != req.memberId()) {
            throw new ShopServer.Refusal("购物车中没有该商品");
        }
        return line;
    }

    /** Checks or unchecks the cart's lines whose field has the value (all of them for a null field). */
    private static JsonObject check(ShopServer server, ShopServer.Req req, String field, int value) {
        int checked = Boolean.parseBoolean(req.str("checked")) ? 1 : 0;
        int found = 0;
        for (JsonObject l : lines(server, req.memberId(), 0)) {
            if (field == null || l.get(field).getAsInt() == value) {
                l.addProperty("is_check", checked);
                found++;
            }
        }
        if (found == 0) {
            throw new ShopServer.Refusal("购物车中没有该商品");
        }
        return count(server, req, "");
    }
}
