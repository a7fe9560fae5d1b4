package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The address book ("address": the member's delivery addresses, one of them the default) and the
 * region tree that its picker walks ("region": provinces, cities, districts and towns by
 * parent_id). An address names its regions by id; the server fills in their names.
 */
final class Addresses {
    private static final String[] LEVELS = {"province", "city", "region", "town"};

    private Addresses() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/address/region-list.do", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : server.where("region", "parent_id", req.num("parentid", 0))) {
                out.add(r);
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/address/list.do",
                req -> ShopServer.ok(Catalogue.array(server.where("address", "member_id", req.memberId()))));
        server.register("api/mobile/address/default.do", req -> {
            for (JsonObject a : server.where("address", "member_id", req.memberId())) {
                if (a.get("def_addr").getAsInt() == 1) {
                    return ShopServer.ok(a);
                }
            }
            throw new ShopServer.Refusal("您还没有收货地址");
        });
        server.register("api/mobile/address/add.do", req -> {
            JsonObject m = req.login();
            JsonObject a = new JsonObject();
            a.addProperty("addr_id", server.nextId("address", "addr_id"));
            a.add("member_id", m.get("member_id"));
            a.addProperty("def_addr", 0);
            a.addProperty("id_number", "");
            fill(server, req, a);
            server.table("address").add(a);
            return ShopServer.ok("添加成功");
        });
        server.register("api/mobile/address/edit.do", req -> {
            JsonObject a = mine(server, req.login(), req.num("addr_id", 0));
            if (a == null) {
                throw new ShopServer.Refusal("地址不存在");
            }
            fill(server, req, a);
            if (req.str("id_number") != null) {
                a.addProperty("id_number", req.str("id_number").trim());
            }
            return ShopServer.ok("修改成功");
        });
        server.register("api/mobile/address/delete.do", req -> {
            JsonObject m = req.login();
            JsonObject a = mine(server, m, req.num("addr_id", 0));
            if (a == null) {
                throw new ShopServer.Refusal("地址不存在");
            }
            server.table("address").remove(a);
            List<JsonObject> left = server.where("address", "member_id", m.get("member_id").getAsInt());
            if (a.get("def_addr").getAsInt() == 1 && !left.isEmpty()) {
                left.get(0).addProperty("def_addr", 1);
            }
            return ShopServer.ok("删除成功");
        });
    }

    /** The member's address with the id, or null. */
    static JsonObject mine(ShopServer server, JsonObject member, int addrId) {
        JsonObject a = server.find("address", "addr_id", addrId);
        return a == null || a.get("member_id").getAsInt() != member.get("member_id").getAsInt() ? null : a;
    }

    /**
     * Sets the address from the form: name, mobile, the regions (province and city needed, each the
     * child of the one before; district and town may be 0), the street, and def=1 for the default
     * one (the member's first address is the default anyway).
     */
    private static void fill(ShopServer server, ShopServer.Req req, JsonObject a) {
        String name = req.required("name", "收货人姓名不能为空");
        String mobile = req.required("mobile", "手机号码不能为空");
        String addr = req.required("addr", "详细地址不能为空");
        int parent = 0;
        JsonObject[] regions = new JsonObject[LEVELS.length];
        for (int i = 0; i < LEVELS.length; i++) {
            int id = req.num(LEVELS[i] + "_id", 0);
            regions[i] = id == 0 ? null : server.find("region", "region_id", id);
            if (id == 0 && i < 2 || id != 0 && (regions[i] == null || regions[i].get("parent_id").getAsInt() != parent)) {
                throw new ShopServer.Refusal("请选择正确的所在地区");
            }
            parent = id;
        }
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("addr", addr);
        for (int i = 0; i < LEVELS.length; i++) {
            a.addProperty(LEVELS[i] + "_id", regions[i] == null ? 0 : regions[i].get("region_id").getAsInt());
            a.addProperty(LEVELS[i], regions[i] == null ? "" : regions[i].get("local_name").getAsString());
        }
        for (String key : new String[]{"tel", "zip"}) {
            if (req.str(key) != null || !a.has(key)) {
                a.addProperty(key, req.str(key) == null ? "" : req.str(key).trim());
            }
        }
        List<JsonObject> all = server.where("address", "member_id", a.get("member_id").getAsInt());
        if (req.num("def", 0) == 1 || all.isEmpty() || all.size() == 1 && all.get(0) == a) {
            for (JsonObject other : all) {
                other.addProperty("def_addr", 0);
            }
            a.addProperty("def_addr", 1);
        }
    }
}
