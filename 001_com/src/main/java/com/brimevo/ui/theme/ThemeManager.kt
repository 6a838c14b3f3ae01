/*
 * Persists nine appearance settings in a Preferences DataStore and exposes each one to the UI as a
 * StateFlow. The process-wide instance from getInstance reads the store once, blocking, when it is
 * built. After that, setting maps every DataStore emission through a per-setting reader and holds
 * the result in a StateFlow started eagerly in the manager's own scope. Enum settings are stored
 * as constant names and read back through enum, so an unknown name falls back to the default, and
 * the boolean settings default to true. Setters only write the store; the matching flow changes
 * when DataStore emits the new data.
 */
package com.brimevo.ui.theme

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

/**
 * The preferencesDataStore delegate keeps a single DataStore for this file name, so every Context
 * that reads this property gets the same store.
 */
private val Context.themeDataStore by preferencesDataStore(name = "theme_settings")

/**
 * Keeps the appearance settings in the "theme_settings" DataStore.
 *
 * Each setting is a [StateFlow] that starts from the stored value, so the first frame already shows
 * the saved look, and has a suspend setter that writes it; the flow follows once the write lands.
 */
class ThemeManager internal constructor(context: Context) {

    companion object {
        /**
         * These key strings are what is on disk, so renaming one makes the stored value
         * unreachable and the setting reads as its default.
         */
        private val KEY_ACCENT = stringPreferencesKey("accent")
        private val KEY_DARK_MODE = stringPreferencesKey("dark_mode")
        private val KEY_FONT_SIZE = stringPreferencesKey("font_size")
        private val KEY_CORNER_STYLE = stringPreferencesKey("corner_style")
        private val KEY_ENABLE_ANIMATIONS = booleanPreferencesKey("enable_animations")
        private val KEY_ANIMATION_SPEED = stringPreferencesKey("animation_speed")
        private val KEY_ENABLE_HAPTICS = booleanPreferencesKey("enable_haptics")
        private val KEY_SHOW_DESCRIPTIONS = booleanPreferencesKey("show_descriptions")
        private val KEY_HOME_VIEW_MODE = stringPreferencesKey("home_view_mode")

        /**
         * Volatile lets the unsynchronized first check in getInstance see an instance that was
         * fully built by another thread.
         */
        @Volatile
        private var instance: ThemeManager? = null

        /**
         * The application context is kept so that the singleton never holds on to an Activity
         * passed in by a caller.
         */
        fun getInstance(context: Context): ThemeManager =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two racing callers from each building a
                // manager, since each build would do its own blocking read.
                instance ?: ThemeManager(context.applicationContext).also { instance = it }
            }

