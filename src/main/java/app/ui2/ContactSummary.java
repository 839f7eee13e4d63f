/*
 * Declares two accessors a subclass must supply: a ChatMessage from getContact and a display name
 * string.
 */
package app.ui2;

import app.model.ChatMessage;

public abstract class ContactSummary {
    public abstract ChatMessage getContact();
    public abstract String getDisplayName();
}
