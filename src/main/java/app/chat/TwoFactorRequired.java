/*
 * Immutable AuthStatus for a pending two-factor challenge, compared by value over all six fields.
 * copy derives the next state statically. It always keeps the challenge token and both expiry
 * values from the source and takes submitting and error from its arguments. The mask decides
 * whether failedAttempts comes from the source or from the argument.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Состояние ввода кода двухфакторной аутентификации.
 *
 * @param challengeToken идентификатор challenge.
 * @param expiresInSeconds срок действия challenge, сек.
 * @param expiresAtElapsedRealtime момент истечения challenge по
 *        {@link android.os.SystemClock#elapsedRealtime()}.
 * @param failedAttempts число неудачных попыток ввода кода.
 * @param submitting идёт ли сейчас отправка.
 * @param error локальная ошибка под полем ввода, если есть.
 */
public final class TwoFactorRequired implements AuthStatus {
    @NonNull
    public final String challengeToken;
    public final long expiresInSeconds;
    public final long expiresAtElapsedRealtime;
    public final int failedAttempts;
    public final boolean submitting;
    @Nullable
    public final String error;

    public TwoFactorRequired(@NonNull String challengeToken, long expiresInSeconds, long expiresAtElapsedRealtime, int failedAttempts, boolean submitting, @Nullable String error) {
        super();
        this.challengeToken = challengeToken;
        this.expiresInSeconds = expiresInSeconds;
        this.expiresAtElapsedRealtime = expiresAtElapsedRealtime;
        this.failedAttempts = failedAttempts;
        this.submitting = submitting;
        this.error = error;
    }

    /**
     * Example: with source.failedAttempts 2, copy(source, 3, true, null, 8) keeps 2 attempts,
     * while mask 0 gives 3. No other bit of mask is read.
     */
    @NonNull
    public static TwoFactorRequired copy(@NonNull TwoFactorRequired source, int failedAttempts, boolean submitting, @Nullable String error, int mask) {
        // бит 8 в mask: failedAttempts берётся из source
        int attempts = (mask & 8) != 0 ? source.failedAttempts : failedAttempts;
        return new TwoFactorRequired(source.challengeToken, source.expiresInSeconds, source.expiresAtElapsedRealtime, attempts, submitting, error);
    }

    @NonNull
    public String toString() {
        return "TwoFactorRequired(challengeToken=" + challengeToken + ", expiresInSeconds=" + expiresInSeconds + ", expiresAtElapsedRealtime=" + expiresAtElapsedRealtime + ", failedAttempts=" + failedAttempts + ", submitting=" + submitting + ", error=" + error + ")";
    }

    @Override
    public int hashCode() {
        // The running total is multiplied by 31 before each field hash is added, and a null error
        // adds 0.
        return ((((((((challengeToken.hashCode() * 31) + Long.hashCode(expiresInSeconds)) * 31) + Long.hashCode(expiresAtElapsedRealtime)) * 31) + Integer.hashCode(failedAttempts)) * 31) + Boolean.hashCode(submitting)) * 31 + (error == null ? 0 : error.hashCode());
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoFactorRequired)) {
            return false;
        }
        if (!challengeToken.equals(((TwoFactorRequired) other).challengeToken)) {
            return false;
        }
        if (expiresInSeconds != ((TwoFactorRequired) other).expiresInSeconds) {
            return false;
        }
        if (expiresAtElapsedRealtime != ((TwoFactorRequired) other).expiresAtElapsedRealtime) {
            return false;
        }
        if (failedAttempts != ((TwoFactorRequired) other).failedAttempts) {
            return false;
        }
        if (submitting != ((TwoFactorRequired) other).submitting) {
            return false;
        }
        // error is compared null-safely: two nulls match, and a null against any text does not.
        return error == ((TwoFactorRequired) other).error || (error != null && error.equals(((TwoFactorRequired) other).error));
    }
}
