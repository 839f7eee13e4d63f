/*
 * Runs one prepared Room query against the database held by a MessageDao and turns the resulting
 * cursor into Java values, with the integer kind choosing both the row mapping and who releases
 * the query. Most kinds map every row to a MessageEntity: they look up 35 named columns first,
 * turn 0/non-zero integers into booleans, and turn SQL NULLs into Java nulls for 22 nullable
 * columns. Kind 3 builds ChatUnreadCount pairs, kind 5 builds a list of strings, kind 6 returns
 * one integer, and kind 8 returns a single entity or null. Kinds 2, 5, 6, 7 and 8, plus any value
 * outside 0 to 8, close the cursor and release the query inside call(). Kinds 0, 1, 3 and 4 only
 * close the cursor and leave the release to finalize(), so the same query object stays acquired
 * across repeated call() invocations until this object is collected.
 */
package app.archive;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Runs one of the message DAO's queries, chosen by kind, and maps the cursor rows.
public final class ChatMessageQuery implements Callable {
    /**
     * Picks the branch in call() and, in finalize(), whether the query is released there. Values 0
     * to 8 have their own cases and any other int, such as 9 or -1, takes the default branch. The
     * field is final, so an instance can never switch between releasing and non-releasing
     * behaviour after construction.
     */
    public final int kind;
    /**
     * Only its database field is read, and each branch passes that database to DBUtil.query.
     * Nothing else on the DAO is touched, so the DAO's own state is not changed by running a
     * query.
     */
    public final MessageDao holder;
    /**
     * The prepared statement with its arguments already bound. Each branch runs it exactly once
     * per call(). It is released either at the end of call() or later in finalize(), depending on
     * kind, so a caller must not release it itself.
     */
    public final RoomSQLiteQuery query;

