package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Money and membership: the account balance (the member's "account_balance") with its records
 * ("balance_record"), withdrawals to the bound bank card ("forward", "member_bank", the banks in
 * "bank"); declaration goods ("declar_goods"), the invitation code that binds a member to the
 * inviter whose unique_code it is, and the distribution relation (the members whose parent_id is
 * this member); the store-opening application ("store_apply") with its fee order and review; the
 * ID number and photos that a member gives, which stand in for a bank card's that has none.
 */
final class Finance {
    private Finance() {
    }

    private static final String[] LEVELS = {"普通用户", "合伙人", "vip店主"};
    /** The ID number and the ID card's front and back photos, as a bank card and a member hold them. */
    private static final String[] ID = {"id_card", "card_positive", "card_negative"};

    static void register(ShopServer server) {
        server.register("api/mobile/member/balance.do",
                req -> ShopServer.ok(String.format("%.2f", Points.num(req.login(), "account_balance"))));
        server.register("api/mobile/member/balanceList.do", req -> {
            List<JsonObject> rows = Points.newestFirst(server.where("balance_record", "member_id", req.memberId()), "id");
            return ShopServer.ok(Catalogue.array(Catalogue.page(rows, req.num("pageNo", 1), req.num("pageSize", 10))));
        });
        server.register("api/mobile/member/forward.do", req -> {
            JsonObject m = req.login();
            double money;
            try {
                money = Double.parseDouble(req.required("num", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new ShopServer.Refusal("请输入正确的提现金额");
            }
            JsonObject card = card(server, m);
            if (card == null) {
                throw new ShopServer.Refusal("请先添加银行卡");
            }
            if (Points.str(card, "id_card").isEmpty() || Points.str(card, "card_positive").isEmpty()
                    || Points.str(card, "card_negative").isEmpty()) {
                throw new ShopServer.Refusal("请到提现设置中完善个人信息！");
            }
            if (money <= 0) {
                throw new ShopServer.Refusal("提现金额必须大于0");
            }
            if (money > Points.num(m, "account_balance")) {
                throw new ShopServer.Refusal("可提现余额不足");
            }
            change(server, m, -money, "提现");
            JsonObject f = new JsonObject();
            f.addProperty("id", server.nextId("forward", "id"));
            f.add("member_id", m.get("member_id"));
            f.addProperty("num", money);
            f.addProperty("forward_remark", "审核中");
            f.addProperty("forward_time", System.currentTimeMillis());
            server.table("forward").add(f);
            return ShopServer.ok("提现申请已提交");
        });
        server.register("api/mobile/member/getFowardList.do", req -> {
            List<JsonObject> rows = Points.newestFirst(server.where("forward", "member_id", req.memberId()), "id");
            JsonObject data = new JsonObject();
            data.add("result", Catalogue.array(Catalogue.page(rows, req.num("pageNo", 1), req.num("pageSize", 10))));
            return ShopServer.ok(data);
        });
        server.register("api/mobile/member/getBankList.do", req -> ShopServer.ok(Catalogue.array(
                Catalogue.page(Catalogue.rows(server, "bank"), req.num("pageNo", 1), req.num("pageSize", 10)))));
        server.register("api/mobile/member/getBank.do", req -> {
            JsonObject card = card(server, req.login());
            return card == null ? ShopServer.ok("未添加银行卡") : ShopServer.ok(card);
        });
        server.register("api/mobile/member/setBank.do", req -> {
            JsonObject m = req.login();
            String num = req.required("num", "请输入银行卡号");
            String holder = req.required("cardholder", "请输入持卡人姓名");
            JsonObject bank = server.find("bank", "bank_id", req.num("bank_id", 0));
            if (bank == null) {
                throw new ShopServer.Refusal("请选择银行");
            }
            JsonObject card = server.find("member_bank", "member_id", m.get("member_id").getAsInt());
            if (card == null) {
                card = new JsonObject();
                card.addProperty("mbank_id", server.nextId("member_bank", "mbank_id"));
                card.add("member_id", m.get("member_id"));
                server.table("member_bank").add(card);
            }
            card.add("bank_id", bank.get("bank_id"));
            card.add("bank_name", bank.get("bank_name"));
            card.add("bank_icon", bank.get("icons"));
            card.addProperty("num", num);
            card.addProperty("cardholder", holder);
            for (String key : new String[]{"zh_name", "id_card", "card_positive", "card_negative"}) {
                card.addProperty(key, req.str(key) == null ? "" : req.str(key).trim());
            }
            card.addProperty("create_time", System.currentTimeMillis() / 1000);
            return ShopServer.ok("银行卡设置成功");
        });
        server.register("api/mobile/declaration-form-goods/get-declar-goods.do", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : Catalogue.rows(server, "declar_goods")) {
                JsonObject g = server.find("goods", "goods_id", d.get("goods_id").getAsInt());
                if (g.get("market_enable").getAsInt() == 1) {
                    out.add(Catalogue.goodsItem(server, g));
                }
            }
            return ShopServer.ok(out);
        });
        server.register("api/mobile/declaration-form-goods/save-unique-code.do", req -> {
            JsonObject m = req.login();
            String code = req.required("unique_code", "请输入邀请码");
            JsonObject parent = server.find("member", "unique_code", code);
            if (parent == null) {
                throw new ShopServer.Refusal("邀请码不存在");
            }
            if (parent == m) {
                throw new ShopServer.Refusal("不能使用自己的邀请码");
            }
            int parentId = (int) Points.num(m, "parent_id");
            if (parentId != 0 && parentId != parent.get("member_id").getAsInt()) {
                throw new ShopServer.Refusal("您已绑定邀请人");
            }
            if (parentId == 0) {
                m.add("parent_id", parent.get("member_id"));
                m.addProperty("recommend_unique_code", code);
                m.addProperty("recommend_time", System.currentTimeMillis() / 1000);
            }
            return ShopServer.ok("邀请码验证成功");
        });
        server.register("api/mobile/declaration-form-goods/member-distri-relation.do", req -> {
            JsonObject m = req.login();
            JsonObject parent = server.find("member", "member_id", (int) Points.num(m, "parent_id"));
            JsonArray children = new JsonArray();
            for (JsonObject c : server.where("member", "parent_id", m.get("member_id").getAsInt())) {
                JsonObject item = new JsonObject();
                item.add("children_name", c.get("username"));
                item.addProperty("child_level", LEVELS[Math.min(2, (int) Points.num(c, "member_level"))]);
                item.add("child_face_img", c.get("face"));
                item.addProperty("join_date", (long) Points.num(c, "recommend_time"));
                children.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("child_member_num", children.size());
            data.addProperty("parent_name", parent == null ? "无" : parent.get("username").getAsString());
            data.add("child_list", children);
            return ShopServer.ok(data);
        });
        server.register("api/mobile/store/save-store-info.do", req -> {
            JsonObject m = req.login();
            if (!Points.str(m, "storeId").isEmpty()) {
                throw new ShopServer.Refusal("您已开通店铺");
            }
            String name = req.required("store_name", "店铺名称不能为空");
            if (req.num("store_provinceid", 0) == 0 || req.num("store_cityid", 0) == 0) {
                throw new ShopServer.Refusal("请选择所在地区");
            }
            String tel = req.required("tel", "联系电话不能为空");
            String idNumber = req.required("id_number", "身份证号不能为空");
            for (JsonObject s : Catalogue.rows(server, "store")) {
                if (s.get("store_name").getAsString().equals(name)) {
                    throw new ShopServer.Refusal("店铺名称已存在");
                }
            }
            JsonObject apply = server.find("store_apply", "member_id", m.get("member_id").getAsInt());
            // a refused application is made anew, with a fee of its own
            if (apply != null && Points.str(apply, "review").equals("2")) {
                server.table("store_apply").remove(apply);
                apply = null;
            }
            if (apply != null && feePaid(server, apply)) {
                throw new ShopServer.Refusal("您的开店申请正在审核中");
            }
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("apply_id", server.nextId("store_apply", "apply_id"));
                apply.add("member_id", m.get("member_id"));
                apply.addProperty("order_id", 0);
                server.table("store_apply").add(apply);
            }
            for (String key : new String[]{"code", "attr", "zip", "bank_type", "bank_center_name", "bank_name",
                    "bank_account_name", "bank_account_number", "alipay_code", "id_img", "id_img_con"}) {
                apply.addProperty(key, req.str(key) == null ? "" : req.str(key).trim());
            }
            for (String key : new String[]{"store_provinceid", "store_cityid", "store_regionid", "store_townid"}) {
                apply.addProperty(key, req.num(key, 0));
            }
            apply.addProperty("store_name", name);
            apply.addProperty("tel", tel);
            apply.addProperty("id_number", idNumber);
            apply.addProperty("create_time", System.currentTimeMillis() / 1000);
            keepId(m, idNumber, req.str("id_img"), req.str("id_img_con"));
            return ShopServer.ok("店铺信息保存成功");
        });
        server.register("api/mobile/store/pay.do", req -> {
            JsonObject m = req.login();
            JsonObject apply = server.find("store_apply", "member_id", m.get("member_id").getAsInt());
            if (apply == null) {
                throw new ShopServer.Refusal("请先填写店铺信息");
            }
            if (feePaid(server, apply)) {
                throw new ShopServer.Refusal("开店费用已支付，请等待审核");
            }
            JsonObject o = Orders.find(server, apply.get("order_id").getAsInt());
            if (o == null || o.get("status").getAsInt() != 1) {
                o = Orders.create(server, m, new ArrayList<>(), Points.num(Points.setting(server), "store_fee"), 0, 0, 0, "1");
                apply.add("order_id", o.get("order_id"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_id", o.get("order_id").getAsString());
            return ShopServer.ok(data);
        });
    }

    /**
     * What a paid order gives here: declaration goods make a member who has not declared yet a
     * partner (member_level 1) with an invitation code of their own. (A paid store fee puts the
     * store application under review: feePaid reads it from the fee order.)
     */
    static void paid(ShopServer server, JsonObject order) {
        JsonObject m = server.find("member", "member_id", order.get("member_id").getAsInt());
        for (JsonObject item : server.where("order_item", "order_id", order.get("order_id").getAsInt())) {
            if (server.find("declar_goods", "goods_id", item.get("goods_id").getAsInt()) != null
                    && Points.num(m, "member_level") == 0) {
                m.addProperty("member_level", 1);
                m.addProperty("unique_code", "A" + (10000 + m.get("member_id").getAsInt()));
                m.addProperty("unique_time", System.currentTimeMillis() / 1000);
            }
        }
    }

    /**
     * The member's store application as Member's disabled and order_id, which the Me tab's store
     * entries read: nothing before its fee is paid; then "1" with the fee order, whose details the
     * app opens at order_id + 1; once reviewed, the application's "review" ("1" approved, the store
     * being the member's storeId; "2" refused, to apply again; "0" timed out, for customer service).
     */
    static void application(ShopServer server, JsonObject m, JsonObject bean) {
        JsonObject apply = server.find("store_apply", "member_id", m.get("member_id").getAsInt());
        if (apply == null) {
            return;
        }
        if (!Points.str(apply, "review").isEmpty()) {
            bean.add("disabled", apply.get("review"));
        } else if (feePaid(server, apply)) {
            bean.addProperty("disabled", "1");
            bean.addProperty("order_id", String.valueOf(apply.get("order_id").getAsInt() - 1));
        }
    }

    /**
     * Keeps the ID number and photos that the member gives with a declaration or a store
     * application as the member's id_card, card_positive and card_negative (a photo as the path of
     * its image); empty ones change nothing.
     */
    static void keepId(JsonObject m, String number, String front, String back) {
        String path = "http://img.shop.example/statics/attachment/idcard/" + m.get("member_id").getAsInt();
        String[] given = {number, front, back};
        String[] kept = {number == null ? "" : number.trim(), path + "-front.jpg", path + "-back.jpg"};
        for (int i = 0; i < ID.length; i++) {
            if (given[i] != null && !given[i].trim().isEmpty()) {
                m.addProperty(ID[i], kept[i]);
            }
        }
    }

    /** The member's bank card with the member's ID number and photos where it has none, or null. */
    private static JsonObject card(ShopServer server, JsonObject m) {
        JsonObject card = server.find("member_bank", "member_id", m.get("member_id").getAsInt());
        if (card == null) {
            return null;
        }
        card = Catalogue.copy(card);
        for (String key : ID) {
            if (Points.str(card, key).isEmpty()) {
                card.addProperty(key, Points.str(m, key));
            }
        }
        return card;
    }

    /** Whether the application's fee order is paid. */
    private static boolean feePaid(ShopServer server, JsonObject apply) {
        JsonObject o = Orders.find(server, apply.get("order_id").getAsInt());
        return o != null && o.get("pay_status").getAsInt() == 1;
    }

    /** Adds (or, when negative, takes) money to the member's balance and records it. */
    static void change(ShopServer server, JsonObject m, double money, String remark) {
        m.addProperty("account_balance", Math.round((Points.num(m, "account_balance") + money) * 100) / 100.0);
        JsonObject r = new JsonObject();
        r.addProperty("id", server.nextId("balance_record", "id"));
        r.add("member_id", m.get("member_id"));
        r.addProperty("opera_type", money >= 0 ? 0 : 1);
        r.addProperty("opera_balance", Math.abs(money));
        r.addProperty("opera_remark", remark);
        r.addProperty("create_time", System.currentTimeMillis() / 1000);
        server.table("balance_record").add(r);
    }
}
