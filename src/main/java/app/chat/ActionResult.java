package app.chat;

/**
 * The outcome of a password-reset step: CodeRequested or ErrorWithCodeStatus.
 */
public interface ActionResult {
}
