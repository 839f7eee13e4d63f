package app.archive;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.work.impl.WorkDatabase;

import com.peltatix.app.data.local.AppDatabase_Impl;

import app.util.MessageUtils;
import app.secure.ExtrasHolder;
import app.secure.KeyStoreSource;
import app.secure.QueueSource;
import app.secure.RoomStatementFactory;
import app.di.ContextHolder;
import app.di.InstanceFactory;
import app.di.TaskConfig;
import app.di.ValueProvider;
import app.data.ClientFactory;
import app.data.room.RoomSqlQuery;
import app.net.ApiClient;
import app.crypto.CryptoEngine;
import app.crypto.KeyProvider;
import app.crypto.KeyStoreManager;
import app.util.Backoff;
import app.util.Throttle;
import app.coroutines.ContinuationImpl;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The same seven fields hold different kinds of objects depending on the constructor used.
 * findChannel works only after the AppDatabase_Impl constructor and get() only after the provider
 * constructor; otherwise their casts throw ClassCastException.
 */
public final class ChannelDao implements InstanceFactory {
    public final Object context;
    public final Object originUploadWorker;
    public final Object engine;
    public final Object ohExecutor;
    public final Object managed;
    public final Object connectivity;
    public final Object mustFilePaths;

    public ChannelDao(ContextHolder contextHolder, ValueProvider valueProvider,
                      ValueProvider valueProvider2, AppUpdateRepository appUpdateRepository,
                      ValueProvider valueProvider3, ValueProvider valueProvider4,
                      ValueProvider valueProvider5) {
        this.context = contextHolder;
        this.originUploadWorker = valueProvider;
        this.engine = valueProvider2;
        this.ohExecutor = appUpdateRepository;
        this.managed = valueProvider3;
        this.connectivity = valueProvider4;
        this.mustFilePaths = valueProvider5;
    }

    public ChannelDao(AppDatabase_Impl appDatabase_Impl) {
        this.context = appDatabase_Impl;
        this.originUploadWorker = new RoomStatementFactory(appDatabase_Impl, 12);
        this.engine = new RoomStatementFactory(appDatabase_Impl, 13);
        this.ohExecutor = new SqlStatementQuery(appDatabase_Impl, 2);
        this.managed = new SqlStatementQuery(appDatabase_Impl, 3);
        this.connectivity = new SqlStatementQuery(appDatabase_Impl, 4);
        this.mustFilePaths = new SqlStatementQuery(appDatabase_Impl, 5);
    }

    public ChannelDao(Context context, TaskConfig contextProvider, KeyStoreSource engine,
                      ClientFactory originUploadWorker, WorkDatabase ohExecutor,
                      QueueSource connectivity, ArrayList mustFilePaths) {
        new ExtrasHolder(7);
        // The application context is kept instead of the one passed in, so a shorter-lived context
        // is not retained by this object.
        this.context = context.getApplicationContext();
        this.engine = engine;
        this.originUploadWorker = originUploadWorker;
        // In this constructor ohExecutor holds the TaskConfig and managed holds the WorkDatabase,
        // unlike in the other constructors.
        this.ohExecutor = contextProvider;
        this.managed = ohExecutor;
        this.connectivity = connectivity;
        this.mustFilePaths = mustFilePaths;
    }

    public Object findChannel(long j, ContinuationImpl continuation) {
        // One bind argument, and bindLong uses a 1-based index. The type 2 callable releases this
        // query and reads only the first row, giving null when no channel has this id.
        RoomSqlQuery acquire = RoomSqlQuery.acquire(1, "SELECT * FROM channels WHERE id = ? LIMIT 1");
        acquire.bindLong(1, j);
        // A fresh CancellationSignal per lookup, so cancelling one lookup leaves others running.
        return MessageUtils.performCancellableTransaction((AppDatabase_Impl) this.context, new CancellationSignal(), new ChannelQueryCallable(this, acquire, 2), continuation);
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.context).context;
        ApiClient apiClientBinding = (ApiClient) ((ValueProvider) this.originUploadWorker).get();
        KeyStoreManager keyStoreUtil = (KeyStoreManager) ((ValueProvider) this.engine).get();
        ChannelService channelService = (ChannelService) ((AppUpdateRepository) this.ohExecutor)
                .get();
        Executor executor = (Executor) ((ValueProvider) this.managed).get();
        CryptoEngine cryptoEngine = (CryptoEngine) ((ValueProvider) this.connectivity).get();
        // Backoff and Throttle are created new on every get(), so separate repositories never
        // share their state.
        Backoff context1 = new Backoff();
        Throttle pinnedCertificateStore = new Throttle(21, false);
        KeyProvider keyProvider = (KeyProvider) ((ValueProvider) this.mustFilePaths).get();
        return new ChannelRepositoryImpl(context, apiClientBinding, keyStoreUtil, channelService,
                executor, cryptoEngine, context1, pinnedCertificateStore, keyProvider);
    }
}
