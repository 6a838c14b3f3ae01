package com.brimevo.data.model

/**
 * 捆绑字段：一个布尔字段同时控制多项导出权限。
 * [PermBundle.primary] 为该捆绑的主权限键（为 null 时没有主键，只能逐项撤销）。
 */
private val permBundles: List<PermBundle> = listOf(
    PermBundle(
        "CAMERA",
        setOf("CAMERA", "FOREGROUND_SERVICE_CAMERA"),
        { it.camera },
        { perms, value -> perms.copy(camera = value) }
    ),
    PermBundle(
        "RECORD_AUDIO",
        setOf("RECORD_AUDIO", "MODIFY_AUDIO_SETTINGS", "FOREGROUND_SERVICE_MICROPHONE"),
        { it.microphone },
        { perms, value -> perms.copy(microphone = value) }
    ),
    PermBundle(
        null,
        setOf("ACCESS_COARSE_LOCATION", "ACCESS_FINE_LOCATION", "FOREGROUND_SERVICE_LOCATION"),
        { it.location },
        { perms, value -> perms.copy(location = value) }
    ),
    PermBundle(
        null,
        setOf("BLUETOOTH", "BLUETOOTH_ADMIN", "BLUETOOTH_SCAN", "BLUETOOTH_CONNECT", "BLUETOOTH_ADVERTISE"),
        { it.bluetooth },
        { perms, value -> perms.copy(bluetooth = value) }
    ),
    PermBundle(
        null,
        setOf("ACCESS_WIFI_STATE", "CHANGE_WIFI_STATE", "CHANGE_NETWORK_STATE"),
        { it.wifiState },
        { perms, value -> perms.copy(wifiState = value) }
    ),
    PermBundle(
        "BODY_SENSORS",
        setOf("BODY_SENSORS", "BODY_SENSORS_BACKGROUND", "HIGH_SAMPLING_RATE_SENSORS"),
        { it.bodySensors },
        { perms, value -> perms.copy(bodySensors = value) }
    ),
    PermBundle(
        "FOREGROUND_SERVICE",
        setOf("FOREGROUND_SERVICE"),
        { it.foregroundService },
        { perms, value -> perms.copy(foregroundService = value) }
    )
)

/** 一个权限键对应一个独立布尔字段的写入函数。 */
private val singleBooleans: Map<String, (ApkRuntimePermissions, Boolean) -> ApkRuntimePermissions> = mapOf(
    "POST_NOTIFICATIONS" to { perms, value -> perms.copy(postNotifications = value) },
    "READ_EXTERNAL_STORAGE" to { perms, value -> perms.copy(readExternalStorage = value) },
    "WRITE_EXTERNAL_STORAGE" to { perms, value -> perms.copy(writeExternalStorage = value) },
    "READ_MEDIA_IMAGES" to { perms, value -> perms.copy(readMediaImages = value) },
    "READ_MEDIA_VIDEO" to { perms, value -> perms.copy(readMediaVideo = value) },
    "READ_MEDIA_AUDIO" to { perms, value -> perms.copy(readMediaAudio = value) },
    "NFC" to { perms, value -> perms.copy(nfc = value) },
    "NEARBY_WIFI_DEVICES" to { perms, value -> perms.copy(nearbyWifiDevices = value) },
    "ACTIVITY_RECOGNITION" to { perms, value -> perms.copy(activityRecognition = value) },
    "READ_PHONE_STATE" to { perms, value -> perms.copy(readPhoneState = value) },
    "CALL_PHONE" to { perms, value -> perms.copy(callPhone = value) },
    "READ_CONTACTS" to { perms, value -> perms.copy(readContacts = value) },
    "WRITE_CONTACTS" to { perms, value -> perms.copy(writeContacts = value) },
    "READ_CALENDAR" to { perms, value -> perms.copy(readCalendar = value) },
    "WRITE_CALENDAR" to { perms, value -> perms.copy(writeCalendar = value) },
    "READ_SMS" to { perms, value -> perms.copy(readSms = value) },
    "SEND_SMS" to { perms, value -> perms.copy(sendSms = value) },
    "RECEIVE_SMS" to { perms, value -> perms.copy(receiveSms = value) },
    "READ_CALL_LOG" to { perms, value -> perms.copy(readCallLog = value) },
    "WRITE_CALL_LOG" to { perms, value -> perms.copy(writeCallLog = value) },
    "PROCESS_OUTGOING_CALLS" to { perms, value -> perms.copy(processOutgoingCalls = value) },
    "WAKE_LOCK" to { perms, value -> perms.copy(wakeLock = value) },
    "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" to { perms, value -> perms.copy(ignoreBatteryOptimizations = value) },
    "RECEIVE_BOOT_COMPLETED" to { perms, value -> perms.copy(receiveBootCompleted = value) },
    "VIBRATE" to { perms, value -> perms.copy(vibrate = value) },
    "REQUEST_INSTALL_PACKAGES" to { perms, value -> perms.copy(requestInstallPackages = value) },
    "REQUEST_DELETE_PACKAGES" to { perms, value -> perms.copy(requestDeletePackages = value) },
    "SYSTEM_ALERT_WINDOW" to { perms, value -> perms.copy(systemAlertWindow = value) },
    "ACCESS_BACKGROUND_LOCATION" to { perms, value -> perms.copy(accessBackgroundLocation = value) },
    "QUERY_ALL_PACKAGES" to { perms, value -> perms.copy(queryAllPackages = value) }
)

