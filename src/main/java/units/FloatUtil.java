package units;

/** Float steps of data-class equals and toString that StyleTokens calls. */
public final class FloatUtil {
    private FloatUtil() {
    }

    public static boolean equalsFloat(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String toFloatString(float value) {
        return String.valueOf(value);
    }
}
