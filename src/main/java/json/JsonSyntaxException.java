/*
 * Parse failure for malformed JSON. TypeAdapter also wraps IOExceptions in it, and callers can
 * catch it as a JsonParseException.
 */
package json;

public final class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(String s) {
        super(s);
    }

    public JsonSyntaxException(String s, Throwable th) {
        super(s, th);
    }

    public JsonSyntaxException(Throwable th) {
        super(th);
    }
}
