/*
 * Room migration moving the database from schema version 3 to 4 by adding a non-null integer
 * frameRate column to WorkInfo; rows already present receive the default of 25.
 */
package com.py.favorites.db.dao;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AddFrameRateMigration extends Migration {
    public AddFrameRateMigration() {
        super(3, 4);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // 在迁移时确保为 frameRate 字段设置默认值
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN frameRate INTEGER NOT NULL DEFAULT 25");

        database.execSQL("UPDATE WorkInfo SET frameRate = 25 WHERE frameRate IS NULL");
    }
}
