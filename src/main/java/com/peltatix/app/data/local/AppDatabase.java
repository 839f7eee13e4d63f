package com.peltatix.app.data.local;

import androidx.room.RoomDatabase;

import app.archive.ArchiveKeyDao;
import app.archive.ArchiveOutboxDao;
import app.archive.ArchiveSyncDao;
import app.archive.CallHistoryDao;
import app.archive.ChannelCommentDao;
import app.archive.ChannelDao;
import app.archive.ChannelReactionDao;
import app.archive.MessageReactionDao;
import app.archive.SessionDao;
import app.archive.StatusDao;
import app.archive.ContactRepository;
import app.archive.GroupDao;
import app.archive.MessageDao;

/**
 * Entry point for all DAOs. The concrete subclass builds each DAO on first call and caches it, so
 * repeated calls return the same instance.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Volatile so a database stored by one thread is seen by other threads without extra locking.
     */
    public static volatile AppDatabase INSTANCE = null;
    public static final Object Companion = new Object();
    // The companion object is what builders of the single instance lock on.
    public static final Object lock = Companion;

    public abstract ArchiveKeyDao archiveKeyDao();

    public abstract ArchiveOutboxDao archiveDao();

    public abstract ArchiveSyncDao archiveSyncDao();

    public abstract CallHistoryDao callHistoryDao();

    public abstract ChannelCommentDao channelCommentDao();

    public abstract ChannelDao channelDao();

    public abstract ChannelReactionDao channelReactionDao();

    public abstract MessageReactionDao messageReactionDao();

    public abstract SessionDao sessionDao();

    public abstract StatusDao statusDao();

    public abstract ContactRepository contactDao();

    public abstract GroupDao groupDao();

    public abstract MessageDao messageDao();

    // The chat screens read and write messages through the messages DAO.
    public MessageDao chatDao() {
        return messageDao();
    }

    // Sign-in keeps its tokens in the session table.
    public SessionDao authRepository() {
        return sessionDao();
    }

    // Archive synchronisation keeps its cursors in archive_sync_state.
    public ArchiveSyncDao syncRepository() {
        return archiveSyncDao();
    }
}
