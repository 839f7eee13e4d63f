/*
 * Wraps one ChatMessage as a list entry whose contact accessor returns the message itself, whose
 * display name is the message id, and whose equality and hash both come from the message.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import app.model.ChatMessage;

/**
 * A list entry wrapping one message. Two entries are equal exactly when their messages compare
 * equal through Intrinsics.a.
 */
public final class SingleItem extends ContactSummary {
    /**
     * The wrapped message; equals, hashCode, getContact and getDisplayName all read it.
     */
    public final ChatMessage message;

    public SingleItem(ChatMessage chatMessage) {
        this.message = chatMessage;
    }

    @Override
    public final ChatMessage getContact() {
        return this.message;
    }

    @Override
    public final String getDisplayName() {
        // Returns the message's id field, not any name field.
        return this.message.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleItem)) {
            return false;
        }
        SingleItem singleItem = (SingleItem) other;
        // Intrinsics.areEqual returns true when both messages are null and otherwise delegates to
        // equals.
        return Intrinsics.areEqual(this.message, singleItem.message);
    }

    @Override
    public final int hashCode() {
        // Uses the message's own hash, so two entries that are equal by the check above share a
        // hash.
        return this.message.hashCode();
    }

    public final String toString() {
        return "Single(message=" + this.message + ")";
    }
}
