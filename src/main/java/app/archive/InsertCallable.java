/*
 * Writes one MessageEntity through one of the DAO's insert helpers inside a transaction, with kind
 * choosing the helper.
 */
package app.archive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import app.secure.RoomStatementFactory;

import java.util.concurrent.Callable;

/**
 * Kind 0 writes through insertAdapter and returns Unit.INSTANCE. Every other kind writes through
 * upsertAdapter and returns the row id as a Long.
 */
public final class InsertCallable implements Callable {
    public final MessageEntity message;
    public final int kind;
    public final MessageDao dao;

    public InsertCallable(MessageDao dao, MessageEntity messageEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.message = messageEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDatabase db = this.dao.database;
                db.beginTransaction();
                try {
                    // The transaction is marked successful only if insert returns normally. A
                    // throw skips that step, and endTransaction then rolls back.
                    this.dao.insertAdapter.insert(this.message);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                RoomDatabase db = this.dao.database;
                db.beginTransaction();
                Long rowId;
                try {
                    final RoomStatementFactory roomStatementFactory = this.dao.upsertAdapter;
                    final MessageEntity messageEntity = this.message;
                    // Acquired inside the transaction and released in the inner finally, so the
                    // statement goes back to the factory even when bind or executeInsert throws.
                    final SupportSQLiteStatement statement = roomStatementFactory.acquire();
                    long insertedId;
                    try {
                        roomStatementFactory.bind(statement, messageEntity);
                        // executeInsert returns the new row id, or -1 when no row was inserted.
                        insertedId = statement.executeInsert();
                    } finally {
                        roomStatementFactory.release(statement);
                    }
                    rowId = insertedId;
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Returned only after endTransaction has run, boxed as a Long.
                return rowId;
            }
        }
    }
}
