package app.crypto;

import java.security.SecureRandom;

/** The one SecureRandom the crypto helpers draw nonces from. */
public final class SecureRandomSource {
    public static final SecureRandom random = new SecureRandom();

    private SecureRandomSource() {
    }
}
