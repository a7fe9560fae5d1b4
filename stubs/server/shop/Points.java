/*
 * Keeps each member's points in the member row's new_point, and every gain or spend goes through
 * change, which also logs it to point_record. The daily login bonus, the conversion to balance and
 * paying a points order all use change. The points shop, zone and draw routes only build their
 * answers from the goods, integral and duobao rows.
 */
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Points (the member's "new_point", spent in the points shop and the points draw, one point to the
 * setting point_rate in yuan): the balance, the daily login points, converting points to the
 * account balance, the points records (table "point_record") and the level/consumption point
 * history ("point_history"); the points shop (its categories "integral_cat" and goods
 * "integral_goods", priced in points at the goods' price), the 9.9 and special zones
 * ("zone_goods" by flag, with the adverts of acid 30 and 31) and the treasure draw ("duobao").
 */
final class Points {
    private Points() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/member/newpoint.do", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("point", num(req.login(), "new_point"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/login-add-point.do", req -> {
            JsonObject m = req.login();
            String today = LocalDate.now().toString();
            JsonObject data = new JsonObject();
            int point = (int) num(setting(server), "login_point");
            data.addProperty("point", point);
            if (today.equals(str(m, "login_point_day"))) {
                data.addProperty("isAddPoint", 1);
                return ShopServer.ok(data);
            }
            m.addProperty("login_point_day", today);
            change(server, m, point, "每日登录赠送积分");
            data.addProperty("isAddPoint", 0);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/pointoadvance.do", req -> {
            JsonObject m = req.login();
            double point;
            try {
                point = Double.parseDouble(req.required("point", "请输入要转换的积分"));
            } catch (NumberFormatException e) {
                throw new ShopServer.Refusal("请输入正确的积分");
            }
            if (point <= 0 || point != Math.floor(point)) {
                throw new ShopServer.Refusal("转换积分必须为正整数");
            }
            if (point > num(m, "new_point")) {
                throw new ShopServer.Refusal("积分不足");
            }
            change(server, m, -(int) point, "积分转换余额");
            Finance.change(server, m, point * num(setting(server), "point_rate"), "积分转换");
            return ShopServer.ok("积分转换成功");
        });
        server.register("api/mobile/member/list-point-record.do", req -> {
            List<JsonObject> rows = newestFirst(server.where("point_record", "member_id", req.memberId()), "id");
            JsonObject data = new JsonObject();
            data.add("result", Catalogue.array(Catalogue.page(rows, req.num("pageNo", 1), req.num("pageSize", 10))));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/point-history.do", req -> {
            List<JsonObject> rows = newestFirst(server.where("point_history", "member_id", req.memberId()), "id");
            return ShopServer.ok(Catalogue.array(Catalogue.page(rows, req.num("page", 1), Catalogue.PAGE_SIZE)));
        });
        server.register("api/mobile/integral/list-adv.do",
                req -> ShopServer.ok(Catalogue.array(server.where("adv", "acid", req.num("acid", 0)))));
        server.register("api/mobile/integral/list-all-cat.do", req -> {
            List<JsonObject> cats = Catalogue.rows(server, "integral_cat");
            cats.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject c : cats) {
                JsonObject item = new JsonObject();
                item.add("cat_id", c.get("cat_id"));
                item.add("cat_name", c.get("cat_name"));
                JsonArray goods = new JsonArray();
                for (JsonObject g : Catalogue.page(pointsGoods(server, c.get("cat_id").getAsInt()), 1, 4)) {
                    JsonObject brief = new JsonObject();
                    for (String key : new String[]{"goods_id", "name", "price", "thumbnail"}) {
                        brief.add(key, g.get(key));
                    }
                    goods.add(brief);
                }
                item.add("goods_list", goods);
                out.add(item);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/integral/list-integral-goods.do",
                req -> ShopServer.ok(Catalogue.goodsItems(server, pointsGoods(server, 0))));
        server.register("api/mobile/integral/list-goods-by-cat.do",
                req -> ShopServer.ok(Catalogue.goodsItems(server, pointsGoods(server, req.num("cat_id", 0)))));
        server.register("api/mobile/integral/list-limit-goods.do", req -> ShopServer.ok(
                Catalogue.goodsItems(server, Catalogue.page(pointsGoods(server, req.num("cat_id", 0)), 1, 4))));
        server.register("api/mobile/integral/list-banner-goods.do", req -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject z : server.where("zone_goods", "flag", req.num("flag", 0))) {
                JsonObject g = server.find("goods", "goods_id", z.get("goods_id").getAsInt());
                if (g.get("market_enable").getAsInt() == 1) {
                    goods.add(g);
                }
            }
            return ShopServer.ok(Catalogue.goodsItems(server,
                    Catalogue.page(goods, req.num("pageNo", 1), req.num("pageSize", Catalogue.PAGE_SIZE))));
        });
        server.register("api/mobile/integral/paynew.do", req -> {
            JsonObject m = req.login();
            JsonObject o = Orders.mine(server, req, req.num("orderId", 0));
            if (o.get("is_integral_order").getAsInt() != 1 || o.get("status").getAsInt() != 1) {
                throw new ShopServer.Refusal("订单状态不正确，无法支付");
            }
            double need = o.get("need_pay_money").getAsDouble();
            double pay;
            try {
                pay = Double.parseDouble(req.str("payMoney"));
            } catch (NullPointerException | NumberFormatException e) {
                pay = -1;
            }
            if (Math.abs(pay - need) > 0.001) {
                throw new ShopServer.Refusal("支付金额不正确");
            }
            int point = (int) Math.ceil(need / num(setting(server), "point_rate") - 0.001);
            if (point > num(m, "new_point")) {
                throw new ShopServer.Refusal("积分不足");
            }
            change(server, m, -point, "积分兑换商品");
            Orders.paid(server, o);
            return ShopServer.ok("支付成功");
        });
        server.register("api/integral-duobao/menulist-all.do", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : Catalogue.rows(server, "duobao")) {
                JsonObject g = server.find("goods", "goods_id", d.get("goods_id").getAsInt());
                JsonObject item = new JsonObject();
                for (String key : new String[]{"goods_id", "name", "price", "thumbnail"}) {
                    item.add(key, g.get(key));
                }
                item.add("goods_num", d.get("goods_num"));
                item.add("total", d.get("total"));
                item.addProperty("value", d.get("total").getAsInt() - d.get("goods_num").getAsInt());
                out.add(item);
            }
            return ShopServer.ok(out);
        });
        server.register("api/integral-duobao/integralduobaolist.do", req -> {
            JsonObject d = server.find("duobao", "goods_id", req.num("id", 0));
            if (d == null) {
                throw new ShopServer.Refusal("夺宝商品不存在");
            }
            JsonObject goods = new JsonObject();
            goods.add("goods_num", d.get("goods_num"));
            goods.add("total", d.get("total"));
            goods.addProperty("value", d.get("total").getAsInt() - d.get("goods_num").getAsInt());
            JsonObject coupon = new JsonObject();
            if (!str(d, "lucky_phone").isEmpty()) {
                coupon.add("lucky_phone", d.get("lucky_phone"));
                coupon.add("lucky_number", d.get("lucky_number"));
            }
            JsonObject data = new JsonObject();
            data.add("goodsMessage", goods);
            data.add("couponMessage", coupon);
            return ShopServer.ok(data);
        });
    }

    // ---- shared with the other areas ----

    /** The shop's settings (the one row of table "setting"). */
    static JsonObject setting(ShopServer server) {
        return server.table("setting").get(0).getAsJsonObject();
    }

    /** The row's number, 0 when it has none. */
    static double num(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsDouble() : 0;
    }

    static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** Adds (or, when negative, takes) points from the member and records it. */
    static void change(ShopServer server, JsonObject m, int point, String remark) {
        m.addProperty("new_point", num(m, "new_point") + point);
        JsonObject r = new JsonObject();
        r.addProperty("id", server.nextId("point_record", "id"));
        r.add("member_id", m.get("member_id"));
        r.addProperty("opera_type", point >= 0 ? 1 : 2);
        r.addProperty("point", Math.abs(point));
        r.addProperty("opera_remark", remark);
        r.addProperty("opera_time", System.currentTimeMillis());
        server.table("point_record").add(r);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String id) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get(id).getAsInt()).reversed());
        return rows;
    }

    // ---- this area's own ----

    /** The points goods on sale in the category (0: all). */
    private static List<JsonObject> pointsGoods(ShopServer server, int cat) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject p : Catalogue.rows(server, "integral_goods")) {
            JsonObject g = server.find("goods", "goods_id", p.get("goods_id").getAsInt());
            if ((cat == 0 || p.get("cat_id").getAsInt() == cat) && g.get("market_enable").getAsInt() == 1) {
                goods.add(g);
            }
        }
        return goods;
    }
}
