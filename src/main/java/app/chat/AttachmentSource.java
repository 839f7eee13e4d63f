/*
 * Interface with no members; implementing it requires no methods.
 */
package app.chat;

public interface AttachmentSource {
}
