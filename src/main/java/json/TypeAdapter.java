/*
 * Base of converters between Java objects and JSON, with read and write left to subclasses. The
 * other methods wrap those two for strings, readers, writers and in-memory JsonElement trees.
 * nullSafe adds null handling through NullSafeTypeAdapter.
 */
package json;

import bind.JsonTreeReader;
import bind.JsonTreeWriter;

import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

public abstract class TypeAdapter {
    public abstract Object read(JsonReader reader) throws IOException;

    public abstract void write(JsonWriter writer, Object obj) throws IOException;

    public final Object fromJson(Reader reader) throws IOException {
        return read(new JsonReader(reader));
    }

    public final void toJson(Writer writer, Object obj) throws IOException {
        write(new JsonWriter(writer), obj);
    }

    public final Object fromJson(String str) throws IOException {
        return fromJson(new StringReader(str));
    }

    /**
     * An IOException from writing is rethrown as the unchecked JsonSyntaxException, so this
     * overload declares nothing.
     */
    public final String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            toJson(stringWriter, obj);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public final Object fromJsonTree(JsonElement jsonElement) {
        try {
            // The tree reader gets fresh, empty 32-entry stacks for values, path names and path
            // indices. The root element is then pushed as the only value to read.
            JsonTreeReader jsonTreeReader = new JsonTreeReader(JsonTreeReader.UNREADABLE_READER);
            jsonTreeReader.stack = new Object[32];
            jsonTreeReader.stackSize = 0;
            jsonTreeReader.pathNames = new String[32];
            jsonTreeReader.pathIndices = new int[32];
            jsonTreeReader.push(jsonElement);
            return read(jsonTreeReader);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public final TypeAdapter nullSafe() {
        return new NullSafeTypeAdapter(this);
    }

    public final JsonElement toJsonTree(Object obj) {
        try {
            JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
            write(jsonTreeWriter, obj);
            // A finished write must leave the writer's stack empty. Anything left means the write
            // did not end at a single top-level element, and the leftover stack goes into the
            // exception message.
            ArrayList arrayList = jsonTreeWriter.stack;
            if (!arrayList.isEmpty()) {
                throw new IllegalStateException("Expected one JSON element but was " + arrayList);
            }
            // The writer's finished product is the single element returned.
            return jsonTreeWriter.product;
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
