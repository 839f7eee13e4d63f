/*
 * Marker interface for an authentication result, implemented by Authenticated and
 * TwoFactorRequired.
 */
package app.archive2;

public interface AuthState {
}
