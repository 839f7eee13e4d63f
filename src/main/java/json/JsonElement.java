/*
 * Base of the JSON tree types. Scalar getters throw UnsupportedOperationException naming the
 * concrete class unless a subclass overrides them. The getAsJson methods cast to a subtype or
 * throw IllegalStateException, and toString writes the element as JSON.
 */
package json;

import bind.JsonElementTypeAdapter;
import bind.TypeAdapters;

import stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public abstract JsonElement deepCopy();

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public final JsonArray getAsJsonArray() {
        if (this instanceof JsonArray) {
            return (JsonArray) this;
        }
        // The message includes this element's toString, so the failure shows the JSON text of the
        // element that had the wrong kind.
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public final JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        // TypeAdapters.JSON_ELEMENT writes the element into a lenient JsonWriter over a
        // StringWriter. An IOException from that write becomes an AssertionError, so toString
        // declares nothing.
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.lenient = true;
            JsonElementTypeAdapter adapter = TypeAdapters.JSON_ELEMENT;
            adapter.getClass();
            adapter.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
