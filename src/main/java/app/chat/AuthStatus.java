package app.chat;

/**
 * The state of a sign-in that waits for a second factor (TwoFactorRequired).
 */
public interface AuthStatus {
}
