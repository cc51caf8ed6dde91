package com.py.favorites.db.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;

public class AddFrameRateMigration extends Migration {
    public AddFrameRateMigration() {
        super(3, 4);
    }

    /**
     * NOT NULL needs the DEFAULT 25 so SQLite can add the column to a table that already has rows.
     */
    @Override
    public void migrate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 SupportSQLiteDatabase database) {
        // 在迁移时确保为 frameRate 字段设置默认值
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN frameRate INTEGER NOT NULL DEFAULT 25");

        database.execSQL("UPDATE WorkInfo SET frameRate = 25 WHERE frameRate IS NULL");
    }
}
