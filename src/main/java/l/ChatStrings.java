package l;

/**
 * Small helpers that R8 had outlined: hash steps for long, int and boolean fields of data
 * classes, and short string joins. A hash step adds the field's hash to the running hash and
 * multiplies by the factor.
 */
public final class ChatStrings {
    private ChatStrings() {
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int hashLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int addLong(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int combineLongHash(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int combineHash(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int b(long value, int hash, int factor) {
        return combineLong(value, hash, factor);
    }

    public static int hashStep(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    public static int addBoolean(int hash, int factor, boolean value) {
        return combineBoolean(hash, factor, value);
    }

    /** The prefix followed by the number, e.g. "chat_42". */
    public static String chatKey(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
