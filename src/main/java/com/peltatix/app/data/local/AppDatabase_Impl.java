/*
 * Provides the concrete Room database. It builds the SQLite open helper from the configuration it
 * is given and names the tables whose changes observers hear about. It also reports that no
 * auto-migrations, migration specs or type converters are needed. Each of the thirteen DAO getters
 * creates its DAO on first use, passing this database, and caches it in a volatile field, so later
 * calls get the same object. Every getter locks on this same instance, so first-time creation of
 * different DAOs happens one at a time, while calls after the first return without locking.
 */
package com.peltatix.app.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import callbacks.OpenCallback;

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

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * There is one cache field per DAO getter. Each stays null until its getter first runs, then
     * holds that DAO for the life of this database object. The fields are volatile so that the
     * unlocked first check sees a fully built DAO.
     */
    public volatile MessageDao _messageDao;
    public volatile ArchiveKeyDao _archiveKeyDao;
    public volatile ArchiveOutboxDao _archiveDao;
    public volatile ArchiveSyncDao _archiveSyncDao;
    public volatile CallHistoryDao _callHistoryDao;
    public volatile ChannelCommentDao _channelCommentDao;
    public volatile ChannelDao _channelDao;
    public volatile ChannelReactionDao _channelReactionDao;
    public volatile MessageReactionDao _messageReactionDao;
    public volatile SessionDao _sessionDao;
    public volatile StatusDao _statusDao;
    public volatile ContactRepository _contactDao;
    public volatile GroupDao _groupDao;

    /**
     * Uses double-checked locking. The fast path returns the cached repository with no lock.
     * Otherwise the null check is repeated under the lock, so two threads racing here still build
     * only one ContactRepository.
     */
    @Override
    public final ContactRepository contactDao() {
        ContactRepository contactDao;
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                this._contactDao = new ContactRepository(this);
            }
            // The field is copied to a local while the lock is still held, so the method returns
            // the exact instance this thread saw set.
            contactDao = this._contactDao;
        }
        return contactDao;
    }

    /**
     * Room builds the tracker from these fifteen table names, and only writes to listed tables
     * notify observers, so a new table must be added here. The two empty maps mean no shadow
     * tables and no views are tracked. There are more tables than DAOs (fifteen against thirteen),
     * so the list cannot be derived from the getters.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "messages", "contacts", "session", "groups", "group_members", "statuses", "channels", "channel_members", "channel_comments", "channel_reactions", "call_history", "message_reactions", "archive_keys", "archive_sync_state", "archive_outbox");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The callback gets this database, and the two fixed strings are passed to RoomOpenHelper
        // exactly as written.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenCallback(this), "2996f9e3663746b1d5af1fd501e4df21", "eced1688e193782a7f14bac5f8881079");
        Context context = databaseConfiguration.context;
        // The file name comes from the configuration, and both boolean options are switched off.
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false);
        // The configured factory creates the real helper, so whoever built the configuration
        // decides which SQLite implementation is used.
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    /**
     * Returns a fresh empty list and ignores the map argument, so no migration is ever declared to
     * run automatically.
     */
    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means callers need to supply no auto-migration spec classes.
        return new HashSet();
    }

    /**
     * Maps every one of the thirteen DAO classes to an empty list, telling Room that none of them
     * needs a type converter. A DAO that gains a converter needs its entry changed here.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(MessageDao.class, Collections.emptyList());
        hashMap.put(GroupDao.class, Collections.emptyList());
        hashMap.put(ContactRepository.class, Collections.emptyList());
        hashMap.put(ArchiveKeyDao.class, Collections.emptyList());
        hashMap.put(ArchiveOutboxDao.class, Collections.emptyList());
        hashMap.put(ArchiveSyncDao.class, Collections.emptyList());
        hashMap.put(CallHistoryDao.class, Collections.emptyList());
        hashMap.put(ChannelCommentDao.class, Collections.emptyList());
        hashMap.put(ChannelDao.class, Collections.emptyList());
        hashMap.put(ChannelReactionDao.class, Collections.emptyList());
        hashMap.put(MessageReactionDao.class, Collections.emptyList());
        hashMap.put(SessionDao.class, Collections.emptyList());
        hashMap.put(StatusDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Follows the same lazy, locked creation as contactDao, here for GroupDao.
     */
    @Override
    public final GroupDao groupDao() {
        GroupDao groupDao;
        if (this._groupDao != null) {
            return this._groupDao;
        }
        synchronized (this) {
            if (this._groupDao == null) {
                this._groupDao = new GroupDao(this);
            }
            groupDao = this._groupDao;
        }
        return groupDao;
    }

    /**
     * AppDatabase.chatDao delegates here, so chat code and direct callers share the one cached
     * MessageDao.
     */
    @Override
    public final MessageDao messageDao() {
        MessageDao messageDao;
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageDao(this);
            }
            messageDao = this._messageDao;
        }
        return messageDao;
    }

    /**
     * Builds the ArchiveKeyDao once under the lock and returns the cached one afterwards.
     */
    @Override
    public final ArchiveKeyDao archiveKeyDao() {
        ArchiveKeyDao archiveKeyDao;
        if (this._archiveKeyDao != null) {
            return this._archiveKeyDao;
        }
        synchronized (this) {
            if (this._archiveKeyDao == null) {
                this._archiveKeyDao = new ArchiveKeyDao(this);
            }
            archiveKeyDao = this._archiveKeyDao;
        }
        return archiveKeyDao;
    }

    /**
     * Builds an ArchiveOutboxDao and caches it in _archiveDao, using the same double-checked
     * pattern.
     */
    @Override
    public final ArchiveOutboxDao archiveDao() {
        ArchiveOutboxDao archiveOutboxDao;
        if (this._archiveDao != null) {
            return this._archiveDao;
        }
        synchronized (this) {
            if (this._archiveDao == null) {
                this._archiveDao = new ArchiveOutboxDao(this);
            }
            archiveOutboxDao = this._archiveDao;
        }
        return archiveOutboxDao;
    }

    /**
     * AppDatabase.syncRepository returns this same cached ArchiveSyncDao.
     */
    @Override
    public final ArchiveSyncDao archiveSyncDao() {
        ArchiveSyncDao archiveSyncDao;
        if (this._archiveSyncDao != null) {
            return this._archiveSyncDao;
        }
        synchronized (this) {
            if (this._archiveSyncDao == null) {
                this._archiveSyncDao = new ArchiveSyncDao(this);
            }
            archiveSyncDao = this._archiveSyncDao;
        }
        return archiveSyncDao;
    }

    /**
     * Lazily creates one CallHistoryDao per database object.
     */
    @Override
    public final CallHistoryDao callHistoryDao() {
        CallHistoryDao callHistoryDao;
        if (this._callHistoryDao != null) {
            return this._callHistoryDao;
        }
        synchronized (this) {
            if (this._callHistoryDao == null) {
                this._callHistoryDao = new CallHistoryDao(this);
            }
            callHistoryDao = this._callHistoryDao;
        }
        return callHistoryDao;
    }

    /**
     * Lazily creates one ChannelCommentDao, shared by every caller.
     */
    @Override
    public final ChannelCommentDao channelCommentDao() {
        ChannelCommentDao channelCommentDao;
        if (this._channelCommentDao != null) {
            return this._channelCommentDao;
        }
        synchronized (this) {
            if (this._channelCommentDao == null) {
                this._channelCommentDao = new ChannelCommentDao(this);
            }
            channelCommentDao = this._channelCommentDao;
        }
        return channelCommentDao;
    }

    /**
     * Builds the ChannelDao on first call under the shared lock.
     */
    @Override
    public final ChannelDao channelDao() {
        ChannelDao channelDao;
        if (this._channelDao != null) {
            return this._channelDao;
        }
        synchronized (this) {
            if (this._channelDao == null) {
                this._channelDao = new ChannelDao(this);
            }
            channelDao = this._channelDao;
        }
        return channelDao;
    }

    /**
     * Builds the ChannelReactionDao on first call, then returns the cached one without locking.
     */
    @Override
    public final ChannelReactionDao channelReactionDao() {
        ChannelReactionDao channelReactionDao;
        if (this._channelReactionDao != null) {
            return this._channelReactionDao;
        }
        synchronized (this) {
            if (this._channelReactionDao == null) {
                this._channelReactionDao = new ChannelReactionDao(this);
            }
            channelReactionDao = this._channelReactionDao;
        }
        return channelReactionDao;
    }

    /**
     * Builds the MessageReactionDao once and reuses it afterwards.
     */
    @Override
    public final MessageReactionDao messageReactionDao() {
        MessageReactionDao messageReactionDao;
        if (this._messageReactionDao != null) {
            return this._messageReactionDao;
        }
        synchronized (this) {
            if (this._messageReactionDao == null) {
                this._messageReactionDao = new MessageReactionDao(this);
            }
            messageReactionDao = this._messageReactionDao;
        }
        return messageReactionDao;
    }

    /**
     * AppDatabase.authRepository returns this same cached SessionDao.
     */
    @Override
    public final SessionDao sessionDao() {
        SessionDao sessionDao;
        if (this._sessionDao != null) {
            return this._sessionDao;
        }
        synchronized (this) {
            if (this._sessionDao == null) {
                this._sessionDao = new SessionDao(this);
            }
            sessionDao = this._sessionDao;
        }
        return sessionDao;
    }

    /**
     * Builds the StatusDao once under the lock and caches it for later calls.
     */
    @Override
    public final StatusDao statusDao() {
        StatusDao statusDao;
        if (this._statusDao != null) {
            return this._statusDao;
        }
        synchronized (this) {
            if (this._statusDao == null) {
                this._statusDao = new StatusDao(this);
            }
            statusDao = this._statusDao;
        }
        return statusDao;
    }
}
