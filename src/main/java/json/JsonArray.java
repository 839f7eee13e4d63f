/*
 * Ordered list of JSON elements that stores nulls as the JsonNull singleton and copies itself
 * recursively. Its scalar getters answer only when it holds exactly one element, by delegating to
 * that element. Equality and hash codes follow the element list.
 */
package json;

import app.ui.NavHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    public final ArrayList elements;

    public JsonArray() {
        this.elements = new ArrayList();
    }

    public JsonArray(int capacity) {
        this.elements = new ArrayList(capacity);
    }

    @Override
    public final JsonElement deepCopy() {
        // Each element is deep-copied into a new array of matching size, and an empty array yields
        // a new empty one. Either way the copy never shares the backing list.
        ArrayList arrayList = this.elements;
        if (!arrayList.isEmpty()) {
            JsonArray jsonArray = new JsonArray(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                JsonElement jsonElement = (JsonElement) it.next();
                jsonArray.add(jsonElement.deepCopy());
            }
            return jsonArray;
        }
        return new JsonArray();
    }

    @Override
    public final boolean getAsBoolean() {
        return getSingleElement().getAsBoolean();
    }

    @Override
    public final double getAsDouble() {
        return getSingleElement().getAsDouble();
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || ((o instanceof JsonArray) && ((JsonArray) o).elements.equals(this.elements));
    }

    @Override
    public final String getAsString() {
        return getSingleElement().getAsString();
    }

    public final void addString(String str) {
        JsonElement jsonPrimitive;
        // A null string becomes JsonNull rather than a primitive, because JsonPrimitive rejects
        // null.
        if (str == null) {
            jsonPrimitive = JsonNull.INSTANCE;
        } else {
            jsonPrimitive = new JsonPrimitive(str);
        }
        this.elements.add(jsonPrimitive);
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    public final void add(JsonElement jsonElement) {
        // Storing JsonNull instead of null keeps every element non-null, which deepCopy relies on
        // when it calls deepCopy on each element.
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        this.elements.add(jsonElement);
    }

    @Override
    public final Iterator iterator() {
        return this.elements.iterator();
    }

    public final JsonElement get(int index) {
        return (JsonElement) this.elements.get(index);
    }

    /**
     * The scalar getters use this. Any size other than one, including zero, throws
     * IllegalStateException with a message that NavHelpers.concatInt builds from the size.
     */
    public final JsonElement getSingleElement() {
        ArrayList arrayList = this.elements;
        int size = arrayList.size();
        if (size != 1) {
            throw new IllegalStateException(NavHelpers.concatInt(size, "Array must have size 1, but has size "));
        }
        return (JsonElement) arrayList.get(0);
    }
}
