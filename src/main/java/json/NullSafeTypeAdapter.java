/*
 * Wraps another adapter so JSON null reads as Java null and Java null writes as JSON null. Every
 * other value goes to the delegate unchanged.
 */
package json;

import stream.JsonReader;
import stream.JsonToken;
import stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // nextNull consumes the null token, so the reader has moved past it before null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            this.delegate.write(writer, obj);
        }
    }
}
