/*
 * Holds the two strings a two-factor setup yields, a secret and an otpauth URI, both rejected if
 * null by the constructor. Two instances are equal only when both strings are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorSetupData {

    public final String secret;

    public final String otpauthUri;

    public TwoFactorSetupData(String secret, String otpauthUri) {
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(otpauthUri, "otpauthUri");
        this.secret = secret;
        this.otpauthUri = otpauthUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFactorSetupData)) {
            return false;
        }
        TwoFactorSetupData that = (TwoFactorSetupData) other;
        return this.secret.equals(that.secret) && this.otpauthUri.equals(that.otpauthUri);
    }

    @Override
    public int hashCode() {
        int result = this.secret.hashCode();
        // The hash is 31 times the secret's hash plus the URI's hash, so swapping the two strings
        // usually changes the hash.
        return 31 * result + this.otpauthUri.hashCode();
    }

    @Override
    public String toString() {
        return "TwoFactorSetupData(secret=" + this.secret + ", otpauthUri=" + this.otpauthUri + ')';
    }
}
