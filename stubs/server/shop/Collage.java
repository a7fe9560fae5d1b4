package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Group buy: the deals (table "collage": the goods, its group price c_price, the group size
 * collagepeople and how long a group stays open, valid_time seconds) and their groups
 * ("collage_detail": one row per member of a group, parent 0 for the one who opened it, with the
 * group order; a row takes its seat when its order is paid, unless the group filled or closed
 * before, and the seat goes to who pays first). The group-buy checkout (collage/gouwu.do)
 * prices the member's group-buy cart line at the group price, which the group order then takes;
 * collage/add-colDetail.do puts that order into a new group or the group the member joins. A
 * group is open while it has seats left and time before its end_time.
 */
final class Collage {
    private Collage() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/goods/collage-list.do", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject c : Catalogue.page(Catalogue.rows(server, "collage"), req.num("pageNo", 1), req.num("pageSize", 20))) {
                JsonObject g = server.find("goods", "goods_id", c.get("goods_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("goods_id", c.get("goods_id"));
                item.add("collage_id", c.get("collage_id"));
                item.add("goods_name", g.get("name"));
                item.add("big_s", g.get("big"));
                item.add("c_price", c.get("c_price"));
                item.addProperty("collageNumber", openGroups(server, c).size());
                item.add("collagepeople", c.get("collagepeople"));
                result.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/goods/collage-dateil.do", req -> {
            JsonObject c = collage(server, req.num("collageId", 0));
            JsonArray out = new JsonArray();
            for (JsonObject master : openGroups(server, c)) {
                JsonObject m = server.find("member", "member_id", master.get("member_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("cd_id", master.get("cd_id"));
                item.add("username", m.get("username"));
                item.add("face", m.get("face"));
                item.addProperty("ofpeople", seatsLeft(server, c, master));
                item.addProperty("surplus", surplus(master));
                out.add(item);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/collage/gouwu.do", req -> {
            JsonObject c = collage(server, req.num("collageid", 0));
            List<JsonObject> lines = Carts.selected(server, req.memberId(), 1);
            if (lines.isEmpty()) {
                throw new ShopServer.Refusal("您还没有选择要拼团的商品");
            }
            for (JsonObject l : lines) {
                if (l.get("goods_id").getAsInt() != c.get("goods_id").getAsInt()) {
                    throw new ShopServer.Refusal("该商品不在拼团活动中");
                }
                l.add("collage_price", c.get("c_price"));
            }
            return ShopServer.ok(Carts.storeList(server, req, lines));
        });
        server.register("api/mobile/collage/add-colDetail.do", req -> {
            JsonObject c = collage(server, req.num("collage_id", 0));
            JsonObject o = Orders.mine(server, req, req.num("orderId", 0));
            if (o.get("is_integral_order").getAsInt() != 9 || o.get("status").getAsInt() != 1
                    || server.find("collage_detail", "order_id", o.get("order_id").getAsInt()) != null) {
                throw new ShopServer.Refusal("订单状态不正确");
            }
            if (server.find("order_item", "order_id", o.get("order_id").getAsInt()).get("goods_id").getAsInt()
                    != c.get("goods_id").getAsInt()) {
                throw new ShopServer.Refusal("该商品不在拼团活动中");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonObject row = new JsonObject();
            row.addProperty("cd_id", server.nextId("collage_detail", "cd_id"));
            row.add("collage_id", c.get("collage_id"));
            row.add("member_id", o.get("member_id"));
            row.add("order_id", o.get("order_id"));
            row.addProperty("create_time", now);
            if (req.num("master", 0) == 1) {
                row.addProperty("parent", 0);
                row.addProperty("end_time", now + c.get("valid_time").getAsLong());
            } else {
                JsonObject master = server.find("collage_detail", "cd_id", req.num("parent", 0));
                if (master == null || master.get("parent").getAsInt() != 0
                        || master.get("collage_id").getAsInt() != c.get("collage_id").getAsInt() || !seated(master)) {
                    throw new ShopServer.Refusal("该团不存在");
                }
                for (JsonObject d : members(server, master)) {
                    if (d.get("member_id").getAsInt() == req.memberId()) {
                        throw new ShopServer.Refusal("您已在该团中");
                    }
                }
                if (surplus(master) == 0) {
                    throw new ShopServer.Refusal("该团已结束");
                }
                if (seatsLeft(server, c, master) == 0) {
                    throw new ShopServer.Refusal("该团已满员");
                }
                row.add("parent", master.get("cd_id"));
                row.add("end_time", master.get("end_time"));
            }
            server.table("collage_detail").add(row);
            JsonObject data = new JsonObject();
            data.add("order_id", o.get("order_id"));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/collage/collageDetail.do", req -> {
            JsonObject o = Orders.mine(server, req, req.num("orderId", 0));
            JsonObject row = server.find("collage_detail", "order_id", o.get("order_id").getAsInt());
            if (row == null) {
                throw new ShopServer.Refusal("该订单不是拼团订单");
            }
            JsonObject master = row.get("parent").getAsInt() == 0 ? row
                    : server.find("collage_detail", "cd_id", row.get("parent").getAsInt());
            JsonObject c = collage(server, master.get("collage_id").getAsInt());
            JsonObject g = server.find("goods", "goods_id", c.get("goods_id").getAsInt());
            List<JsonObject> members = members(server, master);
            int size = c.get("collagepeople").getAsInt();
            boolean failed = !seated(row) || members.size() < size && surplus(master) == 0;
            JsonArray out = new JsonArray();
            for (JsonObject d : members) {
                JsonObject item = new JsonObject();
                item.addProperty("is_not", failed ? 1 : 0);
                item.addProperty("master", d == master ? 1 : 0);
                item.add("goods_name", g.get("name"));
                item.add("face", server.find("member", "member_id", d.get("member_id").getAsInt()).get("face"));
                item.add("thumbnail", g.get("thumbnail"));
                item.addProperty("share_url", "http://wap.shop.example/goods-" + g.get("goods_id").getAsInt()
                        + ".html?collageid=" + c.get("collage_id").getAsInt() + "&parent=" + master.get("cd_id").getAsInt());
                item.addProperty("surplus", members.size() < size ? surplus(master) : 0);
                item.addProperty("ofpeople", seatsLeft(server, c, master));
                item.add("orderIdz", o.get("order_id"));
                out.add(item);
            }
            return ShopServer.ok(out);
        });
    }

    private static JsonObject collage(ShopServer server, int id) {
        JsonObject c = server.find("collage", "collage_id", id);
        if (c == null) {
            throw new ShopServer.Refusal("拼团活动不存在");
        }
        return c;
    }

    /** The paid groups of the deal that still have seats and time left, as their master rows. */
    private static List<JsonObject> openGroups(ShopServer server, JsonObject c) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject d : server.where("collage_detail", "collage_id", c.get("collage_id").getAsInt())) {
            if (d.get("parent").getAsInt() == 0 && seated(d) && seatsLeft(server, c, d) > 0 && surplus(d) > 0) {
                open.add(d);
            }
        }
        return open;
    }

    /** The seated members of the group, the master first. */
    private static List<JsonObject> members(ShopServer server, JsonObject master) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject d : server.where("collage_detail", "collage_id", master.get("collage_id").getAsInt())) {
            if ((d == master || d.get("parent").getAsInt() == master.get("cd_id").getAsInt()) && seated(d)) {
                members.add(d);
            }
        }
        return members;
    }

    private static int seatsLeft(ShopServer server, JsonObject c, JsonObject master) {
        return Math.max(0, c.get("collagepeople").getAsInt() - members(server, master).size());
    }

    /** Seconds before the group closes, 0 once it has. */
    private static long surplus(JsonObject row) {
        return Math.max(0, row.get("end_time").getAsLong() - System.currentTimeMillis() / 1000);
    }

    /** Whether the row took its seat in the group. */
    private static boolean seated(JsonObject row) {
        return row.has("seated") && row.get("seated").getAsBoolean();
    }

    /**
     * A paid group order takes its seat: the one who opened the group always, one who joined it
     * while it still has a seat and time left.
     */
    static void paid(ShopServer server, JsonObject order) {
        JsonObject row = server.find("collage_detail", "order_id", order.get("order_id").getAsInt());
        if (row == null) {
            return;
        }
        JsonObject master = row.get("parent").getAsInt() == 0 ? row
                : server.find("collage_detail", "cd_id", row.get("parent").getAsInt());
        JsonObject c = collage(server, row.get("collage_id").getAsInt());
        row.addProperty("seated", row == master || seatsLeft(server, c, master) > 0 && surplus(master) > 0);
    }
}
