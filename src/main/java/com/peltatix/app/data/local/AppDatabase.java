package com.peltatix.app.data.local;

import database.TransactionDatabase;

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

import common.SharedCompanion;

/**
 * Entry point for all DAOs. The concrete subclass builds each DAO on first call and caches it, so
 * repeated calls return the same instance.
 */
public abstract class AppDatabase extends TransactionDatabase {
    /**
     * Volatile so a database stored by one thread is seen by other threads without extra locking.
     */
    public static volatile AppDatabase INSTANCE = null;
    public static final SharedCompanion Companion = new SharedCompanion(11);

    public abstract MixedHolder callHistoryDao();

    public abstract ChannelSelector archiveDao();

    public abstract ComponentHolder2 statusDao();

    public abstract ChannelDao contactDao();

    public abstract ArchiveKeyManager legalDao();

    public abstract ChannelWriteDao sessionDao();

    public abstract ComponentHolder groupDao();

    public abstract ChatWallpaperHolder archiveSyncDao();

    public abstract ContactRepository archiveKeyDao();

    public abstract AppUpdateRepository channelMemberDao();

    public abstract FileRelayDao fileRelayDao();

    public abstract GroupDao messageDao();

    public abstract MessageDao channelDao();
}
