/*
 * Single shared JSON null. deepCopy returns the same instance, any JsonNull equals any other, and
 * the hash comes from the class.
 */
package json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final JsonElement deepCopy() {
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JsonNull;
    }

    @Override
    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