/** 持久化的授权 Map；未记录时为空 Map。 */
fun ApkRuntimePermissions.grantMap(): Map<String, Boolean> = grants ?: emptyMap()

/**
 * 持久化授权 Map 优先；未记录的键回退到旧字段（legacy）或功能默认值（feature）的综合判定。
 */
fun ApkRuntimePermissions.exportGranted(
    perm: ExportPerm,
    defaults: PermissionFeatureDefaults = PermissionFeatureDefaults()
): Boolean {
    val recorded = grantMap()[perm.key]
    if (recorded != null) {
        return recorded
    }
    return perm.legacy(this) || perm.feature(this, defaults)
}

/** 在给定系统版本与 targetSdk 下，授予时是否需要请求运行时权限。 */
fun ExportPerm.requestsAtRuntime(sdk: Int, targetSdk: Int): Boolean {
    if (kind != ExportPermKind.DANGEROUS) {
        return false
    }
    // requestFromApi is inclusive and requestUntilApi is exclusive. With an until value of 33, the
    // permission is requested on 32 but not on 33.
    if (requestFromApi != null && sdk < requestFromApi!!) {
        return false
    }
    if (requestUntilApi != null && sdk >= requestUntilApi!!) {
        return false
    }
    // POST_NOTIFICATIONS is requested only when targetSdk is at least 33, whatever the running
    // sdk.
    return key != "POST_NOTIFICATIONS" || targetSdk >= 33
}

/**
 * 写入 / 撤销一项授权：维护 grants Map，并同步独立布尔字段与捆绑字段。
 * 与综合判定一致的键从 Map 中移除，只保留偏离默认的显式记录。
 */
