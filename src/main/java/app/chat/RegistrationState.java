package app.chat;

/**
 * The outcome of a registration: RegistrationReady or RegistrationError.
 */
public interface RegistrationState {
}
