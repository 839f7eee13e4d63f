/*
 * Empty marker interface with no members; TwoFactorRequired implements it.
 */
package app.remote;

public interface AuthOutcome {}
