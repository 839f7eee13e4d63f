package app.archive;

import D2.A_2;
import D2.s_2;
import J2.j_2;
import W5.z_2;

import java.util.concurrent.Callable;

/**
 * Runs one statement whose only parameter is value. Kind 0 uses deleteMessage, 1 deleteReaction, 2
 * deleteSession, 3 deleteStatus, 4 expireStatus, 5 clearStatuses, and any other value clearKeys.
 * Every kind returns z_2.a.
 */
public final class StringUpdateCallable implements Callable<Object> {
    public final int kind;
    public final String value;
    public final MessageDao dao;

    public StringUpdateCallable(MessageDao messageDao, String value, int kind) {
        this.kind = kind;
        this.dao = messageDao;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.deleteMessageStatement;
                final s_2 db = messageDao.__db;
                // The statement is taken from its pool and bound to placeholder 1 before the outer
                // try.
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                // The outer finally returns the statement to the pool even if db.c() or execution
                // throws. The inner finally runs db.j() first, and db.o() only follows a
                // successful b().
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            case 1: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.deleteReactionStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            // The remaining cases repeat this pattern and differ only in which statement pool
            // field they read.
            case 2: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.deleteSessionStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            case 3: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.deleteStatusStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            case 4: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.expireStatusStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            case 5: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.clearStatusesStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
            // Reached for kind 6 and for any value outside 0–5, including negative ones.
            default: {
                final MessageDao messageDao = this.dao;
                final A_2 statementPool = messageDao.clearKeysStatement;
                final s_2 db = messageDao.__db;
                final j_2 statement = statementPool.a();
                statement.g(1, this.value);
                try {
                    db.c();
                    try {
                        statement.b();
                        db.o();
                    } finally {
                        db.j();
                    }
                } finally {
                    statementPool.d(statement);
                }
                return z_2.a;
            }
        }
    }
}
