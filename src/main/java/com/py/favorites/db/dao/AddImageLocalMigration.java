package com.py.favorites.db.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;

public class AddImageLocalMigration extends Migration {
    public AddImageLocalMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 SupportSQLiteDatabase database) {
        // Added nullable with no default, so existing rows read NULL for imageLocal after this
        // step.
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN imageLocal TEXT");
    }
}
