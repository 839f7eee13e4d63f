/*
 * A setup state that holds a list of confirmed codes, which the constructor rejects if null.
 * Equality and hashing delegate to the list, so two states match only when their lists hold equal
 * codes in the same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfirmedCodes implements SetupState {

    public final List<String> codes;

    public ConfirmedCodes(List<String> codes) {
        Intrinsics.checkNotNullParameter(codes, "codes");
        this.codes = codes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmedCodes)) {
            return false;
        }
        ConfirmedCodes that = (ConfirmedCodes) other;
        return this.codes.equals(that.codes);
    }

    @Override
    public int hashCode() {
        return this.codes.hashCode();
    }

    @Override
    public String toString() {
        return "Confirmed(codes=" + this.codes + ')';
    }
}
