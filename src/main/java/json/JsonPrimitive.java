/*
 * Immutable JSON scalar holding a Boolean, Number or String; every constructor rejects null with
 * NullPointerException. Getters convert between those types: strings parse to booleans and
 * doubles, numbers print as strings, and getAsNumber wraps strings in LazilyParsedNumber. Equality
 * compares numbers by value rather than by boxed type, as longs when both sides are integral and
 * as doubles otherwise.
 */
package json;

import internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. Double, Float and every
     * other Number type fall to the double comparison and hashing.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            return false;
        }
        return true;
    }

    @Override
    public final JsonElement deepCopy() {
        // The instance is shared rather than copied because its value field is final.
        return this;
    }

    @Override
    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).booleanValue();
        }
        // Values that are not Boolean go through their string form. "true" in any letter case
        // gives true, and anything else gives false, including the number 1.
        return Boolean.parseBoolean(getAsString());
    }

    @Override
    public final double getAsDouble() {
        if (this.value instanceof Number) {
            return getAsNumber().doubleValue();
        }
        // Double.parseDouble reads a string value and throws NumberFormatException for text such
        // as "abc". A Boolean fails there too, since its string is true or false.
        return Double.parseDouble(getAsString());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        // An exact class match is required. JsonPrimitive is final, so this works the same as an
        // instanceof test.
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = jsonPrimitive.value;
        Serializable serializable2 = this.value;
        if (serializable2 == null) {
            if (serializable != null) {
                return false;
            }
            return true;
        } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
                equals = false;
            } else {
                equals = true;
            }
            return equals;
        } else if ((serializable2 instanceof Number) && (serializable instanceof Number)) {
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                return true;
            }
            return false;
        } else {
            // Mixed kinds fall to the value's own equals, so the string "1" does not equal the
            // number 1.
            return serializable2.equals(serializable);
        }
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            // Numbers print through their own toString, so Long 5 gives "5" and Double 5.0 gives
            // "5.0".
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError("Unexpected value type: " + String.valueOf(serializable.getClass()));
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // A string is handed to LazilyParsedNumber instead of failing here. A Boolean reaches
            // the throw below.
            return new LazilyParsedNumber((String) serializable);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final int hashCode() {
        long j;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        // Integral values hash their long value, and other numbers hash the bit pattern of their
        // double. The result folds the upper 32 bits into the lower ones, so Long 1 hashes to 1.
        if (isIntegral(this)) {
            j = getAsNumber().longValue();
        } else if (!(serializable instanceof Number)) {
            return serializable.hashCode();
        } else {
            j = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) ((j >>> 32) ^ j);
    }
}
