/*
 * Room migration from schema version 2 to 3 that adds a nullable title text column to WorkInfo, so
 * existing rows hold null there.
 */
package com.py.favorites.db.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddTitleMigration extends Migration {
    public AddTitleMigration() {
        super(2, 3);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN title TEXT");
    }
}
