/*
 * Room migration from schema version 1 to 2 that adds a nullable imageLocal text column to
 * WorkInfo, so existing rows hold null there.
 */
package com.py.favorites.db.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddImageLocalMigration extends Migration {
    public AddImageLocalMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN imageLocal TEXT");
    }
}
