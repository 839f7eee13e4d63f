/*
 * An attribute holding a numeric type and raw bytes, with equals, hashCode and toString that cover
 * both.
 */
package app.ice;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * A single type-length-value attribute inside a STUN message.
 *
 * @property type  attribute type
 * @property value raw attribute bytes
 */
public final class StunAttribute {
    public final int    type;
    public final byte[] value;

    public StunAttribute(int type, byte[] value) {
        this.type  = type;
        this.value = value;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StunAttribute)) return false;
        StunAttribute other = (StunAttribute) o;
        return type == other.type && Intrinsics.areEqual(value, other.value);
    }

    @Override public int hashCode() {
        // With type 1 and an empty value this gives 31 * 1 + 1 = 32, since Arrays.hashCode of an
        // empty array is 1.
        return 31 * Integer.hashCode(type) + Arrays.hashCode(value);
    }

    @Override public String toString() {
        // Arrays.toString prints the bytes as signed decimals, so 0xff appears as -1.
        return "Attribute(type=" + type + ", value=" + Arrays.toString(value) + ")";
    }
}
