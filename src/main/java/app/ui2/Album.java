/*
 * Represents an album entry of a message list: a group id with its image messages. The first image
 * stands in as the entry's message and supplies part of its display name, while equality and hash
 * come from the group id and the whole image list.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.model.ChatMessage;

import java.util.List;

public final class Album extends ContactSummary {

    public final String groupId;

    public final List images;

    public Album(String groupId, List images) {
        this.groupId = groupId;
        this.images = images;
    }

    @Override
    public final ChatMessage getContact() {
        // CollectionsKt.first throws NoSuchElementException when images is empty, so an album
        // needs at least one image.
        return (ChatMessage) CollectionsKt.first(this.images);
    }

    @Override
    public final String getDisplayName() {
        // Example: groupId "g1" with a first image whose id is "m5" gives "album:g1:m5".
        String imageId = ((ChatMessage) CollectionsKt.first(this.images)).id;
        StringBuilder sb = new StringBuilder("album:");
        sb.append(this.groupId);
        sb.append(":");
        sb.append(imageId);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        return Intrinsics.areEqual(this.groupId, album.groupId) && Intrinsics.areEqual(this.images, album.images);
    }

    @Override
    public final int hashCode() {
        return this.images.hashCode() + (this.groupId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Album(groupId=" + this.groupId + ", images=" + this.images + ")";
    }
}
