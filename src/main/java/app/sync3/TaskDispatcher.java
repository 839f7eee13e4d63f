/*
 * Holds the executor, archive key, cache, client and scheduler that a task service works with. All
 * are fixed at construction and exposed as public final fields, and the class adds no methods of
 * its own.
 */
package app.sync3;

import app.tasks.TaskRunner;

import app.archive.ArchiveKey;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.cache.Cache;

import app.client.Client;

import app.scheduling.Scheduler;

public final class TaskDispatcher implements TaskService {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public final Executor executor;
    public final ArchiveKey store;
    public final Cache cache;
    public final Client client;
    public final Scheduler scheduler;

    /**
     * Stores each argument exactly as given, with no null or type checks.
     */
    public TaskDispatcher(Executor executor, ArchiveKey store, Cache cache, Client client, Scheduler scheduler) {
        this.executor = executor;
        this.store = store;
        this.cache = cache;
        this.client = client;
        this.scheduler = scheduler;
    }
}
