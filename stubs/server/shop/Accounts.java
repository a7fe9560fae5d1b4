package shop;

import com.google.gson.JsonObject;

/**
 * Members and sessions (api/mobile/member/...): log in and out, register by name or by mobile
 * with an SMS code, find a password by SMS, change it, read and save the profile (with the face
 * image). The "member" table holds the members, their password included; a login keeps the
 * member's id in the session.
 */
final class Accounts {
    private Accounts() {
    }

    static void register(ShopServer server) {
        server.register("api/mobile/member/islogin.do", req -> {
            req.login();
            return ShopServer.ok("已登录");
        });
        server.register("api/mobile/member/login.do", req -> {
            String username = req.required("username", "用户名不能为空！");
            String password = req.required("password", "密码不能为空！");
            JsonObject m = server.find("member", "username", username);
            if (m == null) {
                m = server.find("member", "mobile", username);
            }
            if (m == null || !m.get("password").getAsString().equals(password)) {
                throw new ShopServer.Refusal("用户名或密码错误");
            }
            return person(req, m, "登录成功");
        });
        server.register("api/mobile/member/register.do", req -> {
            String username = req.required("username", "用户名不能为空！");
            String password = req.required("password", "密码不能为空！");
            if (server.find("member", "username", username) != null) {
                throw new ShopServer.Refusal("用户名已存在");
            }
            return person(req, newMember(server, username, "", password), "注册成功");
        });
        server.register("api/mobile/member/send-register-code.do", req -> {
            String mobile = mobile(req);
            if (server.find("member", "mobile", mobile) != null) {
                throw new ShopServer.Refusal("该手机号已被注册");
            }
            return sendCode(server, mobile);
        });
        server.register("api/mobile/member/send-find-code.do", req -> {
            String mobile = mobile(req);
            if (server.find("member", "mobile", mobile) == null) {
                throw new ShopServer.Refusal("该手机号未注册");
            }
            return sendCode(server, mobile);
        });
        server.register("api/mobile/member/valid-mobile.do", req -> {
            checkCode(req, mobile(req));
            return ShopServer.ok("验证成功");
        });
        server.register("api/mobile/member/mobile-register.do", req -> {
            String mobile = mobile(req);
            String password = req.required("password", "密码不能为空！");
            checkCode(req, mobile);
            if (server.find("member", "mobile", mobile) != null) {
                throw new ShopServer.Refusal("该手机号已被注册");
            }
            server.smsCodes.remove(mobile);
            JsonObject m = newMember(server, mobile, mobile, password);
            req.session().put("member_id", m.get("member_id").getAsInt());
            JsonObject out = ShopServer.ok(memberBean(server, m));
            out.addProperty("message", "注册成功");
            return out;
        });
        server.register("api/mobile/member/mobile-change-pass.do", req -> {
            String mobile = mobile(req);
            String password = req.required("password", "新密码不能为空！");
            checkCode(req, mobile);
            JsonObject m = server.find("member", "mobile", mobile);
            if (m == null) {
                throw new ShopServer.Refusal("该手机号未注册");
            }
            server.smsCodes.remove(mobile);
            m.addProperty("password", password);
            return ShopServer.ok("修改密码成功");
        });
        server.register("api/mobile/member/change-password.do", req -> {
            JsonObject m = req.login();
            String oldpass = req.required("oldpass", "原密码不能为空！");
            String password = req.required("password", "新密码不能为空！");
            if (!m.get("password").getAsString().equals(oldpass)) {
                throw new ShopServer.Refusal("原密码不正确");
            }
            if (!password.equals(req.str("repass"))) {
                throw new ShopServer.Refusal("两次输入的密码不一致");
            }
            m.addProperty("password", password);
            return ShopServer.ok("修改密码成功");
        });
        server.register("api/mobile/member/logout.do", req -> {
            req.session().remove("member_id");
            return ShopServer.ok("注销成功");
        });
        server.register("api/mobile/member/info.do", req -> ShopServer.ok(memberBean(server, req.login())));
        server.register("api/mobile/member/save.do", req -> {
            JsonObject m = req.login();
            String name = req.required("name", "真实姓名不能为空！");
            m.addProperty("name", name);
            for (String key : new String[]{"province", "city", "region", "address", "mobile", "zip", "tel"}) {
                String v = req.str(key);
                if (v != null) {
                    m.addProperty(key, v);
                }
            }
            for (String key : new String[]{"sex", "province_id", "city_id", "region_id"}) {
                m.addProperty(key, req.num(key, m.get(key).getAsInt()));
            }
            String birthday = req.str("birthday");
            if (birthday != null && birthday.matches("\\d+")) {
                m.addProperty("birthday", Long.parseLong(birthday));
            }
            if (req.files.containsKey("photo")) {
                m.addProperty("face", "/attachment/face/" + m.get("member_id").getAsInt() + "-"
                        + server.random.nextInt(1000000) + ".jpg");
            }
            return ShopServer.ok("修改成功");
        });
    }

