package app.util;

/**
 * Small helpers that R8 had outlined from data classes: one step of a 31-based hashCode and the
 * closing appends of a toString. A hash step adds the value's hash to the running hash and
 * multiplies by the factor; a null value adds 0.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineStringHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashWith(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addString(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashStep(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int c(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    /** Appends the number and the suffix, and returns the whole text. */
    public static String appendLong(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    /** Appends the text and the suffix, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndBuild(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String appendLongAndClose(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String appendLongAndFinish(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String appendLongEnd(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String finishWithLong(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String buildFileName(long value, String suffix, String prefix) {
        return appendLong(value, suffix, new StringBuilder(prefix));
    }

    public static String appendIdSuffix(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String concat(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String concatWithSuffix(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    public static String appendInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A builder that starts with the text, which a platform getter named in [what] must not give as null. */
    public static StringBuilder checkedBuilder(String text, String what) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, what);
        return new StringBuilder(text);
    }

    /** Appends the two texts (a field's value and the closing suffix), and returns the whole text. */
    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
