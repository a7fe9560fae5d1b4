package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The draws and their prizes, as the app's rules page states them: a paid order of goods gives
 * draw chances (the setting order_lottery_count; after paying, the app goes on to the draw while
 * chances are left), each draw on the nine-card board takes one chance (l_type 1); with no
 * chances left the board is played with points, the setting lottery_point a draw (l_type 2); the
 * wheel (lottery type 3) takes one wheel chance a spin, bought with a paid wheel order (flag "2",
 * table "turntable_buy"). A draw picks one of the board's configured slots (table "award",
 * lottery_type 1 for the board, 3 for the wheel) at random by the slots' weights, from
 * server.random. A points prize (award_type 0) is credited at once; a goods prize waits in table
 * "win" until it is claimed with an address, which ships it (is_put 1, with a delivery in
 * "win_delivery"); the winner then confirms receipt (is_put 3). Each member's chances are in
 * "lottery_chance".
 */
final class Lottery {
    private Lottery() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/member/get-lottery-point.do", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("lotterypoint", Points.num(Points.setting(server), "lottery_point"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/lottery-number.do", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("lotteryNumber", (int) Points.num(chances(server, req.login()), "lottery_number"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/get-lottery-count.do", req -> {
            JsonObject o = Orders.mine(server, req, req.num("orderId", 0));
            JsonObject data = new JsonObject();
            data.addProperty("lotterycount", (int) Points.num(o, "lottery_count"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/collage/get_luttery_status.do", req -> {
            JsonObject out = ShopServer.ok("");
            out.addProperty("data", Points.num(chances(server, req.login()), "lottery_number") > 0 ? 1 : 0);
            return out;
        });
        server.register("api/mobile/member/turntable-lottery-number.do", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("turntableLotteryNumber",
                    (int) Points.num(chances(server, req.login()), "turntable_number"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/award.do",
                req -> ShopServer.ok(Catalogue.array(slots(server, req.num("lotteryType", 1) == 3 ? 3 : 1))));
        server.register("api/mobile/member/turntableaward2.do", req -> ShopServer.ok(Catalogue.array(slots(server, 3))));
        server.register("api/mobile/member/turntableaward.do", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : slots(server, 3)) {
                if (a.get("award_type").getAsInt() == 1) {
                    out.add(a);
                }
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/member/lottery.do", req -> {
            JsonObject m = req.login();
            JsonObject chances = chances(server, m);
            int type = req.num("l_type", 1) == 2 ? 2 : 1;
            if (type == 1) {
                take(chances, "lottery_number");
            } else {
                int cost = (int) Points.num(Points.setting(server), "lottery_point");
                if (Points.num(m, "new_point") < cost) {
                    throw new ShopServer.Refusal("您的积分不足，暂时不能抽奖哦！");
                }
                Points.change(server, m, -cost, "积分抽奖");
            }
            JsonObject data = draw(server, m, 1, type);
            data.addProperty("lotteryNumber", (int) Points.num(chances, "lottery_number"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/turntablelottery.do", req -> {
            JsonObject m = req.login();
            take(chances(server, m), "turntable_number");
            return ShopServer.ok(draw(server, m, 3, 3));
        });
        server.register("api/mobile/member/list-win-record.do", req -> {
            List<JsonObject> wins = Points.newestFirst(server.where("win", "lottery_type", req.num("winType", 1)), "win_id");
            JsonArray result = new JsonArray();
            for (JsonObject w : Catalogue.page(wins, req.num("pageNo", 1), req.num("pageSize", 10))) {
                JsonObject m = server.find("member", "member_id", w.get("member_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("uname", m.get("username"));
                item.add("face", m.get("face"));
                item.add("award_name", w.get("award_name"));
                item.add("win_time", w.get("win_time"));
                result.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/my-win-record.do", req -> {
            List<JsonObject> wins = Points.newestFirst(server.where("win", "member_id", req.memberId()), "win_id");
            JsonObject data = new JsonObject();
            data.add("result", Catalogue.array(Catalogue.page(wins, req.num("pageNo", 1), req.num("pageSize", 10))));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/unclaimed-win.do", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("winNumber", unclaimed(server, req.memberId()).size());
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/is-get-award.do", req -> {
            List<JsonObject> wins = unclaimed(server, req.memberId());
            if (wins.isEmpty()) {
                return ShopServer.ok("奖品已全部领取");
            }
            return ShopServer.ok(drawn(wins.get(wins.size() - 1)));
        });
        server.register("api/mobile/member/consigneeinfo.do", req -> {
            JsonObject w = win(server, req, "winId");
            if (w.get("award_type").getAsInt() != 1 || w.get("is_get").getAsInt() != 0) {
                throw new ShopServer.Refusal("该奖品已领取");
            }
            String name = req.required("consigneeName", "请输入收货人姓名！");
            String phone = req.required("consigneePhone", "请输入联系方式！");
            String address = req.required("consigneeAddress", "请输入详细地址！");
            w.addProperty("consignee_name", name);
            w.addProperty("consignee_phone", phone);
            w.addProperty("consignee_address", address);
            w.addProperty("is_get", 1);
            w.addProperty("is_put", 1);
            JsonObject d = new JsonObject();
            d.add("win_id", w.get("win_id"));
            d.addProperty("logi_name", "顺丰速运");
            d.addProperty("logi_code", "shunfeng");
            // The tracking number is random and the prize counts as shipped at once, where a real
            // shop ships later under the carrier's own number.
            d.addProperty("invoice_num", String.format("SF%010d", server.random.nextInt(1000000000)));
            d.addProperty("ship_name", name);
            d.addProperty("ship_mobile", phone);
            d.addProperty("ship_addr", address);
            d.addProperty("create_time", System.currentTimeMillis() / 1000);
            server.table("win_delivery").add(d);
            return ShopServer.ok("领取成功，奖品已发货");
        });
        server.register("api/mobile/member/win-delivery.do", req -> {
            JsonObject w = win(server, req, "win_id");
            JsonObject d = server.find("win_delivery", "win_id", w.get("win_id").getAsInt());
            if (d == null) {
                throw new ShopServer.Refusal("奖品尚未发货");
            }
            JsonArray express = new JsonArray();
            String[] steps = w.get("is_put").getAsInt() == 3 ? new String[]{"已签收", "派送中", "已发货"}
                    : new String[]{"派送中", "已发货"};
            for (int i = 0; i < steps.length; i++) {
                JsonObject e = new JsonObject();
                e.addProperty("context", steps[i]);
                e.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                        new Date((d.get("create_time").getAsLong() + 3600L * (steps.length - 1 - i)) * 1000)));
                express.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("delivery", d);
            data.add("express", express);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/confirm-receipt.do", req -> {
            JsonObject w = win(server, req, "winId");
            if (w.get("is_put").getAsInt() != 1) {
                throw new ShopServer.Refusal(w.get("is_put").getAsInt() == 3 ? "该奖品已签收" : "奖品尚未发货");
            }
            w.addProperty("is_put", 3);
            return ShopServer.ok("确认收货成功");
        });
    }

    /**
     * A paid order's chances: goods paid with money give the setting order_lottery_count draw
     * chances (kept on the order as its lottery_count), a wheel purchase (flag "2") its wheel
     * chances.
     */
    static void paid(ShopServer server, JsonObject order) {
        JsonObject chances = chances(server, server.find("member", "member_id", order.get("member_id").getAsInt()));
        String flag = order.get("flag").getAsString();
        if (flag.equals("2")) {
            int bought = server.table("turntable_buy").get(0).getAsJsonObject().get("chances").getAsInt();
            chances.addProperty("turntable_number", (int) Points.num(chances, "turntable_number") + bought);
        } else if (flag.equals("0") && order.get("is_integral_order").getAsInt() != 1) {
            int given = (int) Points.num(Points.setting(server), "order_lottery_count");
            order.addProperty("lottery_count", given);
            chances.addProperty("lottery_number", (int) Points.num(chances, "lottery_number") + given);
        }
    }

    /** The member's draw chances row (table "lottery_chance"), made when missing. */
    static JsonObject chances(ShopServer server, JsonObject m) {
        JsonObject c = server.find("lottery_chance", "member_id", m.get("member_id").getAsInt());
        if (c == null) {
            c = new JsonObject();
            c.add("member_id", m.get("member_id"));
            c.addProperty("lottery_number", 0);
            c.addProperty("turntable_number", 0);
            server.table("lottery_chance").add(c);
        }
        return c;
    }

    /** Takes one of the chances, refused when none is left. */
    private static void take(JsonObject chances, String key) {
        int left = (int) Points.num(chances, key);
        if (left <= 0) {
            throw new ShopServer.Refusal("您的抽奖次数已用完");
        }
        chances.addProperty(key, left - 1);
    }

    private static List<JsonObject> slots(ShopServer server, int board) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject a : server.where("award", "lottery_type", board)) {
            JsonObject slot = new JsonObject();
            for (String key : new String[]{"award_id", "award_name", "award_image", "award_type"}) {
                slot.add(key, a.get(key));
            }
            slot.addProperty("goods_id", a.get("goods_id").getAsString());
            slots.add(slot);
        }
        return slots;
    }

    /**
     * Picks a slot of the board by weight, records the win (crediting a points prize at once) and
     * answers it as LuckyingBean / Rotatechouj data.
     */
    private static JsonObject draw(ShopServer server, JsonObject m, int board, int lotteryType) {
        List<JsonObject> awards = server.where("award", "lottery_type", board);
        int total = 0;
        for (JsonObject a : awards) {
            total += a.get("weight").getAsInt();
        }
        int pick = server.random.nextInt(total);
        JsonObject award = awards.get(0);
        for (JsonObject a : awards) {
            pick -= a.get("weight").getAsInt();
            if (pick < 0) {
                award = a;
                break;
            }
        }
        boolean points = award.get("award_type").getAsInt() == 0;
        JsonObject w = new JsonObject();
        w.addProperty("win_id", server.nextId("win", "win_id"));
        w.add("member_id", m.get("member_id"));
        for (String key : new String[]{"award_id", "award_name", "award_image", "award_type"}) {
            w.add(key, award.get(key));
        }
        w.addProperty("lottery_type", lotteryType);
        w.addProperty("win_time", System.currentTimeMillis());
        w.addProperty("is_get", points ? 1 : 0);
        w.addProperty("is_put", 0);
        for (String key : new String[]{"consignee_name", "consignee_phone", "consignee_address"}) {
            w.addProperty(key, "");
        }
        server.table("win").add(w);
        if (points) {
            Points.change(server, m, award.get("point").getAsInt(), "抽奖获得" + award.get("award_name").getAsString());
        }
        return drawn(w);
    }

    /** A win as the draw screens read it. */
    private static JsonObject drawn(JsonObject w) {
        JsonObject data = new JsonObject();
        data.add("lastId", w.get("win_id"));
        data.add("win_id", w.get("win_id"));
        for (String key : new String[]{"award_id", "award_name", "award_image", "award_type"}) {
            data.add(key, w.get(key));
        }
        data.addProperty("lottery_type", w.get("lottery_type").getAsString());
        data.addProperty("win_time", w.get("win_time").getAsString());
        return data;
    }

    private static List<JsonObject> unclaimed(ShopServer server, int memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : server.where("win", "member_id", memberId)) {
            if (w.get("is_get").getAsInt() == 0) {
                out.add(w);
            }
        }
        return out;
    }

    /** The logged-in member's win named by the parameter. */
    private static JsonObject win(ShopServer server, ShopServer.Req req, String param) {
        JsonObject w = server.find("win", "win_id", req.num(param, 0));
        if (w == null || w.get("member_id").getAsInt() != req.memberId()) {
            throw new ShopServer.Refusal("奖品不存在");
        }
        return w;
    }
}
