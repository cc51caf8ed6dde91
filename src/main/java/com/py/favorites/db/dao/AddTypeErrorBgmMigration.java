package com.py.favorites.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import u5a61u9509u7aa6.u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2;

public class AddTypeErrorBgmMigration extends u794fu5940u810eu5270.u5a61u9509u7aa6_2 {
    public AddTypeErrorBgmMigration() {
        super(4, 5);
    }

    @Override
    public void 鼾觛项塘灅荩钭蘸烞愯堣(@u7089u8a87u60aeu728du9e54u97f8u5d32u7508u68d1_2 SupportSQLiteDatabase database) {


        // After this step, existing rows hold type -1, and the nullable error and bgmTemplate
        // columns start as NULL.
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN type INTEGER NOT NULL DEFAULT -1");
        database.execSQL("UPDATE WorkInfo SET type = -1 WHERE frameRate IS NULL");

        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN error TEXT");
        database.execSQL("ALTER TABLE WorkInfo ADD COLUMN bgmTemplate TEXT");
    }
}
