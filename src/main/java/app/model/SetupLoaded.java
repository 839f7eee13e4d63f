/*
 * A setup state that wraps the loaded TwoFactorSetupData. Equality and hashing delegate to that
 * data, so two states match when their secrets and URIs match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SetupLoaded implements SetupState {

    public final TwoFactorSetupData data;

    public SetupLoaded(TwoFactorSetupData data) {
        // Stored as given, with no null check in the constructor.
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupLoaded)) {
            return false;
        }
        SetupLoaded that = (SetupLoaded) other;
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "SetupLoaded(data=" + this.data + ')';
    }
}
