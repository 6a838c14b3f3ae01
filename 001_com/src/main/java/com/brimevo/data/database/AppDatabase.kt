package com.brimevo.data.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据迁移：为 web_apps 表添加 homeSortIndex 列，并为旧数据分配排序值。
 */
internal fun SupportSQLiteDatabase.addHomeSortIndex() {
    execSQL("ALTER TABLE web_apps ADD COLUMN homeSortIndex INTEGER NOT NULL DEFAULT 0")
    // 按 updatedAt DESC, id DESC 排序后依次分配 0,1,2...
    val cursor = query("SELECT id FROM web_apps ORDER BY updatedAt DESC, id DESC")
    // The newest row gets 0. Three rows get 0, 1, 2, and equal updatedAt values put the higher id
    // first.
    var index = 0
    try {
        while (cursor.moveToNext()) {
            execSQL("UPDATE web_apps SET homeSortIndex = $index WHERE id = ${cursor.getLong(0)}")
            index++
        }
    } finally {
        cursor.close()
    }
}
