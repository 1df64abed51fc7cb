// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

/** The members' orders as the server keeps them. */
final class Orders {

    private Orders() {
    }

    /** Ids of the goods a member has ordered. */
    static Set<Integer> bought(JsonObject db, JsonObject member) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject order : Data.where(db, "orders", o -> o.get("memberId").getAsInt() == member.get("id").getAsInt())) {
            for (JsonElement item : order.getAsJsonArray("items")) {
                JsonObject i = item.getAsJsonObject();
                if (i.has("goodsId")) ids.add(i.get("goodsId").getAsInt());
            }
        }
        return ids;
    }
}
