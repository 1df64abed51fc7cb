// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonObject;

/** The app update: the version check and the package file it points at. */
final class UpdateApi {

    private UpdateApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("common/version/check", call -> {
            JsonObject latest = db.getAsJsonObject("appVersion");
            if (latest.get("versionCode").getAsLong() <= Long.parseLong(call.required("versionCode"))) return null;
            String path = "files/b2b-" + Data.str(latest, "version") + ".apk";
            s.files.put(path, ("stand-in package " + Data.str(latest, "version")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            JsonObject info = new JsonObject();
            info.add("version", latest.get("version"));
            info.add("content", latest.get("content"));
            info.add("isForce", latest.get("isForce"));
            info.addProperty("url", s.baseUrl() + path);
            return info;
        });
    }
}
