package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Coupons: a store's coupon kinds ("bonus_type": its value, the goods amount it needs and its dates)
 * and the coupons that members have received ("member_bonus", one per member and kind, used once
 * on an order). The platform's coupons are the platform store's kinds, offered to each member once.
 */
final class Bonuses {
    private Bonuses() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/member/bonus.do", req -> {
            int type = req.num("type", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : server.where("member_bonus", "member_id", req.memberId())) {
                if (state(server, b) == type) {
                    list.add(b);
                }
            }
            list.sort(Comparator.comparingInt((JsonObject b) -> b.get("bonus_id").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject b : Catalogue.page(list, req.num("page", 1), Catalogue.PAGE_SIZE)) {
                out.add(item(server, b));
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/member/bonus-count.do", req -> {
            int[] counts = new int[4];
            for (JsonObject b : server.where("member_bonus", "member_id", req.memberId())) {
                counts[state(server, b)]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("unused_count", counts[1]);
            data.addProperty("used_count", counts[2]);
            data.addProperty("expired_count", counts[3]);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/store/bonus-list.do", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : offered(server, req.num("storeid", 0))) {
                out.add(t);
            }
            return ShopServer.ok(out);
        });
        server.register("api/b2b2c/bonus/receive-bonus.do", req -> {
            JsonObject m = req.login();
            JsonObject t = server.find("bonus_type", "type_id", req.num("type_id", 0));
            if (t == null || t.get("store_id").getAsInt() != req.num("store_id", 0) || !offered(t)) {
                throw new ShopServer.Refusal("优惠券不存在或已过期");
            }
            if (received(server, m, t)) {
                throw new ShopServer.Refusal("您已领取过该优惠券");
            }
            receive(server, m, t);
            return ShopServer.ok("领取成功");
        });
        server.register("api/mobile/collage/member_receive.do", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : platform(server, req.member())) {
                out.add(t);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/collage/receive_coupons.do", req -> {
            JsonObject m = req.login();
            List<JsonObject> kinds = platform(server, m);
            if (kinds.isEmpty()) {
                throw new ShopServer.Refusal("您已领取过优惠券");
            }
            for (JsonObject t : kinds) {
                receive(server, m, t);
            }
            return ShopServer.ok("领取成功");
        });
    }

    /** The member's coupons of the store that an order of that goods amount can use now. */
    static List<JsonObject> usable(ShopServer server, int memberId, int storeId, double goodsAmount) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : server.where("member_bonus", "member_id", memberId)) {
            if (b.get("store_id").getAsInt() == storeId && state(server, b) == 1
                    && kind(server, b).get("min_goods_amount").getAsDouble() <= goodsAmount) {
                out.add(b);
            }
        }
        return out;
    }

    /** The member's coupon with the id when an order of the store and goods amount can use it, else null. */
    static JsonObject usable(ShopServer server, int memberId, int bonusId, int storeId, double goodsAmount) {
        for (JsonObject b : usable(server, memberId, storeId, goodsAmount)) {
            if (b.get("bonus_id").getAsInt() == bonusId) {
                return b;
            }
        }
        return null;
    }

    /** A received coupon as the lists show it (Bonus.DataBean, Bouns.DataBean). */
    static JsonObject item(ShopServer server, JsonObject b) {
        JsonObject item = Catalogue.copy(kind(server, b));
        item.add("bonus_id", b.get("bonus_id"));
        item.add("store_name", server.find("store", "store_id", b.get("store_id").getAsInt()).get("store_name"));
        return item;
    }

    private static JsonObject kind(ShopServer server, JsonObject b) {
        return server.find("bonus_type", "type_id", b.get("type_id").getAsInt());
    }

    /** 1 unused, 2 used, 3 expired. */
    private static int state(ShopServer server, JsonObject b) {
        if (b.get("used").getAsInt() == 1) {
            return 2;
        }
        return kind(server, b).get("use_end_date").getAsLong() < System.currentTimeMillis() / 1000 ? 3 : 1;
    }

    private static boolean offered(JsonObject t) {
        return t.get("use_end_date").getAsLong() >= System.currentTimeMillis() / 1000;
    }

    /** The store's coupon kinds that can still be received. */
    private static List<JsonObject> offered(ShopServer server, int storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : server.where("bonus_type", "store_id", storeId)) {
            if (offered(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** The platform's coupon kinds that the member (any member for a guest) has not received yet. */
    private static List<JsonObject> platform(ShopServer server, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : offered(server, server.find("store", "is_platform", 1).get("store_id").getAsInt())) {
            if (m == null || !received(server, m, t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static boolean received(ShopServer server, JsonObject m, JsonObject t) {
        for (JsonObject b : server.where("member_bonus", "member_id", m.get("member_id").getAsInt())) {
            if (b.get("type_id").getAsInt() == t.get("type_id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private static void receive(ShopServer server, JsonObject m, JsonObject t) {
        JsonObject b = new JsonObject();
        b.addProperty("bonus_id", server.nextId("member_bonus", "bonus_id"));
        b.add("type_id", t.get("type_id"));
        b.add("member_id", m.get("member_id"));
        b.add("store_id", t.get("store_id"));
        b.addProperty("used", 0);
        b.addProperty("order_id", 0);
        b.addProperty("receive_time", System.currentTimeMillis() / 1000);
        server.table("member_bonus").add(b);
    }
}
