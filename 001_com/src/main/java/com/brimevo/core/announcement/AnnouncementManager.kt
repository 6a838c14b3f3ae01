/*
 * Decides whether an app's announcement appears, using two entries per app id in the
 * "announcement" DataStore: the last shown version and a never-show flag. It can also watch the
 * default network, with at most one callback registered at a time.
 */
package com.brimevo.core.announcement

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brimevo.data.model.Announcement
import kotlinx.coroutines.flow.first

private val Context.announcementDataStore: DataStore<Preferences> by preferencesDataStore(name = "announcement")

/**
 * 应用公告何时显示：记录每个应用已看过的公告版本和“不再显示”（DataStore "announcement"），
 * 并在公告要求“无网络时显示”时监听网络断开。
 */
class AnnouncementManager(private val context: Context) {

    private val store = context.applicationContext.announcementDataStore
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // Keys carry the app id; appId 42 gives "shown_version_42".
    private fun shownKey(appId: Long) = intPreferencesKey("shown_version_$appId")
    private fun neverKey(appId: Long) = booleanPreferencesKey("never_show_$appId")

    /**
     * 公告是否该显示：未启用、内容为空或用户选了不再显示时不显示；只显示一次的公告在看过同一版本后不再显示。
     */
    suspend fun shouldShowAnnouncement(appId: Long, announcement: Announcement?): Boolean {
        if (announcement == null || !announcement.enabled) return false
        if (announcement.title.isBlank() && announcement.content.isBlank()) return false
        val prefs = store.data.first()
        if (prefs[neverKey(appId)] == true) return false
        // With showOnce and a stored version of 3, announcement version 3 gives false and version
        // 4 gives true; without showOnce the result is true. The version is stored only by
        // markAnnouncementShown.
        return !announcement.showOnce || prefs[shownKey(appId)] != announcement.version
    }

    suspend fun markAnnouncementShown(appId: Long, version: Int) {
        store.edit { it[shownKey(appId)] = version }
    }

    suspend fun markNeverShow(appId: Long) {
        store.edit { it[neverKey(appId)] = true }
    }

    /** 网络断开时调用 [onOffline]（在系统的回调线程上），直到 [stopNetworkMonitoring] */
    fun startNetworkMonitoring(onOffline: () -> Unit) {
        // Unregisters any earlier callback first, so repeated starts do not stack.
        stopNetworkMonitoring()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // The callback reports only later losses, so being offline already is reported here, on
        // the calling thread.
        if (manager.activeNetwork == null) onOffline()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                // Calls onOffline when no network is active or when the lost one is still the
                // active one.
                if (manager.activeNetwork == null || manager.activeNetwork == network) onOffline()
            }
        }
        // If registration throws, nothing is stored and only the check above has run.
        runCatching { manager.registerDefaultNetworkCallback(callback) }.onSuccess { networkCallback = callback }
    }

    fun stopNetworkMonitoring() {
        val callback = networkCallback ?: return
        // Cleared first, so a second stop returns at once.
        networkCallback = null
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        runCatching { manager.unregisterNetworkCallback(callback) }
    }
}