fun ApkRuntimePermissions.withExportGrant(
    key: String,
    enabled: Boolean,
    defaults: PermissionFeatureDefaults = PermissionFeatureDefaults()
): ApkRuntimePermissions {
    val perm = ExportPermissionCatalog.byKey[key]
    // Returns the same instance when the key is unknown or already in the requested state, so
    // callers can detect a no-op by identity.
    if (perm == null || exportGranted(perm, defaults) == enabled) {
        return this
    }

    // 开启后台位置时同时打开位置捆绑，并清掉三项位置相关的显式记录
    if (enabled && key == "ACCESS_BACKGROUND_LOCATION") {
        val map = grantMap().toMutableMap()
        map.remove("ACCESS_BACKGROUND_LOCATION")
        map.remove("ACCESS_FINE_LOCATION")
        map.remove("ACCESS_COARSE_LOCATION")
        // Location is turned on together with background location, and the removed fine/coarse
        // records then fall back to the bundle. An empty map is stored as null, which grantMap
        // reads back as empty.
        return copy(location = true, accessBackgroundLocation = true, grants = map.ifEmpty { null })
    }

    val single = singleBooleans[key]
    if (single != null) {
        val updated = single(this, enabled)
        // The derived value is computed on the updated object, so a record is stored only when it
        // differs from what the new field already implies.
        val derived = perm.legacy(updated) || perm.feature(updated, defaults)
        val map = updated.grantMap().toMutableMap()
        if (enabled == derived) {
            map.remove(key)
        } else {
            map[key] = enabled
        }
        return updated.copy(grants = map.ifEmpty { null })
    }

    if (!enabled) {
        val active = permBundles.filter { it.isOn(this) && it.members.contains(key) }

        // 撤销的是捆绑主键：关闭整组，并清掉组内成员的显式记录
        if (active.any { it.primary == key }) {
            // More than one active bundle could name this key as primary, and all of them are
            // switched off.
            val primaries = active.filter { it.primary == key }
            var current = this
            for (bundle in primaries) {
                current = bundle.set(current, false)
            }
            val map = current.grantMap().toMutableMap()
            for (bundle in primaries) {
                for (member in bundle.members) {
                    map.remove(member)
                }
            }
            // Switching the bundle off may not be enough, because legacy or feature defaults can
            // still derive true. An explicit false then overrides them.
            if (enabled != (perm.legacy(current) || perm.feature(current, defaults))) {
                map[key] = false
            }
            return current.copy(grants = map.ifEmpty { null })
        }

        // 撤销的是捆绑成员：关闭捆绑字段，但把组内其余已授予的成员显式保留为 true
        if (active.isNotEmpty()) {
            val keep = LinkedHashSet<String>()
            var current = this
            for (bundle in active) {
                for (member in bundle.members.filter { it != key }) {
                    // getValue throws if a bundle member has no catalog entry, so every key in a
                    // bundle's member set must exist in ExportPermissionCatalog.byKey.
                    if (current.exportGranted(ExportPermissionCatalog.byKey.getValue(member), defaults)) {
                        keep.add(member)
                    }
                }
                // The bundle is switched off only after its other members were checked, so
                // "already granted" still reflects this bundle being on, though bundles earlier in
                // the loop are already off.
                current = bundle.set(current, false)
            }
            val map = current.grantMap().toMutableMap()
            for (member in keep) {
                val memberPerm = ExportPermissionCatalog.byKey.getValue(member)
                // A kept member gets an explicit true only when it would no longer derive as
                // granted. Revoking MODIFY_AUDIO_SETTINGS with microphone on can leave
                // RECORD_AUDIO=true and FOREGROUND_SERVICE_MICROPHONE=true in the map.
                if (!memberPerm.legacy(current) && !memberPerm.feature(current, defaults)) {
                    map[member] = true
                }
            }
            // If the key still derives as granted without the bundle, an explicit false is needed
            // to keep it revoked.
            if (!perm.legacy(current) && !perm.feature(current, defaults)) {
                map.remove(key)
            } else {
                map[key] = false
            }
            return current.copy(grants = map.ifEmpty { null })
        }
    }

    // Enabling a key, or revoking one with no active bundle, only touches the grants map and
    // leaves the boolean fields unchanged.
    val derived = perm.legacy(this) || perm.feature(this, defaults)
    val map = grantMap().toMutableMap()
    if (enabled == derived) {
        map.remove(key)
    } else {
        map[key] = enabled
    }
    return copy(grants = map.ifEmpty { null })
}
