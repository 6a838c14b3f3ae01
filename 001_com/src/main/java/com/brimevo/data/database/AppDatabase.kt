/*
 * Declares the version 47 Room database over apps, categories, usage stats and health records, and
 * hands out one shared instance per process. getInstance builds it lazily under a lock and
 * registers only the 46 to 47 migration. That migration runs addHomeSortIndex, which adds a sort
 * column and numbers existing rows by recency.
 */
package com.brimevo.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.core.stats.AppUsageStatsDao
import com.brimevo.data.dao.AppCategoryDao
import com.brimevo.data.dao.WebAppDao
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.WebApp

/**
 * 应用数据库：应用、分类、使用统计和健康记录。外键（统计、健康记录随应用删除）在每次打开时启用。
 */
@Database(
    entities = [WebApp::class, AppCategory::class, AppUsageStats::class, AppHealthRecord::class],
    version = 47,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun webAppDao(): WebAppDao

    abstract fun appCategoryDao(): AppCategoryDao

    abstract fun appUsageStatsDao(): AppUsageStatsDao

    companion object {
        private const val DATABASE_NAME = "brimevo_database"

        /** 46 → 47：首页自定义排序 */
        private val MIGRATION_46_47 = object : Migration(46, 47) {
            override fun migrate(db: SupportSQLiteDatabase) = db.addHomeSortIndex()
        }

        /**
         * Volatile so that the first read, taken outside the lock, sees an instance another thread
         * has fully stored.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /** The one database of the process, opened on first use. */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so that a thread which waited does not build a
                // second database. The application context keeps no Activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                    .addMigrations(MIGRATION_46_47)
                    .build()
                    .also { instance = it }
            }
    }
}

/**
 * 数据迁移：为 web_apps 表添加 homeSortIndex 列，并为旧数据分配排序值。
 */
internal fun SupportSQLiteDatabase.addHomeSortIndex() {
    execSQL("ALTER TABLE web_apps ADD COLUMN homeSortIndex INTEGER NOT NULL DEFAULT 0")
    // 按 updatedAt DESC, id DESC 排序后依次分配 0,1,2...
    val cursor = query("SELECT id FROM web_apps ORDER BY updatedAt DESC, id DESC")
    var index = 0
    try {
        while (cursor.moveToNext()) {
            // Rows updated at 300, 200 and 200 with ids 5, 9 and 4 get 0, 1 and 2 in that order,
            // because id breaks ties.
            execSQL("UPDATE web_apps SET homeSortIndex = $index WHERE id = ${cursor.getLong(0)}")
            index++
        }
    } finally {
        // Closed even if an UPDATE throws, and the exception still fails the migration.
        cursor.close()
    }
}
