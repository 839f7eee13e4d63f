/*
 * Named JSON members stored in a LinkedTreeMap. The adders turn null values into JsonNull,
 * deepCopy rebuilds the map with copied values, and equality and hash codes follow the map.
 */
package json;

import internal.LinkedTreeMap;

import java.util.Map;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap();

    @Override
    public final boolean equals(Object o) {
        return o == this || ((o instanceof JsonObject) && ((JsonObject) o).members.equals(this.members));
    }

    public final void add(String str, JsonElement jsonElement) {
        LinkedTreeMap map = this.members;
        // Storing JsonNull keeps every value non-null, which deepCopy relies on when it calls
        // deepCopy on each value.
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        map.put(str, jsonElement);
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final void addNumber(String str, Long l) {
        // A null Long is not turned into JsonNull: JsonPrimitive's constructor throws
        // NullPointerException for it.
        add(str, new JsonPrimitive(l));
    }

    public final void addString(String str, String str2) {
        JsonElement jsonPrimitive;
        if (str2 == null) {
            jsonPrimitive = JsonNull.INSTANCE;
        } else {
            jsonPrimitive = new JsonPrimitive(str2);
        }
        add(str, jsonPrimitive);
    }

    @Override
    public final JsonObject deepCopy() {
        JsonObject jsonObject = new JsonObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) this.members.entrySet()) {
            jsonObject.add((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
        }
        return jsonObject;
    }

    public final JsonElement get(String str) {
        return (JsonElement) this.members.get(str);
    }
}
