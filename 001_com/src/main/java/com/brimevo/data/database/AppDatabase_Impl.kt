/*
 * Creates, opens and checks the SQLite schema behind AppDatabase for four tables (web_apps,
 * app_categories, app_usage_stats and app_health_records), and hands out one lazily built DAO per
 * accessor. Room calls createOpenDelegate to get an object that creates the tables on a new file,
 * drops certain triggers before a migration, turns on foreign keys at every open and compares the
 * live schema with the expected columns, keys and indices. The same four table names are repeated
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so adding or renaming a table means editing all of them together. The DDL
 * strings and the TableInfo expectations must describe the same schema, or validation fails when
 * the database opens.
 */
package com.brimevo.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.brimevo.core.stats.AppUsageStatsDao
import com.brimevo.core.stats.AppUsageStatsDao_Impl
import com.brimevo.data.dao.AppCategoryDao
import com.brimevo.data.dao.AppCategoryDao_Impl
import com.brimevo.data.dao.WebAppDao
import com.brimevo.data.dao.WebAppDao_Impl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ktlint:standard:class-signature", "ktlint:standard:property-naming", "ktlint:standard:max-line-length")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on the first call to its accessor and then reused. Kotlin's default lazy is
   * synchronized, so two threads calling at once still share a single instance. Every DAO receives
   * this database instance.
   */
  private val _webAppDao: Lazy<WebAppDao> = lazy {
    WebAppDao_Impl(this)
  }

  private val _appCategoryDao: Lazy<AppCategoryDao> = lazy {
    AppCategoryDao_Impl(this)
  }

  private val _appUsageStatsDao: Lazy<AppUsageStatsDao> = lazy {
    AppUsageStatsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version handed to Room. The two strings are identity hashes
    // that Room checks against room_master_table, and the first one must stay equal to the hash
    // that createAllTables writes there.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(47,
        "6113d90149e61aa4065275d13cd6166e", "97e15d609bbf29624fb90e082d30774a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The Config columns are nullable TEXT, while the Enabled flags and timestamps are INTEGER
        // NOT NULL. homeSortIndex is the only column with a DEFAULT, and its 0 must match the "0"
        // default declared for it in onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `web_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `iconPath` TEXT, `packageName` TEXT, `appType` TEXT NOT NULL, `mediaConfig` TEXT, `galleryConfig` TEXT, `htmlConfig` TEXT, `wordpressConfig` TEXT, `nodejsConfig` TEXT, `phpAppConfig` TEXT, `pythonAppConfig` TEXT, `goAppConfig` TEXT, `multiWebConfig` TEXT, `activationEnabled` INTEGER NOT NULL, `activationCodeList` TEXT NOT NULL, `activationRequireEveryTime` INTEGER NOT NULL, `activationRemoteConfig` TEXT, `isActivated` INTEGER NOT NULL, `announcementEnabled` INTEGER NOT NULL, `announcement` TEXT, `adBlockEnabled` INTEGER NOT NULL, `adBlockRules` TEXT NOT NULL, `adBlockSubscriptions` TEXT NOT NULL, `webViewConfig` TEXT NOT NULL, `splashEnabled` INTEGER NOT NULL, `splashConfig` TEXT, `bgmEnabled` INTEGER NOT NULL, `bgmConfig` TEXT, `apkExportConfig` TEXT, `themeType` TEXT NOT NULL, `translateEnabled` INTEGER NOT NULL, `translateConfig` TEXT, `extensionEnabled` INTEGER NOT NULL, `extensionModuleIds` TEXT NOT NULL, `extensionFabIcon` TEXT, `autoStartConfig` TEXT, `browserDisguiseConfig` TEXT, `deviceDisguiseConfig` TEXT, `activationDialogConfig` TEXT, `categoryId` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `homeSortIndex` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_updatedAt` ON `web_apps` (`updatedAt`)")
        // categoryId is indexed but has no foreign key constraint, so deleting an app_categories
        // row leaves any categoryId that pointed at it unchanged.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_categoryId` ON `web_apps` (`categoryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_isActivated` ON `web_apps` (`isActivated`)")
        // Column order inside a composite index matters for validation: the expected Index lists
        // appType before url, so an index built as (url, appType) would fail the schema check.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_appType_url` ON `web_apps` (`appType`, `url`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_web_apps_appType_iconPath_url` ON `web_apps` (`appType`, `iconPath`, `url`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
        // Deleting web_apps row 7 also deletes the app_usage_stats rows whose appId is 7. This
        // cascade only happens because onOpen turns foreign_keys on, since SQLite does not enforce
        // the constraint otherwise.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_usage_stats` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `launchCount` INTEGER NOT NULL, `totalUsageMs` INTEGER NOT NULL, `lastUsedAt` INTEGER NOT NULL, `lastSessionDurationMs` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`appId`) REFERENCES `web_apps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The unique index allows at most one usage-stats row per app, so a second insert with the
        // same appId violates the constraint instead of adding a row.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_app_usage_stats_appId` ON `app_usage_stats` (`appId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_app_usage_stats_lastUsedAt` ON `app_usage_stats` (`lastUsedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_app_usage_stats_launchCount` ON `app_usage_stats` (`launchCount`)")
        // app_health_records has the same cascading reference to web_apps. Its appId index below
        // is not unique, so one app can have many health records.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_health_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appId` INTEGER NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `responseTimeMs` INTEGER NOT NULL, `httpStatusCode` INTEGER NOT NULL, `errorMessage` TEXT, `checkedAt` INTEGER NOT NULL, FOREIGN KEY(`appId`) REFERENCES `web_apps`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_app_health_records_appId` ON `app_health_records` (`appId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_app_health_records_checkedAt` ON `app_health_records` (`checkedAt`)")
        // The master table holds a single row under a fixed id. INSERT OR REPLACE means running
        // this again overwrites that row rather than adding one, and Room reads the stored hash
        // back on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6113d90149e61aa4065275d13cd6166e')")
      }

      // Only the four entity tables are dropped. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `web_apps`")
        connection.execSQL("DROP TABLE IF EXISTS `app_categories`")
        connection.execSQL("DROP TABLE IF EXISTS `app_usage_stats`")
        connection.execSQL("DROP TABLE IF EXISTS `app_health_records`")
      }

      // No extra work is done after the tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite's foreign_keys setting belongs to each connection, so it is set on every open;
        // without it, the ON DELETE CASCADE clauses would do nothing. The invalidation tracker is
        // set up on the same connection afterwards.
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Every trigger name is read into a list, and the statement is closed by use, before any
      // DROP runs, so sqlite_master is never changed while it is still being stepped.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Drop the FTS content sync triggers before migrating
        val _triggers: List<String> = buildList {
          connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _statement ->
            while (_statement.step()) {
              add(_statement.getText(0))
            }
          }
        }
        for (_trigger in _triggers) {
          // Only triggers with this exact prefix are dropped. For example,
          // room_fts_content_sync_x_BEFORE_UPDATE would be removed, while a trigger named
          // audit_web_apps would be kept.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS " + _trigger)
          }
        }
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The tables are checked in a fixed order, and the method returns on the first mismatch, so
      // a broken web_apps hides any problems in the three tables after it. The result is valid
      // only when all four match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsWebApps: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. id is position 1 of the primary key, and every other column is 0, meaning it
        // is not part of the key.
        _columnsWebApps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("iconPath", TableInfo.Column("iconPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("packageName", TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("appType", TableInfo.Column("appType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("mediaConfig", TableInfo.Column("mediaConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("galleryConfig", TableInfo.Column("galleryConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("htmlConfig", TableInfo.Column("htmlConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("wordpressConfig", TableInfo.Column("wordpressConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("nodejsConfig", TableInfo.Column("nodejsConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("phpAppConfig", TableInfo.Column("phpAppConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("pythonAppConfig", TableInfo.Column("pythonAppConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("goAppConfig", TableInfo.Column("goAppConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("multiWebConfig", TableInfo.Column("multiWebConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("activationEnabled", TableInfo.Column("activationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("activationCodeList", TableInfo.Column("activationCodeList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("activationRequireEveryTime", TableInfo.Column("activationRequireEveryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("activationRemoteConfig", TableInfo.Column("activationRemoteConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("isActivated", TableInfo.Column("isActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("announcementEnabled", TableInfo.Column("announcementEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("announcement", TableInfo.Column("announcement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("adBlockEnabled", TableInfo.Column("adBlockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("adBlockRules", TableInfo.Column("adBlockRules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("adBlockSubscriptions", TableInfo.Column("adBlockSubscriptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("webViewConfig", TableInfo.Column("webViewConfig", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("splashEnabled", TableInfo.Column("splashEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("splashConfig", TableInfo.Column("splashConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("bgmEnabled", TableInfo.Column("bgmEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("bgmConfig", TableInfo.Column("bgmConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("apkExportConfig", TableInfo.Column("apkExportConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("themeType", TableInfo.Column("themeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("translateEnabled", TableInfo.Column("translateEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("translateConfig", TableInfo.Column("translateConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("extensionEnabled", TableInfo.Column("extensionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("extensionModuleIds", TableInfo.Column("extensionModuleIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("extensionFabIcon", TableInfo.Column("extensionFabIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("autoStartConfig", TableInfo.Column("autoStartConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("browserDisguiseConfig", TableInfo.Column("browserDisguiseConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("deviceDisguiseConfig", TableInfo.Column("deviceDisguiseConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("activationDialogConfig", TableInfo.Column("activationDialogConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWebApps.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as the string "0", which must match DEFAULT 0 in the CREATE
        // TABLE text. If the default were removed from either place, existing databases would fail
        // validation.
        _columnsWebApps.put("homeSortIndex", TableInfo.Column("homeSortIndex", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        // web_apps declares no foreign keys, so this set stays empty, and the live table must also
        // have none for the comparison to pass.
        val _foreignKeysWebApps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWebApps: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWebApps.add(TableInfo.Index("index_web_apps_updatedAt", false, listOf("updatedAt"), listOf("ASC")))
        _indicesWebApps.add(TableInfo.Index("index_web_apps_categoryId", false, listOf("categoryId"), listOf("ASC")))
        _indicesWebApps.add(TableInfo.Index("index_web_apps_isActivated", false, listOf("isActivated"), listOf("ASC")))
        _indicesWebApps.add(TableInfo.Index("index_web_apps_appType_url", false, listOf("appType", "url"), listOf("ASC", "ASC")))
        _indicesWebApps.add(TableInfo.Index("index_web_apps_appType_iconPath_url", false, listOf("appType", "iconPath", "url"), listOf("ASC", "ASC", "ASC")))
        val _infoWebApps: TableInfo = TableInfo("web_apps", _columnsWebApps, _foreignKeysWebApps, _indicesWebApps)
        // read builds a TableInfo from the database's actual table, and equals compares columns,
        // foreign keys and indices against the expected set built above.
        val _existingWebApps: TableInfo = read(connection, "web_apps")
        if (!_infoWebApps.equals(_existingWebApps)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found schemas one after the other, so the difference can be seen directly.
          return RoomOpenDelegate.ValidationResult(false, """
              |web_apps(com.brimevo.data.model.WebApp).
              | Expected:
              |""".trimMargin() + _infoWebApps + """
              |
              | Found:
              |""".trimMargin() + _existingWebApps)
        }
        // app_categories has no foreign keys and no indices, so both sets stay empty.
        val _columnsAppCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppCategories.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppCategories.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppCategories.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppCategories.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppCategories.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppCategories.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppCategories: TableInfo = TableInfo("app_categories", _columnsAppCategories, _foreignKeysAppCategories, _indicesAppCategories)
        val _existingAppCategories: TableInfo = read(connection, "app_categories")
        if (!_infoAppCategories.equals(_existingAppCategories)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |app_categories(com.brimevo.data.model.AppCategory).
              | Expected:
              |""".trimMargin() + _infoAppCategories + """
              |
              | Found:
              |""".trimMargin() + _existingAppCategories)
        }
        val _columnsAppUsageStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppUsageStats.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppUsageStats.put("appId", TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppUsageStats.put("launchCount", TableInfo.Column("launchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppUsageStats.put("totalUsageMs", TableInfo.Column("totalUsageMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppUsageStats.put("lastUsedAt", TableInfo.Column("lastUsedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppUsageStats.put("lastSessionDurationMs", TableInfo.Column("lastSessionDurationMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppUsageStats.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppUsageStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must match the CASCADE and NO ACTION
        // clauses in the DDL.
        _foreignKeysAppUsageStats.add(TableInfo.ForeignKey("web_apps", "CASCADE", "NO ACTION",
            listOf("appId"), listOf("id")))
        val _indicesAppUsageStats: MutableSet<TableInfo.Index> = mutableSetOf()
        // The true marks this as the unique index, which is the only unique one in the schema.
        // Building it with false would make validation fail against a database created by
        // createAllTables.
        _indicesAppUsageStats.add(TableInfo.Index("index_app_usage_stats_appId", true, listOf("appId"), listOf("ASC")))
        _indicesAppUsageStats.add(TableInfo.Index("index_app_usage_stats_lastUsedAt", false, listOf("lastUsedAt"), listOf("ASC")))
        _indicesAppUsageStats.add(TableInfo.Index("index_app_usage_stats_launchCount", false, listOf("launchCount"), listOf("ASC")))
        val _infoAppUsageStats: TableInfo = TableInfo("app_usage_stats", _columnsAppUsageStats, _foreignKeysAppUsageStats, _indicesAppUsageStats)
        val _existingAppUsageStats: TableInfo = read(connection, "app_usage_stats")
        if (!_infoAppUsageStats.equals(_existingAppUsageStats)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |app_usage_stats(com.brimevo.core.stats.AppUsageStats).
              | Expected:
              |""".trimMargin() + _infoAppUsageStats + """
              |
              | Found:
              |""".trimMargin() + _existingAppUsageStats)
        }
        val _columnsAppHealthRecords: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppHealthRecords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("appId", TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("responseTimeMs", TableInfo.Column("responseTimeMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("httpStatusCode", TableInfo.Column("httpStatusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("errorMessage", TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppHealthRecords.put("checkedAt", TableInfo.Column("checkedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppHealthRecords: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAppHealthRecords.add(TableInfo.ForeignKey("web_apps", "CASCADE", "NO ACTION",
            listOf("appId"), listOf("id")))
        val _indicesAppHealthRecords: MutableSet<TableInfo.Index> = mutableSetOf()
        // Unlike usage stats, this appId index is declared non-unique, which matches the plain
        // CREATE INDEX above.
        _indicesAppHealthRecords.add(TableInfo.Index("index_app_health_records_appId", false, listOf("appId"), listOf("ASC")))
        _indicesAppHealthRecords.add(TableInfo.Index("index_app_health_records_checkedAt", false, listOf("checkedAt"), listOf("ASC")))
        val _infoAppHealthRecords: TableInfo = TableInfo("app_health_records", _columnsAppHealthRecords, _foreignKeysAppHealthRecords, _indicesAppHealthRecords)
        val _existingAppHealthRecords: TableInfo = read(connection, "app_health_records")
        if (!_infoAppHealthRecords.equals(_existingAppHealthRecords)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |app_health_records(com.brimevo.core.stats.AppHealthRecord).
              | Expected:
              |""".trimMargin() + _infoAppHealthRecords + """
              |
              | Found:
              |""".trimMargin() + _existingAppHealthRecords)
        }
        // Reached only when every table equals its live counterpart, so no error message is
        // needed.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables and no views, so both maps are empty. The tracker watches the four
   * listed tables for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "web_apps", "app_categories",
        "app_usage_stats", "app_health_records")
  }

  public override fun clearAllTables() {
    // true tells performClear that the schema has foreign keys, which holds here because two
    // tables reference web_apps. The rows of every listed table are cleared.
    super.performClear(true, "web_apps", "app_categories", "app_usage_stats", "app_health_records")
  }

  /**
   * Returns an empty list, so no automatic migrations come from here and autoMigrationSpecs is
   * never read.
   */
  protected override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports.
   * app_health_records has no DAO accessor here, so it has no entry.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(WebAppDao::class, WebAppDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppCategoryDao::class, AppCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppUsageStatsDao::class, AppUsageStatsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, which matches the empty migration list above.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Each accessor returns the shared lazy instance, so repeated calls on one database object give
   * back the same DAO.
   */
  public override fun webAppDao(): WebAppDao = _webAppDao.value

  public override fun appCategoryDao(): AppCategoryDao = _appCategoryDao.value

  public override fun appUsageStatsDao(): AppUsageStatsDao = _appUsageStatsDao.value
}
