// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** File upload and the company application: SMS token and code, company types, area tree, registration. */
final class ApplyApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ApplyApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("common/file/common/upload", call -> upload(s, call));
        s.route("common/sms/token", call -> {
            String random = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
            Data.list(db, "smsTokens").add(random);
            return random;
        });
        s.route("common/sms/send", call -> sendCode(db, call));
        s.route("common/company/types", call -> db.get("companyTypes"));
        s.route("common/area/tree", call -> db.get("areas"));
        s.route("fronted/company/register", call -> register(db, call));
    }

    /** Keeps the uploaded file and answers the URL this server then serves it under. */
    static String upload(ShopServer s, ShopServer.Call call) {
        byte[] file = call.uploads.get("file");
        if (file == null) throw new ShopServer.ApiError("", "请选择文件");
        String name = call.uploadNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/upload/" + (s.files.size() + 1) + "-" + name;
        s.files.put(path, file);
        return s.baseUrl() + path;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token must be md5(md5(random)), lower-case hex as AnkoHelper.md5, of a random issued here; each is good once. */
    static Object sendCode(JsonObject db, ShopServer.Call call) {
        String mobile = call.required("mobile");
        String random = call.required("random");
        JsonArray tokens = Data.list(db, "smsTokens");
        if (!tokens.contains(new com.google.gson.JsonPrimitive(random)) || !md5(md5(random)).equals(call.required("token"))) {
            throw new ShopServer.ApiError("", "验证码发送失败，请重试");
        }
        tokens.remove(new com.google.gson.JsonPrimitive(random));
        if (!mobile.matches("1\\d{10}")) throw new ShopServer.ApiError("", "请输入正确的手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        if (!db.has("smsCodes")) db.add("smsCodes", new JsonObject());
        db.getAsJsonObject("smsCodes").addProperty(mobile, code);
        System.out.println("stand-in SMS to " + mobile + ": " + code);
        return null;
    }

    static Object register(JsonObject db, ShopServer.Call call) {
        String mobile = call.required("mobile");
        JsonObject codes = db.has("smsCodes") ? db.getAsJsonObject("smsCodes") : new JsonObject();
        if (!codes.has(mobile) || !codes.get(mobile).getAsString().equals(call.required("code"))) {
            throw new ShopServer.ApiError("", "验证码错误");
        }
        JsonObject application = new JsonObject();
        application.addProperty("id", Data.nextId(db, "applications"));
        for (String key : new String[]{"type", "company", "areaId", "areaName", "address", "contact", "mobile"}) {
            application.addProperty(key, call.required(key));
        }
        for (String key : new String[]{"businessLicense", "drugLicense", "gspLicense", "medicalDeviceLicense",
                "secondMedicalDeviceLicense", "foodLicense", "medicalEstablishmentLicence", "legalAttorney", "other",
                "cardFront", "cardVerso"}) {
            if (call.param(key) != null) application.addProperty(key, call.param(key));
        }
        application.addProperty("status", "pending");
        Data.list(db, "applications").add(application);
        codes.remove(mobile);
        return null;
    }
}