    /**
     * The parameter order is holder, query, kind, which differs from the field order. The kind is
     * stored unchecked, so an unknown value only shows itself at call() time, when it falls
     * through to the default mapping and release.
     */
    public ChatMessageQuery(MessageDao holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Returns Object, so the caller must know the result type for its kind. Kinds 0, 1, 2, 4 and 7
     * and the default return a raw ArrayList of MessageEntity, kind 5 a list of String, kind 3 a
     * List of ChatUnreadCount, kind 6 an Integer, and kind 8 a MessageEntity or null. Exceptions
     * from the query or the column lookup propagate out of call() after the finally blocks have
     * run.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            // Builds the full message list inline with the same mapping as fetchMessages. Its
            // finally closes only the cursor, and the query release for kind 0 happens in
            // finalize().
            case 0: {
                // The false argument asks DBUtil not to copy the cursor into memory and the null
                // means no cancellation signal. The returned cursor therefore reads from the
                // database until it is closed in the finally below.
                Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
                try {
                    // All 35 indexes are looked up by name before any row is read. A column
                    // missing from the result set makes getColumnIndexOrThrow throw even when the
                    // query matches zero rows, and the finally still closes the cursor. Because
                    // lookup is by name, the order of the SELECT list does not matter here, unlike
                    // kinds 3, 5 and 6.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
                    int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
                    int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
                    int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
                    int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
                    int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
                    int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
                    int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
                    int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
                    int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
                    int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
                    int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
                    int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
                    int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
                    int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
                    int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
                    int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
                    int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
                    int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
                    int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
                    int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
                    int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
                    int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
                    int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
                    // Sized to the row count up front, so adding rows never grows the backing
                    // array. A query matching nothing yields an empty list, never null.
                    ArrayList messages = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // tests for the end. Rows are appended in cursor order, so the list keeps
                    // whatever ordering the SQL applies.
                    while (cursor.moveToNext()) {
                        // Arguments go to the MessageEntity constructor by position, 35 in all, so
                        // their order must match its parameter list exactly. Flags use != 0, so a
                        // stored 1 or 2 gives true and 0 gives false. The 22 nullable columns are
                        // tested with isNull first, so SQL NULL becomes a Java null instead of a 0
                        // or an empty value. The other 13 columns are read with no check.
                        messages.add(new MessageEntity(cursor.getString(idIndex), cursor.getLong(chatUserIdIndex), cursor.getInt(isOutgoingIndex) != 0, cursor.getString(typeIndex), cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex), cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex), cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex), cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex), cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex), cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex), cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex)), cursor.getLong(mediaDurationIndex), cursor.getLong(timestampIndex), cursor.getString(channelUsedIndex), cursor.getInt(deliveredIndex) != 0, cursor.getInt(readIndex) != 0, cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex)), cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex), cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex), cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex)), cursor.getInt(deletedIndex) != 0, cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex), cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex), cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex), cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex), cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex), cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex)), cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex), cursor.getInt(readReceiptPendingIndex) != 0, cursor.getInt(sendFailedIndex) != 0, cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex)), cursor.getString(archiveStateIndex), cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex), cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex)), cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex))));
                    }
                    // The list is returned from inside try, but the finally still closes the
                    // cursor before the caller gets the value.
                    return messages;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or the entity
                    // constructor throws. The query itself stays acquired for finalize() to
                    // release.
                    cursor.close();
                }
            }
            // Delegates to fetchMessages, which produces the same list as kind 0 and, like it,
            // does not release the query.
            case 1:
                return fetchMessages();
            // Same row mapping as kind 0, but this branch releases the query once the cursor is
            // closed.
            case 2: {
                AppDatabase_Impl database = this.holder.database;
                // Captured in a local so the finally block releases exactly the statement that was
                // run.
                RoomSQLiteQuery realQuery = this.query;
                Cursor cursor = DBUtil.query(database, realQuery, false, null);
                try {
                    // Column positions are looked up once per call rather than per row. A schema
                    // mismatch therefore fails before the first entity is built.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
                    int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
                    int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
                    int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
                    int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
                    int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
                    int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
                    int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
                    int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
                    int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
                    int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
                    int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
                    int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
                    int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
                    int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
                    int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
                    int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
                    int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
                    int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
                    int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
                    int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
                    int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
                    int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
                    int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
                    // The initial capacity is the result's row count. For example, 12 matching
                    // rows allocate room for 12 entities up front.
                    ArrayList messages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The mapping is identical to kind 0: 35 positional constructor arguments,
                        // != 0 for the 6 flag columns, and isNull guards on the 22 nullable
                        // columns.
                        messages.add(new MessageEntity(cursor.getString(idIndex), cursor.getLong(chatUserIdIndex), cursor.getInt(isOutgoingIndex) != 0, cursor.getString(typeIndex), cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex), cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex), cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex), cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex), cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex), cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex), cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex)), cursor.getLong(mediaDurationIndex), cursor.getLong(timestampIndex), cursor.getString(channelUsedIndex), cursor.getInt(deliveredIndex) != 0, cursor.getInt(readIndex) != 0, cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex)), cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex), cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex), cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex)), cursor.getInt(deletedIndex) != 0, cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex), cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex), cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex), cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex), cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex), cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex)), cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex), cursor.getInt(readReceiptPendingIndex) != 0, cursor.getInt(sendFailedIndex) != 0, cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex)), cursor.getString(archiveStateIndex), cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex), cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex)), cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex))));
                    }
                    // The finally below runs after this return value is computed, so both the
                    // cursor close and the query release happen before the caller sees the list.
                    return messages;
                } finally {
                    // The cursor is closed before the query is released, the same order used in
                    // every branch that releases.
                    cursor.close();
                    // Releasing here ends this instance's use of the query, and finalize() does
                    // not release again for kind 2.
                    realQuery.release();
                }
            }
            // Reads two values from each row by position rather than by name, so the SQL must
            // select a long-compatible column first and an int-compatible column second. For
            // example, a row (42, 3) becomes ChatUnreadCount(42, 3).
            case 3: {
                Cursor groupResult = DBUtil.query(this.holder.database, this.query, false, null);
                try {
                    // Unlike the message branches, this list is typed. It is sized to the row
                    // count, so a query with no rows returns an empty list.
                    List<ChatUnreadCount> res = new ArrayList<>(groupResult.getCount());
                    while (groupResult.moveToNext()) {
                        // Column 0 goes through getLong and column 1 through getInt. Swapping the
                        // SELECT order would feed the wrong values into ChatUnreadCount with no
                        // error from this code.
                        res.add(new ChatUnreadCount(groupResult.getLong(0), groupResult.getInt(1)));
                    }
                    return res;
                } finally {
                    // Only the cursor is closed. Kind 3 is one of the kinds whose query is
                    // released in finalize().
                    groupResult.close();
                }
            }
            // Delegates to fetchMessagesUnreleased, which maps rows exactly as fetchMessages does
            // and also leaves the query acquired.
            case 4:
                return fetchMessagesUnreleased();
            // Collects column 0 of every row as a String, so the first selected column is the
            // value that ends up in the list.
            case 5: {
                RoomSQLiteQuery realQuery = this.query;
                Cursor cursor = DBUtil.query(this.holder.database, realQuery, false, null);
                try {
                    // Sized to the row count, so zero rows give an empty list rather than null.
                    ArrayList values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, so any further selected columns are ignored.
                        values.add(cursor.getString(0));
                    }
                    return values;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, so kind 5 needs no further cleanup in
                    // finalize().
                    realQuery.release();
                }
            }
            // Returns the first row's column 0 as an Integer. Any extra rows or columns are
            // ignored.
            case 6: {
                RoomSQLiteQuery realQuery = this.query;
                Cursor cursor = DBUtil.query(this.holder.database, realQuery, false, null);
                try {
                    // moveToFirst returns false on an empty result, which skips straight to the
                    // fallback below.
                    if (cursor.moveToFirst()) {
                        // For a result whose first row holds 7, this returns Integer 7.
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    // Autoboxed to Integer 0, so the caller always receives an Integer. As a
                    // result, an empty result and a stored count of 0 look the same to the caller.
                    return 0;
                } finally {
                    cursor.close();
                    // The release runs on both return paths above, because it sits in finally.
                    realQuery.release();
                }
            }
            // Delegates to fetchMessagesReleasingAlt, which builds the full message list and
            // releases the query itself.
            case 7:
                return fetchMessagesReleasingAlt();
            // Delegates to fetchFirstMessage, which maps at most one row and releases the query
            // itself.
            case 8:
                return fetchFirstMessage();
            // Any kind not listed above, such as 9 or -1, lands here. It builds the full message
            // list and releases the query, the same as kind 2.
            default: {
                RoomSQLiteQuery realQuery = this.query;
                Cursor cursor = DBUtil.query(this.holder.database, realQuery, false, null);
                try {
                    // The same 35 name lookups as the other message branches, done before reading
                    // any rows, so a missing column throws before the loop.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
                    int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
                    int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
                    int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
                    int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
                    int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
                    int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
                    int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
                    int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
                    int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
                    int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                    int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
                    int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
                    int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
                    int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
                    int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
                    int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
                    int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
                    int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
                    int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
                    int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
                    int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
                    int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
                    int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
                    int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
                    int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
                    int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
                    // Pre-sized from getCount. For an empty result the loop body never runs and an
                    // empty list is returned.
                    ArrayList messages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same positional construction as the other message branches. A column
                        // added to MessageEntity must be added here and in each of the other
                        // mappings in this class, or those branches will no longer match.
                        messages.add(new MessageEntity(cursor.getString(idIndex), cursor.getLong(chatUserIdIndex), cursor.getInt(isOutgoingIndex) != 0, cursor.getString(typeIndex), cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex), cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex), cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex), cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex), cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex), cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex), cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex)), cursor.getLong(mediaDurationIndex), cursor.getLong(timestampIndex), cursor.getString(channelUsedIndex), cursor.getInt(deliveredIndex) != 0, cursor.getInt(readIndex) != 0, cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex)), cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex), cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex), cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex)), cursor.getInt(deletedIndex) != 0, cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex), cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex), cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex), cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex), cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex), cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex)), cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex), cursor.getInt(readReceiptPendingIndex) != 0, cursor.getInt(sendFailedIndex) != 0, cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex)), cursor.getString(archiveStateIndex), cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex), cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex)), cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex))));
                    }
                    // The return value is computed before the finally runs, and the caller gets
                    // the list only after the close and release.
                    return messages;
                } finally {
                    cursor.close();
                    // Kinds reaching this default branch are not handled in finalize()'s release
                    // list, so this is their only release.
                    realQuery.release();
                }
            }
        }
    }

    /**
     * Reached only from kind 1. It returns a raw ArrayList of MessageEntity and closes the cursor
     * but does not release the query.
     */
    private final Object fetchMessages() {
        Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
        try {
            // Indexes are resolved by column name once, so the per-row reads below avoid repeated
            // name lookups. An unknown name throws before any row is processed.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
            int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
            int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
            int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
            int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
            int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
            int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
            int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
            int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
            int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
            int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
            int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
            int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
            int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
            int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
            int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
            int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
            int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
            int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
            int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
            int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
            int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
            int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
            int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
            int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
            // Capacity equals the row count, and no rows gives an empty list.
            ArrayList messages = new ArrayList(cursor.getCount());
            // Each loop step appends one entity, keeping the cursor's row order.
            while (cursor.moveToNext()) {
                // Flags become booleans through != 0, and nullable columns go through isNull so
                // SQL NULLs stay Java nulls. The argument order follows the MessageEntity
                // constructor.
                messages.add(new MessageEntity(cursor.getString(idIndex), cursor.getLong(chatUserIdIndex), cursor.getInt(isOutgoingIndex) != 0, cursor.getString(typeIndex), cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex), cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex), cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex), cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex), cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex), cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex), cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex)), cursor.getLong(mediaDurationIndex), cursor.getLong(timestampIndex), cursor.getString(channelUsedIndex), cursor.getInt(deliveredIndex) != 0, cursor.getInt(readIndex) != 0, cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex)), cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex), cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex), cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex)), cursor.getInt(deletedIndex) != 0, cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex), cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex), cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex), cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex), cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex), cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex)), cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex), cursor.getInt(readReceiptPendingIndex) != 0, cursor.getInt(sendFailedIndex) != 0, cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex)), cursor.getString(archiveStateIndex), cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex), cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex)), cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex))));
            }
            // The finally closes the cursor after this value is computed and before control
            // returns.
            return messages;
        } finally {
            // Only the cursor is closed here. finalize() releases the query for kind 1.
            cursor.close();
        }
    }

    /**
     * Reached only from kind 4. The row mapping is the same as fetchMessages, and the query is
     * left for finalize() to release.
     */
    private final Object fetchMessagesUnreleased() {
        Cursor cursor = DBUtil.query(this.holder.database, this.query, false, null);
        try {
            // A missing column throws from here before any row is read, and the finally below
            // still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
            int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
            int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
            int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
            int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
            int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
            int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
            int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
            int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
            int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
            int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
            int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
            int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
            int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
            int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
            int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
            int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
            int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
            int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
            int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
            int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
            int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
            int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
            int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
            int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
            // Sized from getCount, so an empty result yields an empty list.
            ArrayList messages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // This call uses the same 35 positional arguments as the other message mappings.
                messages.add(new MessageEntity(cursor.getString(idIndex), cursor.getLong(chatUserIdIndex), cursor.getInt(isOutgoingIndex) != 0, cursor.getString(typeIndex), cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex), cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex), cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex), cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex), cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex), cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex), cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex)), cursor.getLong(mediaDurationIndex), cursor.getLong(timestampIndex), cursor.getString(channelUsedIndex), cursor.getInt(deliveredIndex) != 0, cursor.getInt(readIndex) != 0, cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex)), cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex), cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex), cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex)), cursor.getInt(deletedIndex) != 0, cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex), cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex), cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex), cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex), cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex), cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex)), cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex), cursor.getInt(readReceiptPendingIndex) != 0, cursor.getInt(sendFailedIndex) != 0, cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex)), cursor.getString(archiveStateIndex), cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex), cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex)), cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex))));
            }
            return messages;
        } finally {
            // The query is not released here. It belongs to the finalize() release list through
            // kind 4.
            cursor.close();
        }
    }

    /**
     * Reached only from kind 7. It returns the same list as the other message mappings but reads
     * each column into a named local first, which makes each argument's position in the
     * constructor call easy to check. It releases the query when done.
     */
    private final Object fetchMessagesReleasingAlt() {
        AppDatabase_Impl database = this.holder.database;
        RoomSQLiteQuery realQuery = this.query;

        // The cursor is opened outside the try, so a failure inside DBUtil.query means the finally
        // below never runs and neither the close nor the release happens on this path.
        Cursor cursor = DBUtil.query(database, realQuery, false, null);

        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
            int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
            int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
            int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
            int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
            int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
            int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
            int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
            int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
            int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
            int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
            int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
            int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
            int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
            int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
            int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
            int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
            int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
            int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
            int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
            int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
            int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
            int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
            int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
            int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
            // The list is pre-sized to the row count and starts empty, so zero rows return an
            // empty list.
            ArrayList messages = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                // The id is read with no null check, so the query is expected to produce a value
                // for it in each row.
                String id = cursor.getString(idIndex);
                long chatUserId = cursor.getLong(chatUserIdIndex);
                // Any non-zero stored integer counts as true. For example, 1 gives true and 0
                // gives false.
                boolean isOutgoing = cursor.getInt(isOutgoingIndex) != 0;
                String type = cursor.getString(typeIndex);
                // isNull is tested before getString so that SQL NULL maps to a Java null.
                String plaintextEncryptedBase64 = cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex);
                String nonceBase64 = cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex);
                String mediaFileName = cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex);
                String mediaIvBase64 = cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex);
                String mediaMimeType = cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex);
                String mediaDisplayName = cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex);
                // Wrapped in Long only when not NULL, which keeps "no size" distinct from a size
                // of 0.
                Long mediaSizeBytes = cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex));
                // Read as a primitive long with no null check, unlike mediaSizeBytes.
                long mediaDurationMs = cursor.getLong(mediaDurationIndex);
                // Also read as a primitive with no null check.
                long timestamp = cursor.getLong(timestampIndex);
                String channelUsed = cursor.getString(channelUsedIndex);
                boolean delivered = cursor.getInt(deliveredIndex) != 0;
                boolean read = cursor.getInt(readIndex) != 0;
                // Boxed so that a NULL sender stays null instead of becoming user id 0.
                Long senderUserId = cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex));
                String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                String replyPreview = cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex);
                // Kept null when the column is NULL. A value is boxed only when present.
                Long editedAt = cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex));
                boolean deleted = cursor.getInt(deletedIndex) != 0;
                String relayBaseUrl = cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex);
                String relayBlobId = cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex);
                String relayCapability = cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex);
                String relayKeyBase64 = cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex);
                String relayNonceBase64 = cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex);
                // Boxed only when present, so a NULL encrypted size is never confused with a size
                // of 0.
                Long relayEncryptedSizeBytes = cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex));
                String relayStatus = cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex);
                boolean readReceiptPending = cursor.getInt(readReceiptPendingIndex) != 0;
                boolean sendFailed = cursor.getInt(sendFailedIndex) != 0;
                // Boxed only when present. A NULL sequence is passed on as null.
                Long archiveSequence = cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex));
                // Read with no isNull test, like id, type and channelUsed.
                String archiveState = cursor.getString(archiveStateIndex);
                String mediaGroupId = cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex);
                // Integer rather than int, so NULL group fields stay null.
                Integer mediaGroupIndex = cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex));
                Integer mediaGroupCount = cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex));

                // The locals are passed in declaration order, which must match MessageEntity's 35
                // constructor parameters one for one.
                messages.add(
                        new MessageEntity(id, chatUserId, isOutgoing, type, plaintextEncryptedBase64, nonceBase64, mediaFileName, mediaIvBase64, mediaMimeType, mediaDisplayName, mediaSizeBytes, mediaDurationMs, timestamp, channelUsed, delivered, read, senderUserId, replyToId, replyPreview, editedAt,
                                deleted, relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, relayNonceBase64, relayEncryptedSizeBytes, relayStatus, readReceiptPending, sendFailed, archiveSequence, archiveState, mediaGroupId, mediaGroupIndex, mediaGroupCount));
            }

            // The finally runs after this value is computed, closing the cursor and releasing the
            // query before the caller receives the list.
            return messages;
        } finally {
            cursor.close();
            // The query is released after the cursor is closed, so kind 7 needs nothing from
            // finalize().
            realQuery.release();
        }
    }

    /**
     * Reached only from kind 8. It maps at most the first row to a MessageEntity and returns null
     * when the query matches nothing. The query is released on both paths.
     */
    private final Object fetchFirstMessage() {
        // Declared outside the try so that it can be returned after the finally has closed the
        // cursor and released the query.
        Object message;
        AppDatabase_Impl database = this.holder.database;
        RoomSQLiteQuery realQuery = this.query;
        // The query runs with no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, realQuery, false, null);
        try {
            // All indexes are looked up before moveToFirst, so a missing column throws even when
            // the result would be empty, and no null is returned in that case.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserId");
            int isOutgoingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutgoing");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int plaintextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaintextEncryptedBase64");
            int nonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nonceBase64");
            int mediaFileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaFileName");
            int mediaIvIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaIvBase64");
            int mediaMimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaMimeType");
            int mediaDisplayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDisplayName");
            int mediaSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaSizeBytes");
            int mediaDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaDurationMs");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int channelUsedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUsed");
            int deliveredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivered");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
            int replyPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyPreview");
            int editedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int relayBaseUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBaseUrl");
            int relayBlobIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayBlobId");
            int relayCapabilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayCapability");
            int relayKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayKeyBase64");
            int relayNonceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayNonceBase64");
            int relayEncryptedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayEncryptedSizeBytes");
            int relayStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayStatus");
            int readReceiptPendingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceiptPending");
            int sendFailedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendFailed");
            int archiveSequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSequence");
            int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
            int mediaGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupId");
            int mediaGroupIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupIndex");
            int mediaGroupCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaGroupCount");
            // An empty result returns null. The finally still closes the cursor and releases the
            // query before that null reaches the caller.
            if (!cursor.moveToFirst()) {
                return null;
            }

            // Only this first row is read. Any further rows the query matches are ignored.
            String id = cursor.getString(idIndex);
            long chatUserId = cursor.getLong(chatUserIdIndex);
            boolean isOutgoing = cursor.getInt(isOutgoingIndex) != 0;
            String type = cursor.getString(typeIndex);
            String plaintextEncryptedBase64 = cursor.isNull(plaintextIndex) ? null : cursor.getString(plaintextIndex);
            String nonceBase64 = cursor.isNull(nonceIndex) ? null : cursor.getString(nonceIndex);
            String mediaFileName = cursor.isNull(mediaFileNameIndex) ? null : cursor.getString(mediaFileNameIndex);
            String mediaIvBase64 = cursor.isNull(mediaIvIndex) ? null : cursor.getString(mediaIvIndex);
            String mediaMimeType = cursor.isNull(mediaMimeTypeIndex) ? null : cursor.getString(mediaMimeTypeIndex);
            String mediaDisplayName = cursor.isNull(mediaDisplayNameIndex) ? null : cursor.getString(mediaDisplayNameIndex);
            // Null for a NULL column. Otherwise the stored value is boxed as a Long.
            Long mediaSizeBytes = cursor.isNull(mediaSizeIndex) ? null : Long.valueOf(cursor.getLong(mediaSizeIndex));
            // Read as primitives with no null check.
            long mediaDurationMs = cursor.getLong(mediaDurationIndex);
            long timestamp = cursor.getLong(timestampIndex);
            String channelUsed = cursor.getString(channelUsedIndex);

            // The if/else pairs below give the same result as the != 0 form used in the other
            // branches. For example, stored 0 gives false and 1 gives true.
            boolean delivered;
            boolean read;
            if (cursor.getInt(deliveredIndex) != 0) {
                delivered = true;
            } else {
                delivered = false;
            }
            if (cursor.getInt(readIndex) != 0) {
                read = true;
            } else {
                read = false;
            }
            // Kept null for a NULL column so it is not mistaken for user id 0.
            Long senderUserId = cursor.isNull(senderUserIdIndex) ? null : Long.valueOf(cursor.getLong(senderUserIdIndex));

            String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
            String replyPreview = cursor.isNull(replyPreviewIndex) ? null : cursor.getString(replyPreviewIndex);
            // Null when the column is NULL. Otherwise the stored value is boxed.
            Long editedAt = cursor.isNull(editedAtIndex) ? null : Long.valueOf(cursor.getLong(editedAtIndex));

            // Converted like the other flags: any non-zero value means true.
            boolean deleted;
            if (cursor.getInt(deletedIndex) != 0) {
                deleted = true;
            } else {
                deleted = false;
            }
            String relayBaseUrl = cursor.isNull(relayBaseUrlIndex) ? null : cursor.getString(relayBaseUrlIndex);
            String relayBlobId = cursor.isNull(relayBlobIdIndex) ? null : cursor.getString(relayBlobIdIndex);
            String relayCapability = cursor.isNull(relayCapabilityIndex) ? null : cursor.getString(relayCapabilityIndex);
            String relayKeyBase64 = cursor.isNull(relayKeyIndex) ? null : cursor.getString(relayKeyIndex);
            String relayNonceBase64 = cursor.isNull(relayNonceIndex) ? null : cursor.getString(relayNonceIndex);

            // Boxed only when the column is not NULL.
            Long relayEncryptedSizeBytes = cursor.isNull(relayEncryptedSizeIndex) ? null : Long.valueOf(cursor.getLong(relayEncryptedSizeIndex));
            String relayStatus = cursor.isNull(relayStatusIndex) ? null : cursor.getString(relayStatusIndex);

            // Any non-zero value in the column gives true.
            boolean readReceiptPending;

            if (cursor.getInt(readReceiptPendingIndex) != 0) {
                readReceiptPending = true;
            } else {
                readReceiptPending = false;
            }

            // Any non-zero value in the column gives true.
            boolean sendFailed;
            if (cursor.getInt(sendFailedIndex) != 0) {
                sendFailed = true;
            } else {
                sendFailed = false;
            }
            // Null when NULL. Otherwise the stored value is boxed as a Long.
            Long archiveSequence = cursor.isNull(archiveSequenceIndex) ? null : Long.valueOf(cursor.getLong(archiveSequenceIndex));
            // Read with no null check, as in every other message mapping.
            String archiveState = cursor.getString(archiveStateIndex);

            String mediaGroupId = cursor.isNull(mediaGroupIdIndex) ? null : cursor.getString(mediaGroupIdIndex);

            // Both group numbers stay null when their columns are NULL, so a group index of 0
            // stays distinct from no group.
            Integer mediaGroupIndex = cursor.isNull(mediaGroupIndexIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupIndexIndex));

            Integer mediaGroupCount = cursor.isNull(mediaGroupCountIndex) ? null : Integer.valueOf(cursor.getInt(mediaGroupCountIndex));
            // This call passes the same 35 arguments in the same order as the list-building
            // mappings, but builds only one entity.
            message = new MessageEntity(id, chatUserId, isOutgoing, type, plaintextEncryptedBase64, nonceBase64, mediaFileName, mediaIvBase64, mediaMimeType, mediaDisplayName, mediaSizeBytes, mediaDurationMs, timestamp, channelUsed, delivered, read, senderUserId, replyToId, replyPreview, editedAt, deleted, relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, relayNonceBase64, relayEncryptedSizeBytes, relayStatus, readReceiptPending, sendFailed, archiveSequence, archiveState, mediaGroupId, mediaGroupIndex, mediaGroupCount);
        } finally {
            // Runs on both the null return and the normal path.
            cursor.close();
            // Released in both cases, so kind 8 is left out of finalize()'s release list.
            realQuery.release();
        }
        // Reached only when a first row existed. The empty case has already returned null from
        // inside the try.
        return message;
    }

    // Kinds whose call() leaves the query open release it here instead.
    @Override
    public void finalize() throws Throwable {
        // Must list exactly the kinds whose call() path does not call query.release(); adding a kind
        // that releases in call() here would make query.e() run twice for it.
        switch (kind) {
            // finalize() runs at a time chosen by the garbage collector, so for kinds 0, 1, 3 and
            // 4 the query stays acquired, and can be run again by further call() invocations,
            // until this object is collected.
            case 0:
            case 1:
            case 3:
            case 4:
                // This is the only release point for those four kinds, because their call() paths
                // close only the cursor.
                query.release();
                break;
            // Kinds that release inside call(), and any kind outside 0 to 8, skip the release and
            // go straight to the superclass finalizer.
            default:
                // This is reached only in the default branch, so the release cases above do not
                // call super.finalize().
                super.finalize();
                break;
        }
    }
}
