/*
 * Stores two independent lists of named presets as Gson JSON arrays, one file each. Every save or
 * delete reads the current list, changes it in memory, writes the whole list back and reads it
 * again, so the returned list is what is on disk, newest first. All file access runs on
 * Dispatchers.IO, so callers may suspend from the main thread.
 */
package com.brimevo.util

import android.content.Context
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.NetworkTrustConfig
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.reflect.Type

/**
 * 一个已保存的运行期权限预设，供其他应用套用
 *
 * @property createdAt 保存时间
 */
data class SavedPermissionPreset(
    val name: String,
    val permissions: ApkRuntimePermissions,
    val createdAt: Long = System.currentTimeMillis()
)

/**
 * 一个已保存的网络信任预设，供其他应用套用
 *
 * @property createdAt 保存时间
 */
data class SavedNetworkTrustPreset(
    val name: String,
    val networkTrust: NetworkTrustConfig,
    val createdAt: Long = System.currentTimeMillis()
)

/**
 * 创建界面 APK 部分的命名预设：权限预设存于 filesDir/permission_presets.json，网络信任预设存于
 * filesDir/network_trust_presets.json。名称唯一：以已有名称保存会覆盖它。列表中最近保存的在前。
 */
object ConfigPresetStorage {
    private const val PERMISSION_FILE = "permission_presets.json"
    private const val NETWORK_TRUST_FILE = "network_trust_presets.json"
    /**
     * TypeToken keeps the List element type that erasure would drop, so Gson builds preset objects
     * rather than maps.
     */
    private val permissionType: Type = object : TypeToken<List<SavedPermissionPreset>>() {}.type
    private val networkTrustType: Type = object : TypeToken<List<SavedNetworkTrustPreset>>() {}.type

    suspend fun loadPermissionPresets(context: Context): List<SavedPermissionPreset> =
        read<SavedPermissionPreset>(context, PERMISSION_FILE, permissionType).sortedByDescending { it.createdAt }

    /** 以 [name] 保存 [permissions]，返回保存后的列表 */
    suspend fun savePermissionPreset(context: Context, name: String, permissions: ApkRuntimePermissions): List<SavedPermissionPreset> {
        // The name is trimmed, so " A " overwrites A, and the fresh createdAt moves the preset to
        // the front.
        val preset = SavedPermissionPreset(name.trim(), permissions)
        // Any preset with the same name is dropped before the new one is prepended, which is how
        // saving overwrites.
        write(context, PERMISSION_FILE, listOf(preset) + loadPermissionPresets(context).filter { it.name != preset.name })
        return loadPermissionPresets(context)
    }

    /** 删除同名预设，返回删除后的列表 */
    suspend fun deletePermissionPreset(context: Context, preset: SavedPermissionPreset): List<SavedPermissionPreset> {
        // Matches by name only, so a same-named preset with another createdAt is removed too.
        write(context, PERMISSION_FILE, loadPermissionPresets(context).filter { it.name != preset.name })
        return loadPermissionPresets(context)
    }

    /** 已保存的网络信任预设 */
    suspend fun loadNetworkTrust(context: Context): List<SavedNetworkTrustPreset> =
        read<SavedNetworkTrustPreset>(context, NETWORK_TRUST_FILE, networkTrustType).sortedByDescending { it.createdAt }

    /** 以 [name] 保存 [config]，返回保存后的列表 */
    suspend fun saveNetworkTrust(context: Context, name: String, config: NetworkTrustConfig): List<SavedNetworkTrustPreset> {
        val preset = SavedNetworkTrustPreset(name.trim(), config)
        write(context, NETWORK_TRUST_FILE, listOf(preset) + loadNetworkTrust(context).filter { it.name != preset.name })
        return loadNetworkTrust(context)
    }

    /** 删除同名预设，返回删除后的列表 */
    suspend fun deleteNetworkTrust(context: Context, preset: SavedNetworkTrustPreset): List<SavedNetworkTrustPreset> {
        write(context, NETWORK_TRUST_FILE, loadNetworkTrust(context).filter { it.name != preset.name })
        return loadNetworkTrust(context)
    }

    private suspend fun <T> read(context: Context, name: String, type: Type): List<T> = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, name)
        // A missing file means no presets; Gson returns null for empty text, which orEmpty turns
        // into an empty list, while malformed JSON throws to the caller.
        if (!file.isFile) emptyList() else GsonProvider.gson.fromJson<List<T>>(file.readText(), type).orEmpty()
    }

    private suspend fun write(context: Context, name: String, presets: List<Any>) = withContext(Dispatchers.IO) {
        // Replaces the whole file with the given list.
        File(context.filesDir, name).writeText(GsonProvider.gson.toJson(presets))
    }
}
