// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Log in, token refresh, the member's details, linked (chain) accounts, password and avatar, the hotline. Each
 * login, refresh or switch opens a session: its token works until it expires (TOKEN_DAYS) or the password changes.
 */
final class AccountApi {

    static final long TOKEN_DAYS = 15;

    private AccountApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/member/login", call -> login(db, call));
        s.route("fronted/member/refresh", call -> loginInfo(db, call.member()));
        s.route("fronted/member/detail", call -> userInfo(call.member()));
        s.route("fronted/member/chainAccounts", call -> chainAccounts(db, call.member()));
        s.route("fronted/member/changeChainAccount", call -> changeChainAccount(db, call));
        s.route("fronted/member/update/password", call -> updatePassword(db, call));
        s.route("fronted/member/update/avatar", call -> {
            call.member().addProperty("avatar", call.required("avatar"));
            return null;
        });
        s.route("common/setting/phone", call -> Data.str(db.getAsJsonObject("settings"), "phone"));
    }

    static JsonObject login(JsonObject db, ShopServer.Call call) {
        String account = call.param("username");
        String password = call.param("password");
        JsonObject member = account == null ? null : Data.byField(db, "members", "account", account.trim());
        if (member == null || !password.equals(Data.str(member, "password"))) {
            throw new ShopServer.ApiError("", "账号或密码错误");
        }
        return loginInfo(db, member);
    }

    /** A new session for the member; a closed account gets none. */
    static JsonObject loginInfo(JsonObject db, JsonObject member) {
        if (member.has("closed") && member.get("closed").getAsBoolean()) {
            throw new ShopServer.ApiError("accountClosed", "该账号已注销，无法登录");
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("memberId", member.get("id").getAsInt());
        session.addProperty("expires", System.currentTimeMillis() + TOKEN_DAYS * 24 * 3600 * 1000);
        Data.list(db, "sessions").add(session);
        JsonObject info = new JsonObject();
        info.add("info", userInfo(member));
        info.addProperty("token", Data.str(session, "token"));
        return info;
    }

    static JsonObject userInfo(JsonObject member) {
        JsonObject o = new JsonObject();
        o.addProperty("id", member.get("id").getAsInt());
        o.addProperty("account", Data.str(member, "account"));
        o.addProperty("nickname", Data.str(member, "nickname"));
        o.addProperty("avatar", Data.str(member, "avatar"));
        o.addProperty("passwordSimple", member.get("passwordSimple").getAsBoolean());
        return o;
    }

    static JsonObject chainAccounts(JsonObject db, JsonObject member) {
        JsonArray accounts = new JsonArray();
        for (JsonElement id : member.getAsJsonArray("chain")) {
            JsonObject other = Data.byId(db, "members", id.getAsString());
            JsonObject a = new JsonObject();
            a.addProperty("id", other.get("id").getAsInt());
            a.addProperty("account", Data.str(other, "account"));
            a.addProperty("nickname", Data.str(other, "nickname"));
            a.addProperty("avatar", Data.str(other, "avatar"));
            a.addProperty("isCurrent", other == member);
            accounts.add(a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isExistChainAccount", accounts.size() > 1);
        o.add("accounts", accounts);
        return o;
    }

    static JsonObject changeChainAccount(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        String id = call.required("id");
        for (JsonElement linked : member.getAsJsonArray("chain")) {
            if (linked.getAsString().equals(id)) return loginInfo(db, Data.byId(db, "members", id));
        }
        throw new ShopServer.ApiError("", "该账号未关联当前账号");
    }

    /** The old password must match; the new one ends every session of the member. */
    static Object updatePassword(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        if (!call.required("oldPassword").equals(Data.str(member, "password"))) {
            throw new ShopServer.ApiError("", "原密码错误");
        }
        String password = call.required("newPassword");
        member.addProperty("password", password);
        member.addProperty("passwordSimple", password.length() < 8 || password.chars().allMatch(Character::isDigit));
        Data.removeIf(db, "sessions", session -> session.get("memberId").getAsInt() == member.get("id").getAsInt());
        return null;
    }
}
