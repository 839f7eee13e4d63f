/*
 * Common type for update states such as UpdateReady and UpdateErrorState; it declares no members.
 */
package app.chat;

public interface UpdateState {
}
