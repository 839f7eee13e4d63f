package app.archive;

import app.secure.RoomStatementFactory;
import D2.s_2;
import J2.j_2;
import W5.z_2;

import java.util.concurrent.Callable;

/**
 * Kind 0 writes through insertAdapter and returns z_2.a. Every other kind writes through
 * upsertAdapter and returns the row id as a Long.
 */
public final class InsertCallable implements Callable<Object> {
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
                s_2 db = this.dao.__db;
                // db.o() is reached only when the write did not throw. db.j() runs in every case.
                db.c();
                try {
                    this.dao.insertAdapter.g(this.message);
                    db.o();
                } finally {
                    db.j();
                }
                return z_2.a;
            }
            default: {
                s_2 db = this.dao.__db;
                db.c();
                Long rowId;
                try {
                    final RoomStatementFactory roomStatementFactory = this.dao.upsertAdapter;
                    final MessageEntity messageEntity = this.message;
                    final j_2 statement = roomStatementFactory.a();
                    long insertedId;
                    try {
                        roomStatementFactory.e(statement, messageEntity);
                        insertedId = statement.a();
                    } finally {
                        // The statement is handed back even if binding or execution throws, and
                        // this happens before db.o() runs.
                        roomStatementFactory.d(statement);
                    }
                    rowId = insertedId;
                    db.o();
                } finally {
                    db.j();
                }
                return rowId;
            }
        }
    }
}
