package com.py.favorites.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;

public class AddFrameRateMigration extends u794fu5940u810eu5270.u5a61u9509u7aa6_2 {
    public AddFrameRateMigration() {
        super(3, 4);
    }

    /**
     * NOT NULL needs the DEFAULT 25 so SQLite can add the column to a table that already has rows.
     */
    @Override
    public void 鼾觛项塘灅荩钭蘸烞愯堣(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 SupportSQLiteDatabase database) {
        // 在迁移时确保为 frameRate 字段设置默认值
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN frameRate INTEGER NOT NULL DEFAULT 25");

        database.execSQL("UPDATE WorkInfo SET frameRate = 25 WHERE frameRate IS NULL");
    }
}