    /**
     * The member as Member.DataBean: the row without its password, with its favourite and order
     * counts and the state of its store application.
     */
    static JsonObject memberBean(ShopServer server, JsonObject m) {
        JsonObject bean = Catalogue.copy(m);
        bean.remove("password");
        int id = m.get("member_id").getAsInt();
        bean.addProperty("favoriteCount", server.where("favorite", "member_id", id).size());
        bean.addProperty("collectNum", server.where("store_collect", "member_id", id).size());
        Orders.counts(server, bean);
        Finance.application(server, m, bean);
        return bean;
    }

    /** Logs the member in on this session and answers as Person. */
    private static JsonObject person(ShopServer.Req req, JsonObject m, String message) {
        req.session().put("member_id", m.get("member_id").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("username", m.get("username").getAsString());
        data.addProperty("face", m.get("face").getAsString());
        data.addProperty("level", m.get("level").getAsString());
        data.addProperty("imuser", m.get("username").getAsString());
        data.addProperty("impass", "");
        JsonObject out = ShopServer.ok(data);
        out.addProperty("message", message);
        return out;
    }

    private static JsonObject newMember(ShopServer server, String username, String mobile, String password) {
        JsonObject m = new JsonObject();
        m.addProperty("member_id", server.nextId("member", "member_id"));
        m.addProperty("username", username);
        m.addProperty("password", password);
        m.addProperty("mobile", mobile);
        for (String key : new String[]{"email", "name", "nick_name", "face", "province", "city", "region", "address",
                "zip", "tel", "unique_code", "recommend_unique_code", "storeId", "storeUrl"}) {
            m.addProperty(key, "");
        }
        for (String key : new String[]{"birthday", "province_id", "city_id", "region_id", "point", "mp", "new_point",
                "account_balance", "member_level", "parent_id", "commentOrderCount", "paymentOrderCount",
                "returnedOrderCount", "shippingOrderCount"}) {
            m.addProperty(key, 0);
        }
        m.addProperty("sex", 1);
        m.addProperty("level", "普通会员");
        m.addProperty("level_id", 1);
        m.addProperty("type", "0");
        m.addProperty("centerUrl", "member/center.html");
        m.addProperty("fenxiaoUrl", "member/distribution.html");
        m.addProperty("inviteUrl", "mobile/invite-store.html?code=");
        m.addProperty("regtime", System.currentTimeMillis() / 1000);
        server.table("member").add(m);
        return m;
    }

    private static String mobile(ShopServer.Req req) {
        String mobile = req.required("mobile", "手机号不能为空！");
        if (!mobile.matches("1\\d{10}")) {
            throw new ShopServer.Refusal("手机号格式不正确");
        }
        return mobile;
    }

    /** A new six-digit code for the number; no SMS is sent, a test reads it back. */
    private static JsonObject sendCode(ShopServer server, String mobile) {
        server.smsCodes.put(mobile, String.format("%06d", server.random.nextInt(1000000)));
        return ShopServer.ok("验证码已发送");
    }

    private static void checkCode(ShopServer.Req req, String mobile) {
        String code = req.required("mobilecode", "验证码不能为空！");
        if (!code.equals(req.server.smsCodes.get(mobile))) {
            throw new ShopServer.Refusal("验证码错误");
        }
    }
}
