/*
 * Unchecked exception for JSON parse failures, built from a message, a message and cause, or a
 * cause alone.
 */
package json;

public class JsonParseException extends RuntimeException {
    public JsonParseException(String s) {
        super(s);
    }

    public JsonParseException(String s, Throwable th) {
        super(s, th);
    }

    public JsonParseException(Throwable th) {
        super(th);
    }
}
