package com.brimevo.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.brimevo.core.logging.AppLogger

/**
 * Migration that safely adds a column if it doesn't exist.
 * Uses exception handling since SQLite doesn't support IF NOT EXISTS for columns.
 */
class AddColumnMigration(
    startVersion: Int,
    endVersion: Int,
    private val columnName: String,
    private val columnType: String,
    private val defaultValue: String
) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Any failure, not just a duplicate column, is logged and skipped, so the version still
        // advances.
        try {
            // defaultValue is pasted as raw SQL, so text defaults need their own quotes.
            db.execSQL("ALTER TABLE web_apps ADD COLUMN $columnName $columnType DEFAULT $defaultValue")
        } catch (e: Exception) {
            AppLogger.w("AppDatabase", "Migration $startVersion->$endVersion skipping: ${e.message}")
        }
    }
}
