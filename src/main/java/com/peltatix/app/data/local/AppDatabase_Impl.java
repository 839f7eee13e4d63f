package com.peltatix.app.data.local;

import database.DatabaseConfiguration;
import database.InvalidationTracker;
import database.RoomOpenHelper;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;

import callbacks.OpenCallback;

import app.secure.RoomStatementFactory;
import app.secure.PooledStatementPool;

import app.archive.AppUpdateRepository;
import dao.ArchiveKeyManager;
import dao.ChannelDao;
import app.archive.ChannelSelector;
import app.archive.ChannelWriteDao;
import app.archive.ChatWallpaperHolder;
import app.archive.ComponentHolder;
import app.archive.ComponentHolder2;
import app.archive.ContactRepository;
import dao.FileRelayDao;
import dao.GroupDao;
import app.archive.MessageDao;
import app.archive.MixedHolder;
import app.archive.SqlStatementQuery;
import app.archive.SqlStatementSource;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO accessor builds its DAO lazily with the same double-checked pattern and locks on this
 * database instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so the unlocked fast-path read sees a fully built DAO once
     * another thread has stored it.
     */
    public volatile ArchiveKeyManager _legalDao;
    public volatile MessageDao _channelDao;
    public volatile FileRelayDao _fileRelayDao;
    public volatile ChannelSelector _archiveDao;
    public volatile GroupDao _messageDao;
    public volatile ComponentHolder2 _statusDao;
    public volatile ContactRepository _archiveKeyDao;
    public volatile ChatWallpaperHolder _archiveSyncDao;
    public volatile AppUpdateRepository _channelMemberDao;
    public volatile ComponentHolder _groupDao;
    public volatile MixedHolder _callHistoryDao;
    public volatile ChannelDao _contactDao;
    public volatile ChannelWriteDao _sessionDao;

    @Override
    public final MixedHolder callHistoryDao() {
        MixedHolder mixedHolder;
        // Fast path: once the DAO is cached, it is returned without taking the lock.
        if (this._callHistoryDao != null) {
            return this._callHistoryDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads that both pass the fast path still
            // create only one instance.
            if (this._callHistoryDao == null) {
                MixedHolder mixedHolder2 = new MixedHolder(0);
                // Every field is set on the local object before it is stored in the volatile
                // field, so readers never see a half-wired DAO.
                mixedHolder2.database = this;
                mixedHolder2.statementFactory = new RoomStatementFactory(this, 20);
                mixedHolder2.firstStatement = new SqlStatementSource(this, 1);
                mixedHolder2.secondStatement = new SqlStatementSource(this, 2);
                mixedHolder2.thirdStatement = new SqlStatementSource(this, 3);
                this._callHistoryDao = mixedHolder2;
            }
            // Read inside the lock, so the caller gets the stored instance whether this thread
            // built it or another thread did.
            mixedHolder = this._callHistoryDao;
        }
        return mixedHolder;
    }

    @Override
    public final ChannelSelector archiveDao() {
        ChannelSelector channelSelector;
        if (this._archiveDao != null) {
            return this._archiveDao;
        }
        synchronized (this) {
            if (this._archiveDao == null) {
                this._archiveDao = new ChannelSelector(this);
            }
            channelSelector = this._archiveDao;
        }
        return channelSelector;
    }

    @Override
    public final ComponentHolder2 statusDao() {
        ComponentHolder2 componentHolder2;
        if (this._statusDao != null) {
            return this._statusDao;
        }
        synchronized (this) {
            if (this._statusDao == null) {
                this._statusDao = new ComponentHolder2(this);
            }
            componentHolder2 = this._statusDao;
        }
        return componentHolder2;
    }

    @Override
    public final ChatWallpaperHolder archiveSyncDao() {
        ChatWallpaperHolder chatWallpaperHolder;
        if (this._archiveSyncDao != null) {
            return this._archiveSyncDao;
        }
        synchronized (this) {
            if (this._archiveSyncDao == null) {
                // Uses the same order as callHistoryDao: wire the local object first, then store
                // it.
                ChatWallpaperHolder chatWallpaperHolder2 = new ChatWallpaperHolder(0);
                chatWallpaperHolder2.database = this;
                chatWallpaperHolder2.statementFactory = new RoomStatementFactory(this, 11);
                chatWallpaperHolder2.firstQuery = new SqlStatementQuery(this, 0);
                chatWallpaperHolder2.secondQuery = new SqlStatementQuery(this, 1);
                this._archiveSyncDao = chatWallpaperHolder2;
            }
            chatWallpaperHolder = this._archiveSyncDao;
        }
        return chatWallpaperHolder;
    }

    @Override
    public final ChannelDao contactDao() {
        ChannelDao channelDao;
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                this._contactDao = new ChannelDao(this);
            }
            channelDao = this._contactDao;
        }
        return channelDao;
    }

    @Override
    public final ContactRepository archiveKeyDao() {
        ContactRepository contactRepository;
        if (this._archiveKeyDao != null) {
            return this._archiveKeyDao;
        }
        synchronized (this) {
            if (this._archiveKeyDao == null) {
                this._archiveKeyDao = new ContactRepository(this);
            }
            contactRepository = this._archiveKeyDao;
        }
        return contactRepository;
    }

    @Override
    public final ComponentHolder groupDao() {
        ComponentHolder componentHolder;
        if (this._groupDao != null) {
            return this._groupDao;
        }
        synchronized (this) {
            if (this._groupDao == null) {
                this._groupDao = new ComponentHolder(this);
            }
            componentHolder = this._groupDao;
        }
        return componentHolder;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Observers are told about changes only for the tables named here. A new table needs an
        // entry here, or writes to it go unnoticed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "messages", "contacts", "session", "groups", "group_members", "statuses", "channels", "channel_members", "channel_comments", "channel_reactions", "call_history", "message_reactions", "archive_keys", "archive_sync_state", "archive_outbox");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenCallback(this), "2996f9e3663746b1d5af1fd501e4df21", "eced1688e193782a7f14bac5f8881079");
        Context context = databaseConfiguration.context;
        OpenHelperConfiguration openHelperConfiguration = new OpenHelperConfiguration(context, databaseConfiguration.name, roomOpenHelper, false, false);
        // The configured factory builds the actual helper, so the configuration that was passed in
        // chooses the SQLite implementation, not this class.
        return databaseConfiguration.openHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // No automatic migrations. Each call returns a new empty list, so a caller that changes it
        // does not affect later calls.
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        // No auto-migration specs. Each call returns a new empty set.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter. A new DAO
        // should get an entry here too.
        HashMap hashMap = new HashMap();
        hashMap.put(MessageDao.class, Collections.emptyList());
        hashMap.put(FileRelayDao.class, Collections.emptyList());
        hashMap.put(ChannelSelector.class, Collections.emptyList());
        hashMap.put(GroupDao.class, Collections.emptyList());
        hashMap.put(ComponentHolder2.class, Collections.emptyList());
        hashMap.put(ContactRepository.class, Collections.emptyList());
        hashMap.put(ChatWallpaperHolder.class, Collections.emptyList());
        hashMap.put(AppUpdateRepository.class, Collections.emptyList());
        hashMap.put(ComponentHolder.class, Collections.emptyList());
        hashMap.put(MixedHolder.class, Collections.emptyList());
        hashMap.put(ChannelDao.class, Collections.emptyList());
        hashMap.put(ChannelWriteDao.class, Collections.emptyList());
        hashMap.put(ArchiveKeyManager.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final FileRelayDao fileRelayDao() {
        FileRelayDao fileRelayDao;
        if (this._fileRelayDao != null) {
            return this._fileRelayDao;
        }
        synchronized (this) {
            if (this._fileRelayDao == null) {
                this._fileRelayDao = new FileRelayDao(this);
            }
            fileRelayDao = this._fileRelayDao;
        }
        return fileRelayDao;
    }

    @Override
    public final GroupDao messageDao() {
        GroupDao groupDao;
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new GroupDao(this);
            }
            groupDao = this._messageDao;
        }
        return groupDao;
    }

    @Override
    public final MessageDao channelDao() {
        MessageDao messageDao;
        if (this._channelDao != null) {
            return this._channelDao;
        }
        synchronized (this) {
            if (this._channelDao == null) {
                this._channelDao = new MessageDao(this);
            }
            messageDao = this._channelDao;
        }
        return messageDao;
    }

    @Override
    public final ChannelWriteDao sessionDao() {
        ChannelWriteDao channelWriteDao;
        if (this._sessionDao != null) {
            return this._sessionDao;
        }
        synchronized (this) {
            if (this._sessionDao == null) {
                this._sessionDao = new ChannelWriteDao(this);
            }
            channelWriteDao = this._sessionDao;
        }
        return channelWriteDao;
    }

    @Override
    public final AppUpdateRepository channelMemberDao() {
        AppUpdateRepository appUpdateRepository;
        if (this._channelMemberDao != null) {
            return this._channelMemberDao;
        }
        synchronized (this) {
            if (this._channelMemberDao == null) {
                this._channelMemberDao = new AppUpdateRepository(this);
            }
            appUpdateRepository = this._channelMemberDao;
        }
        return appUpdateRepository;
    }

    @Override
    public final ArchiveKeyManager legalDao() {
        ArchiveKeyManager archiveKeyManager;
        if (this._legalDao != null) {
            return this._legalDao;
        }
        synchronized (this) {
            if (this._legalDao == null) {
                // Like the other accessors, it is fully wired before the field is set.
                ArchiveKeyManager archiveKeyManager2 = new ArchiveKeyManager();
                archiveKeyManager2.database = this;
                archiveKeyManager2.statementFactory = new RoomStatementFactory(this, 8);
                // these two pools are created but never kept
                new PooledStatementPool(this, 23);
                new PooledStatementPool(this, 24);
                archiveKeyManager2.statementPool = new PooledStatementPool(this, 25);
                this._legalDao = archiveKeyManager2;
            }
            archiveKeyManager = this._legalDao;
        }
        return archiveKeyManager;
    }
}