        /** An unknown or missing name, such as one from an older version, reads as [default]. */
        private inline fun <reified E : Enum<E>> Preferences.enum(key: Preferences.Key<String>, default: E): E =
            this[key]?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default
    }

    /** 深色模式：跟随系统 / 浅色 / 深色。 */
    enum class DarkModeSettings {
        /**
         * Constant names are what setDarkMode stores, so renaming a constant turns saved values
         * into the SYSTEM default.
         */
        SYSTEM, LIGHT, DARK;

        /**
         * This is a getter, so Strings is read on every access rather than once per constant.
         */
        val displayName: String
            get() = when (this) {
                SYSTEM -> Strings.followSystem
                LIGHT -> Strings.alwaysLight
                DARK -> Strings.alwaysDark
            }
    }

    /** 字体大小；[scale] 乘到排版的每个字号与行高上。 */
    enum class FontSize(val scale: Float) {
        /**
         * For example, a 16sp style under LARGE becomes 16 × 1.1 = 17.6sp, and under SMALL it
         * becomes 14.4sp.
         */
        SMALL(0.9f), STANDARD(1.0f), LARGE(1.1f), EXTRA_LARGE(1.2f);

        val displayName: String
            get() = when (this) {
                SMALL -> Strings.fontSizeSmall
                STANDARD -> Strings.fontSizeStandard
                LARGE -> Strings.fontSizeLarge
                EXTRA_LARGE -> Strings.fontSizeXLarge
            }
    }

    /** 圆角风格；[scale] 乘到每个圆角半径上。 */
    enum class CornerStyle(val scale: Float) {
        /**
         * For example, a 12dp radius becomes 12 × 0.35 = 4.2dp under SHARP and 18dp under ROUNDED.
         */
        SHARP(0.35f), STANDARD(1.0f), ROUNDED(1.5f);

        val displayName: String
            get() = when (this) {
                SHARP -> Strings.cornerSharp
                STANDARD -> Strings.cornerStandard
                ROUNDED -> Strings.cornerRounded
            }
    }

    /** 动画速度；[durationScale] 乘到动画时长上，越小越快。 */
    enum class AnimationSpeed(val durationScale: Float) {
        /**
         * For example, a 300 ms animation takes 180 ms under FAST and 450 ms under SLOW.
         */
        SLOW(1.5f), NORMAL(1.0f), FAST(0.6f);

        val displayName: String
            get() = when (this) {
                SLOW -> Strings.speedSlow
                NORMAL -> Strings.speedNormal
                FAST -> Strings.speedFast
            }
    }

    /** 首页应用的排列方式。 */
    enum class HomeViewMode { LIST, GRID }

    private val dataStore = context.themeDataStore
    // SupervisorJob keeps one failed collection from cancelling the other setting flows that share
    // this scope.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Read once, blocking, so that every flow starts from what is stored rather than a default. */
    private val initial: Preferences = runBlocking { dataStore.data.first() }

    // Eagerly starts collecting at once, so value is current even with no subscribers. DataStore
    // emits on any key change, but StateFlow drops equal values, so collectors of one setting only
    // wake when that setting changes.
    private fun <T> setting(read: (Preferences) -> T): StateFlow<T> =
        dataStore.data.map(read).stateIn(scope, SharingStarted.Eagerly, read(initial))

    val accentFlow: StateFlow<AppAccent> = setting { it.enum(KEY_ACCENT, AppAccent.DEFAULT) }
    val darkModeFlow: StateFlow<DarkModeSettings> = setting { it.enum(KEY_DARK_MODE, DarkModeSettings.SYSTEM) }
    val fontSizeFlow: StateFlow<FontSize> = setting { it.enum(KEY_FONT_SIZE, FontSize.STANDARD) }
    val cornerStyleFlow: StateFlow<CornerStyle> = setting { it.enum(KEY_CORNER_STYLE, CornerStyle.STANDARD) }
    // A key that was never written reads as true; the same holds for haptics and descriptions.
    val enableAnimationsFlow: StateFlow<Boolean> = setting { it[KEY_ENABLE_ANIMATIONS] ?: true }
    val animationSpeedFlow: StateFlow<AnimationSpeed> = setting { it.enum(KEY_ANIMATION_SPEED, AnimationSpeed.NORMAL) }
    val enableHapticsFlow: StateFlow<Boolean> = setting { it[KEY_ENABLE_HAPTICS] ?: true }
    val showDescriptionsFlow: StateFlow<Boolean> = setting { it[KEY_SHOW_DESCRIPTIONS] ?: true }
    val homeViewModeFlow: StateFlow<HomeViewMode> = setting { it.enum(KEY_HOME_VIEW_MODE, HomeViewMode.LIST) }

    // The call suspends until the edit has been written. accentFlow updates afterwards, through
    // the data emission rather than here, so reading the flow right after the call may still give
    // the old value briefly.
    suspend fun setAccent(accent: AppAccent) {
        dataStore.edit { it[KEY_ACCENT] = accent.name }
    }

    suspend fun setDarkMode(mode: DarkModeSettings) {
        dataStore.edit { it[KEY_DARK_MODE] = mode.name }
    }

    suspend fun setFontSize(size: FontSize) {
        dataStore.edit { it[KEY_FONT_SIZE] = size.name }
    }

    suspend fun setCornerStyle(style: CornerStyle) {
        dataStore.edit { it[KEY_CORNER_STYLE] = style.name }
    }

    suspend fun setEnableAnimations(enabled: Boolean) {
        dataStore.edit { it[KEY_ENABLE_ANIMATIONS] = enabled }
    }

    suspend fun setAnimationSpeed(speed: AnimationSpeed) {
        dataStore.edit { it[KEY_ANIMATION_SPEED] = speed.name }
    }

    suspend fun setEnableHaptics(enabled: Boolean) {
        dataStore.edit { it[KEY_ENABLE_HAPTICS] = enabled }
    }

    suspend fun setShowDescriptions(enabled: Boolean) {
        dataStore.edit { it[KEY_SHOW_DESCRIPTIONS] = enabled }
    }

    suspend fun setHomeViewMode(mode: HomeViewMode) {
        dataStore.edit { it[KEY_HOME_VIEW_MODE] = mode.name }
    }
}
