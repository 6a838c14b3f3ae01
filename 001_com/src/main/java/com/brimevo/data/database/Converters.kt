/*
 * Converts the column types Room cannot store directly. AppType goes to its constant name and
 * back. Every list and config object goes to JSON text through one shared Gson instance and back.
 * Each from/to pair uses the private write and read helpers, so null maps to NULL in both
 * directions and all JSON uses the same Gson settings.
 */
package com.brimevo.data.database

import androidx.room.TypeConverter
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.appearance.BrowserDisguiseConfig
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.model.WordPressConfig
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken

/**
 * Room 类型转换：配置、列表列以 JSON 存储（[GsonProvider.gson]），null 存为 NULL；应用类型存常量名，
 * 未知名称读作 WEB。
 */
class Converters {
    /**
     * Renaming an enum constant changes what is written for new rows. Rows already stored under
     * the old name then read back as WEB.
     */
    @TypeConverter
    fun fromAppType(value: AppType): String = value.name

    /**
     * An unknown or outdated stored name falls back to WEB instead of failing the whole row read.
     */
    @TypeConverter
    fun toAppType(value: String): AppType = AppType.fromPersistedName(value) ?: AppType.WEB

    /**
     * One converter pair serves every List<String> column of any entity.
     */
    @TypeConverter
    fun fromStringList(value: List<String>?): String? = write(value)

    @TypeConverter
    fun toStringList(value: String?): List<String>? = read(value)

    /**
     * Each activation code is written as an element of one JSON array in a single column.
     */
    @TypeConverter
    fun fromActivationCodes(value: List<ActivationCode>?): String? = write(value)

    @TypeConverter
    fun toActivationCodes(value: String?): List<ActivationCode>? = read(value)

    /**
     * The whole config object, nested values included, is stored as one JSON text, so changing a
     * single field rewrites the column.
     */
    @TypeConverter
    fun fromWebViewConfig(value: WebViewConfig?): String? = write(value)

    @TypeConverter
    fun toWebViewConfig(value: String?): WebViewConfig? = read(value)

    @TypeConverter
    fun fromMediaConfig(value: MediaConfig?): String? = write(value)

    @TypeConverter
    fun toMediaConfig(value: String?): MediaConfig? = read(value)

    @TypeConverter
    fun fromGalleryConfig(value: GalleryConfig?): String? = write(value)

    @TypeConverter
    fun toGalleryConfig(value: String?): GalleryConfig? = read(value)

    @TypeConverter
    fun fromHtmlConfig(value: HtmlConfig?): String? = write(value)

    @TypeConverter
    fun toHtmlConfig(value: String?): HtmlConfig? = read(value)

    /**
     * Holds the WordPressConfig whose port, install and plugin fields WordPressPhpRuntime reads.
     */
    @TypeConverter
    fun fromWordPressConfig(value: WordPressConfig?): String? = write(value)

    @TypeConverter
    fun toWordPressConfig(value: String?): WordPressConfig? = read(value)

    @TypeConverter
    fun fromNodeJsConfig(value: NodeJsConfig?): String? = write(value)

    @TypeConverter
    fun toNodeJsConfig(value: String?): NodeJsConfig? = read(value)

    /**
     * The same PhpAppConfig type that WordPressPhpRuntime builds in memory for its server.
     */
    @TypeConverter
    fun fromPhpAppConfig(value: PhpAppConfig?): String? = write(value)

    @TypeConverter
    fun toPhpAppConfig(value: String?): PhpAppConfig? = read(value)

    @TypeConverter
    fun fromPythonAppConfig(value: PythonAppConfig?): String? = write(value)

    @TypeConverter
    fun toPythonAppConfig(value: String?): PythonAppConfig? = read(value)

    @TypeConverter
    fun fromGoAppConfig(value: GoAppConfig?): String? = write(value)

    @TypeConverter
    fun toGoAppConfig(value: String?): GoAppConfig? = read(value)

    @TypeConverter
    fun fromMultiWebConfig(value: MultiWebConfig?): String? = write(value)

    @TypeConverter
    fun toMultiWebConfig(value: String?): MultiWebConfig? = read(value)

    @TypeConverter
    fun fromRemoteActivationConfig(value: RemoteActivationConfig?): String? = write(value)

    @TypeConverter
    fun toRemoteActivationConfig(value: String?): RemoteActivationConfig? = read(value)

    @TypeConverter
    fun fromAnnouncement(value: Announcement?): String? = write(value)

    @TypeConverter
    fun toAnnouncement(value: String?): Announcement? = read(value)

    @TypeConverter
    fun fromSplashConfig(value: SplashConfig?): String? = write(value)

    @TypeConverter
    fun toSplashConfig(value: String?): SplashConfig? = read(value)

    /**
     * The playlist items, their tags and lyrics are written inside the same JSON text as the
     * player settings.
     */
    @TypeConverter
    fun fromBgmConfig(value: BgmConfig?): String? = write(value)

    @TypeConverter
    fun toBgmConfig(value: String?): BgmConfig? = read(value)

    @TypeConverter
    fun fromApkExportConfig(value: ApkExportConfig?): String? = write(value)

    @TypeConverter
    fun toApkExportConfig(value: String?): ApkExportConfig? = read(value)

    @TypeConverter
    fun fromTranslateConfig(value: TranslateConfig?): String? = write(value)

    @TypeConverter
    fun toTranslateConfig(value: String?): TranslateConfig? = read(value)

    @TypeConverter
    fun fromAutoStartConfig(value: AutoStartConfig?): String? = write(value)

    @TypeConverter
    fun toAutoStartConfig(value: String?): AutoStartConfig? = read(value)

    /**
     * These types live in core.appearance, not data.model, but go through the same JSON helpers.
     */
    @TypeConverter
    fun fromBrowserDisguiseConfig(value: BrowserDisguiseConfig?): String? = write(value)

    @TypeConverter
    fun toBrowserDisguiseConfig(value: String?): BrowserDisguiseConfig? = read(value)

    @TypeConverter
    fun fromDeviceDisguiseConfig(value: DeviceDisguiseConfig?): String? = write(value)

    @TypeConverter
    fun toDeviceDisguiseConfig(value: String?): DeviceDisguiseConfig? = read(value)

    @TypeConverter
    fun fromActivationDialogConfig(value: ActivationDialogConfig?): String? = write(value)

    @TypeConverter
    fun toActivationDialogConfig(value: String?): ActivationDialogConfig? = read(value)

    /**
     * Null stays null, so a missing config is saved as NULL rather than as the text "null".
     */
    private fun write(value: Any?): String? = value?.let { GsonProvider.gson.toJson(it) }

    /**
     * The reified T and the anonymous TypeToken keep generic arguments, so List<ActivationCode> is
     * read back with ActivationCode elements. Malformed stored JSON makes fromJson throw, and
     * nothing here catches it.
     */
    private inline fun <reified T> read(value: String?): T? =
        value?.let { GsonProvider.gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }
}
