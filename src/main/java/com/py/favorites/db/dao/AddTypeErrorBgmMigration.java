/*
 * Room migration from schema version 4 to 5 that adds three WorkInfo columns: a non-null integer
 * type and two nullable text columns, error and bgmTemplate.
 */
package com.py.favorites.db.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddTypeErrorBgmMigration extends Migration {
    public AddTypeErrorBgmMigration() {
        super(4, 5);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {


        // Rows present before the upgrade get -1 in the new type column, because NOT NULL needs a
        // default.
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN type INTEGER NOT NULL DEFAULT -1");
        database.execSQL("UPDATE WorkInfo SET type = -1 WHERE frameRate IS NULL");

        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN error TEXT");
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN bgmTemplate TEXT");
    }
}
