package store;

import app.archive.ChatSchemaMigration;

/**
 * The schema steps of kasper.db, one version each, from 5 to 21 (versions 1 to 4 are rebuilt instead of
 * migrated). The order follows what each step needs: groups exist before their roles and archive columns,
 * channels before their member count and archive columns. Kind 15 is ChatSchemaMigration's default step.
 */
public final class Migrations {
    public static final ChatSchemaMigration MIGRATION_1 = new ChatSchemaMigration(5, 6, 11);
    public static final ChatSchemaMigration MIGRATION_2 = new ChatSchemaMigration(6, 7, 12);
    public static final ChatSchemaMigration MIGRATION_3 = new ChatSchemaMigration(7, 8, 13);
    public static final ChatSchemaMigration MIGRATION_4 = new ChatSchemaMigration(8, 9, 14);
    public static final ChatSchemaMigration MIGRATION_5 = new ChatSchemaMigration(9, 10, 15);
    public static final ChatSchemaMigration MIGRATION_6 = new ChatSchemaMigration(10, 11, 0);
    public static final ChatSchemaMigration MIGRATION_7 = new ChatSchemaMigration(11, 12, 1);
    public static final ChatSchemaMigration MIGRATION_8 = new ChatSchemaMigration(12, 13, 2);
    public static final ChatSchemaMigration MIGRATION_9 = new ChatSchemaMigration(13, 14, 3);
    public static final ChatSchemaMigration MIGRATION_10 = new ChatSchemaMigration(14, 15, 4);
    public static final ChatSchemaMigration MIGRATION_11 = new ChatSchemaMigration(15, 16, 5);
    public static final ChatSchemaMigration MIGRATION_12 = new ChatSchemaMigration(16, 17, 6);
    public static final ChatSchemaMigration MIGRATION_13 = new ChatSchemaMigration(17, 18, 7);
    public static final ChatSchemaMigration MIGRATION_14 = new ChatSchemaMigration(18, 19, 8);
    public static final ChatSchemaMigration MIGRATION_15 = new ChatSchemaMigration(19, 20, 9);
    public static final ChatSchemaMigration MIGRATION_16 = new ChatSchemaMigration(20, 21, 10);

    private Migrations() {
    }
}
