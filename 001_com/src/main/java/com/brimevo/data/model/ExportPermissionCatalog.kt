/*
 * Describes every permission an exported APK can declare and turns a stored grant state into
 * manifest entries. Each catalog entry carries its manifest name, group, kind, API range and two
 * fallback predicates: legacy reads boolean fields of ApkRuntimePermissions, and feature reads
 * PermissionFeatureDefaults. exportGranted checks the grants map first and only falls back to
 * those predicates for keys with no entry. manifestPermissions runs exportGranted over the whole
 * catalog and emits the granted names in a fixed order. withExportGrant applies one change by
 * flipping a single field, a bundle field or just a grants entry, and leaves an explicit entry for
 * a key where its wanted state departs from what the fields and defaults derive.
 */
package com.brimevo.data.model

import android.os.Build

/**
 * 导出 APK 运行期权限的单一事实源。
 */
object ExportPermissionCatalog {

    /**
     * Catalog order matters: manifestPermissions uses it for granted keys missing from emitOrder.
     * Each manifest name defaults to android.permission.<key>; ADD_VOICEMAIL is the one entry that
     * overrides it. Several entries share one legacy field. For example, COARSE and FINE location
     * are both true when location or backgroundLocation is set, and the four Bluetooth entries all
     * read bluetooth. Entries with neither legacy nor feature, such as GET_ACCOUNTS or USE_SIP,
     * count as granted only through an explicit true in the grants map.
     */
    val entries: List<ExportPerm> = listOf(
        // ── CALENDAR ──
        dangerous(
            key = "READ_CALENDAR",
            group = ExportPermGroup.CALENDAR,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.readCalendar },
        ),
        dangerous(
            key = "WRITE_CALENDAR",
            group = ExportPermGroup.CALENDAR,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.writeCalendar },
        ),
        // ── CAMERA ──
        dangerous(
            key = "CAMERA",
            group = ExportPermGroup.CAMERA,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.camera },
            reasonKeys = setOf("camera"),
        ),
        // ── CONTACTS ──
        dangerous(
            key = "READ_CONTACTS",
            group = ExportPermGroup.CONTACTS,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.readContacts },
        ),
        dangerous(
            key = "WRITE_CONTACTS",
            group = ExportPermGroup.CONTACTS,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.writeContacts },
        ),
        dangerous(
            key = "GET_ACCOUNTS",
            group = ExportPermGroup.CONTACTS,
            addedApi = Build.VERSION_CODES.BASE,
        ),
        // ── LOCATION ──
        dangerous(
            key = "ACCESS_COARSE_LOCATION",
            group = ExportPermGroup.LOCATION,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.location || it.backgroundLocation },
            reasonKeys = setOf("location"),
        ),
        dangerous(
            key = "ACCESS_FINE_LOCATION",
            group = ExportPermGroup.LOCATION,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.location || it.backgroundLocation },
            reasonKeys = setOf("location"),
        ),
        dangerous(
            key = "ACCESS_BACKGROUND_LOCATION",
            group = ExportPermGroup.LOCATION,
            addedApi = Build.VERSION_CODES.Q,
            requestFromApi = Build.VERSION_CODES.Q,
            requestSeparately = true,
            legacy = { it.backgroundLocation },
            reasonKeys = setOf("location"),
        ),
        dangerous(
            key = "ACCESS_MEDIA_LOCATION",
            group = ExportPermGroup.LOCATION,
            addedApi = Build.VERSION_CODES.Q,
            requestFromApi = Build.VERSION_CODES.Q,
        ),
        normal(
            key = "USE_LOCATION_BUTTON",
            group = ExportPermGroup.LOCATION,
            addedApi = 37,
        ),
        // ── MICROPHONE ──
        dangerous(
            key = "RECORD_AUDIO",
            group = ExportPermGroup.MICROPHONE,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.microphone },
        ),
        normal(
            key = "MODIFY_AUDIO_SETTINGS",
            group = ExportPermGroup.MICROPHONE,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.microphone },
        ),
        // ── PHONE ──
        dangerous(
            key = "READ_PHONE_STATE",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.readPhoneState },
        ),
        normal(
            key = "READ_BASIC_PHONE_STATE",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.TIRAMISU,
        ),
        dangerous(
            key = "READ_PHONE_NUMBERS",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.O,
            requestFromApi = Build.VERSION_CODES.O,
        ),
        dangerous(
            key = "CALL_PHONE",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.callPhone },
        ),
        dangerous(
            key = "ANSWER_PHONE_CALLS",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.O,
            requestFromApi = Build.VERSION_CODES.O,
        ),
        dangerous(
            key = "ADD_VOICEMAIL",
            group = ExportPermGroup.PHONE,
            addedApi = 14,
            manifest = "com.android.voicemail.permission.ADD_VOICEMAIL",
        ),
        dangerous(
            key = "USE_SIP",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.GINGERBREAD,
        ),
        dangerous(
            key = "ACCEPT_HANDOVER",
            group = ExportPermGroup.PHONE,
            addedApi = Build.VERSION_CODES.P,
            requestFromApi = Build.VERSION_CODES.P,
        ),
        // ── CALL_LOG ──
        dangerous(
            key = "READ_CALL_LOG",
            group = ExportPermGroup.CALL_LOG,
            addedApi = Build.VERSION_CODES.JELLY_BEAN,
            playRestricted = true,
            legacy = { it.readCallLog },
        ),
        dangerous(
            key = "WRITE_CALL_LOG",
            group = ExportPermGroup.CALL_LOG,
            addedApi = Build.VERSION_CODES.JELLY_BEAN,
            playRestricted = true,
            legacy = { it.writeCallLog },
        ),
        dangerous(
            key = "PROCESS_OUTGOING_CALLS",
            group = ExportPermGroup.CALL_LOG,
            addedApi = Build.VERSION_CODES.BASE,
            deprecatedApi = Build.VERSION_CODES.Q,
            requestUntilApi = Build.VERSION_CODES.Q,
            playRestricted = true,
            legacy = { it.processOutgoingCalls },
        ),
        // ── ACTIVITY ──
        dangerous(
            key = "ACTIVITY_RECOGNITION",
            group = ExportPermGroup.ACTIVITY,
            addedApi = Build.VERSION_CODES.Q,
            requestFromApi = Build.VERSION_CODES.Q,
            legacy = { it.activityRecognition },
        ),
        // ── SENSORS ──
        dangerous(
            key = "BODY_SENSORS",
            group = ExportPermGroup.SENSORS,
            addedApi = Build.VERSION_CODES.KITKAT_WATCH,
            legacy = { it.bodySensors },
        ),
        dangerous(
            key = "BODY_SENSORS_BACKGROUND",
            group = ExportPermGroup.SENSORS,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            requestFromApi = Build.VERSION_CODES.TIRAMISU,
            requestSeparately = true,
            legacy = { it.bodySensors },
        ),
        normal(
            key = "HIGH_SAMPLING_RATE_SENSORS",
            group = ExportPermGroup.SENSORS,
            addedApi = Build.VERSION_CODES.S,
            legacy = { it.bodySensors },
        ),
        // ── SMS ──
        dangerous(
            key = "SEND_SMS",
            group = ExportPermGroup.SMS,
            addedApi = Build.VERSION_CODES.BASE,
            playRestricted = true,
            legacy = { it.sendSms },
        ),
        dangerous(
            key = "RECEIVE_SMS",
            group = ExportPermGroup.SMS,
            addedApi = Build.VERSION_CODES.BASE,
            playRestricted = true,
            legacy = { it.receiveSms },
        ),
        dangerous(
            key = "READ_SMS",
            group = ExportPermGroup.SMS,
            addedApi = Build.VERSION_CODES.BASE,
            playRestricted = true,
            legacy = { it.readSms },
        ),
        dangerous(
            key = "RECEIVE_WAP_PUSH",
            group = ExportPermGroup.SMS,
            addedApi = Build.VERSION_CODES.BASE,
            playRestricted = true,
        ),
        dangerous(
            key = "RECEIVE_MMS",
            group = ExportPermGroup.SMS,
            addedApi = Build.VERSION_CODES.BASE,
            playRestricted = true,
        ),
        // ── STORAGE ──
        dangerous(
            key = "READ_EXTERNAL_STORAGE",
            group = ExportPermGroup.STORAGE,
            addedApi = Build.VERSION_CODES.JELLY_BEAN,
            requestUntilApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.readExternalStorage },
        ),
        dangerous(
            key = "WRITE_EXTERNAL_STORAGE",
            group = ExportPermGroup.STORAGE,
            addedApi = Build.VERSION_CODES.DONUT,
            requestUntilApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.writeExternalStorage },
            reasonKeys = setOf("writeExternalStorage"),
        ),
        dangerous(
            key = "READ_MEDIA_IMAGES",
            group = ExportPermGroup.STORAGE,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            requestFromApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.readMediaImages },
        ),
        dangerous(
            key = "READ_MEDIA_VIDEO",
            group = ExportPermGroup.STORAGE,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            requestFromApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.readMediaVideo },
        ),
        dangerous(
            key = "READ_MEDIA_AUDIO",
            group = ExportPermGroup.STORAGE,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            requestFromApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.readMediaAudio },
        ),
        dangerous(
            key = "READ_MEDIA_VISUAL_USER_SELECTED",
            group = ExportPermGroup.STORAGE,
            addedApi = 34,
            requestFromApi = 34,
        ),
        special(
            key = "MANAGE_EXTERNAL_STORAGE",
            group = ExportPermGroup.STORAGE,
            addedApi = Build.VERSION_CODES.R,
            playRestricted = true,
        ),
        // ── NEARBY DEVICES ──
        normal(
            key = "BLUETOOTH",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.bluetooth },
        ),
        normal(
            key = "BLUETOOTH_ADMIN",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.bluetooth },
        ),
        dangerous(
            key = "BLUETOOTH_SCAN",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.S,
            requestFromApi = Build.VERSION_CODES.S,
            legacy = { it.bluetooth },
        ),
        dangerous(
            key = "BLUETOOTH_CONNECT",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.S,
            requestFromApi = Build.VERSION_CODES.S,
            legacy = { it.bluetooth },
        ),
        dangerous(
            key = "BLUETOOTH_ADVERTISE",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.S,
            requestFromApi = Build.VERSION_CODES.S,
            legacy = { it.bluetooth },
        ),
        dangerous(
            key = "UWB_RANGING",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.S,
            requestFromApi = Build.VERSION_CODES.S,
        ),
        dangerous(
            key = "NEARBY_WIFI_DEVICES",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            requestFromApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.nearbyWifiDevices },
        ),
        dangerous(
            key = "RANGING",
            group = ExportPermGroup.NEARBY,
            addedApi = 36,
            requestFromApi = 36,
        ),
        normal(
            key = "NFC",
            group = ExportPermGroup.NEARBY,
            addedApi = Build.VERSION_CODES.GINGERBREAD,
            legacy = { it.nfc },
        ),
        dangerous(
            key = "ACCESS_LOCAL_NETWORK",
            group = ExportPermGroup.NEARBY,
            addedApi = 36,
            requestFromApi = 36,
            feature = { _, defaults -> defaults.network },
        ),
        // ── NOTIFICATIONS ──
        dangerous(
            key = "POST_NOTIFICATIONS",
            group = ExportPermGroup.NOTIFICATIONS,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            requestFromApi = Build.VERSION_CODES.TIRAMISU,
            legacy = { it.notifications },
            reasonKeys = setOf("notifications"),
        ),
        normal(
            key = "POST_PROMOTED_NOTIFICATIONS",
            group = ExportPermGroup.NOTIFICATIONS,
            addedApi = 36,
        ),
        special(
            key = "USE_FULL_SCREEN_INTENT",
            group = ExportPermGroup.NOTIFICATIONS,
            addedApi = Build.VERSION_CODES.Q,
        ),
        normal(
            key = "ACCESS_NOTIFICATION_POLICY",
            group = ExportPermGroup.NOTIFICATIONS,
            addedApi = Build.VERSION_CODES.M,
        ),
        // ── SPECIAL ──
        special(
            key = "SYSTEM_ALERT_WINDOW",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.systemAlertWindow },
            reasonKeys = setOf("systemAlertWindow"),
        ),
        special(
            key = "WRITE_SETTINGS",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.BASE,
        ),
        special(
            key = "REQUEST_INSTALL_PACKAGES",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.M,
            playRestricted = true,
            legacy = { it.installPackages },
        ),
        special(
            key = "PACKAGE_USAGE_STATS",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.M,
            playRestricted = true,
        ),
        special(
            key = "SCHEDULE_EXACT_ALARM",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.S,
            feature = { _, defaults -> defaults.scheduledExactAlarm },
        ),
        normal(
            key = "USE_EXACT_ALARM",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.TIRAMISU,
            playRestricted = true,
            feature = { _, defaults -> defaults.scheduledExactAlarm },
        ),
        normal(
            key = "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.M,
            legacy = { it.requestIgnoreBatteryOptimizations },
            reasonKeys = setOf("requestIgnoreBatteryOptimizations"),
        ),
        normal(
            key = "QUERY_ALL_PACKAGES",
            group = ExportPermGroup.SPECIAL,
            addedApi = Build.VERSION_CODES.R,
            playRestricted = true,
            legacy = { it.queryAllPackages },
        ),
        // ── FOREGROUND ──
        normal(
            key = "FOREGROUND_SERVICE",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.P,
            legacy = { it.foregroundService },
            feature = { _, defaults -> defaults.specialUse || defaults.mediaPlayback },
            reasonKeys = setOf("foregroundService"),
        ),
        normal(
            key = "FOREGROUND_SERVICE_SPECIAL_USE",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
            feature = { _, defaults -> defaults.specialUse },
            reasonKeys = setOf("foregroundService"),
        ),
        normal(
            key = "FOREGROUND_SERVICE_DATA_SYNC",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_MEDIA_PLAYBACK",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
            feature = { _, defaults -> defaults.mediaPlayback },
            reasonKeys = setOf("foregroundService"),
        ),
        normal(
            key = "FOREGROUND_SERVICE_LOCATION",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
            legacy = { it.location },
            reasonKeys = setOf("location"),
        ),
        normal(
            key = "FOREGROUND_SERVICE_CAMERA",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
            legacy = { it.camera },
            reasonKeys = setOf("camera"),
        ),
        normal(
            key = "FOREGROUND_SERVICE_MICROPHONE",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
            legacy = { it.microphone },
        ),
        normal(
            key = "FOREGROUND_SERVICE_CONNECTED_DEVICE",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_MEDIA_PROJECTION",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_PHONE_CALL",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_HEALTH",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_REMOTE_MESSAGING",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_SYSTEM_EXEMPTED",
            group = ExportPermGroup.FOREGROUND,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "FOREGROUND_SERVICE_MEDIA_PROCESSING",
            group = ExportPermGroup.FOREGROUND,
            addedApi = 35,
        ),
        // ── SYSTEM RESOURCES ──
        normal(
            key = "WAKE_LOCK",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.wakeLock },
            reasonKeys = setOf("wakeLock"),
        ),
        normal(
            key = "RECEIVE_BOOT_COMPLETED",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.bootCompleted },
            reasonKeys = setOf("bootCompleted"),
        ),
        normal(
            key = "VIBRATE",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.vibration },
        ),
        normal(
            key = "REQUEST_DELETE_PACKAGES",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.O,
            legacy = { it.requestDeletePackages },
        ),
        normal(
            key = "USE_BIOMETRIC",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.P,
            feature = { _, defaults -> defaults.activationBiometric },
        ),
        normal(
            key = "USE_FINGERPRINT",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.M,
            deprecatedApi = Build.VERSION_CODES.P,
            feature = { _, defaults -> defaults.activationBiometric },
        ),
        normal(
            key = "DETECT_SCREEN_CAPTURE",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
        ),
        normal(
            key = "DETECT_SCREEN_RECORDING",
            group = ExportPermGroup.SYSTEM,
            addedApi = 35,
        ),
        normal(
            key = "ACCESS_WIFI_STATE",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.wifiState },
        ),
        normal(
            key = "CHANGE_WIFI_STATE",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.wifiState },
        ),
        normal(
            key = "CHANGE_NETWORK_STATE",
            group = ExportPermGroup.SYSTEM,
            addedApi = Build.VERSION_CODES.BASE,
            legacy = { it.wifiState },
        ),
    )

    /**
     * associateBy keeps only the last entry for a repeated key, so a duplicate shrinks this map
     * below entries.size. The check below relies on that.
     */
    val byKey: Map<String, ExportPerm> = entries.associateBy { it.key }

    init {
        // If a key is repeated, this throws during object initialization, so the first access to
        // ExportPermissionCatalog fails instead of the duplicate being silently dropped.
        require(byKey.size == entries.size) { "Duplicate export permission keys" }
    }

    /**
     * Fixes the output position of the keys listed here. Granted keys absent from this list, such
     * as GET_ACCOUNTS, ADD_VOICEMAIL or the later foreground-service types, are still emitted
     * afterwards in catalog order. A name that is not a catalog key is skipped, because exported
     * only ever holds catalog keys.
     */
    private val emitOrder: List<String> = listOf(
        // Merged-manifest grouping order.
        "CAMERA",
        "RECORD_AUDIO",
        "MODIFY_AUDIO_SETTINGS",
        "ACCESS_COARSE_LOCATION",
        "ACCESS_FINE_LOCATION",
        "ACCESS_BACKGROUND_LOCATION",
        "POST_NOTIFICATIONS",
        "READ_EXTERNAL_STORAGE",
        "WRITE_EXTERNAL_STORAGE",
        "READ_MEDIA_IMAGES",
        "READ_MEDIA_VIDEO",
        "READ_MEDIA_AUDIO",
        "BLUETOOTH",
        "BLUETOOTH_ADMIN",
        "BLUETOOTH_SCAN",
        "BLUETOOTH_CONNECT",
        "BLUETOOTH_ADVERTISE",
        "NFC",
        "ACCESS_WIFI_STATE",
        "CHANGE_WIFI_STATE",
        "CHANGE_NETWORK_STATE",
        "NEARBY_WIFI_DEVICES",
        "QUERY_ALL_PACKAGES",
        "BODY_SENSORS",
        "BODY_SENSORS_BACKGROUND",
        "HIGH_SAMPLING_RATE_SENSORS",
        "ACTIVITY_RECOGNITION",
        "READ_PHONE_STATE",
        "CALL_PHONE",
        "READ_CONTACTS",
        "WRITE_CONTACTS",
        "READ_CALENDAR",
        "WRITE_CALENDAR",
        "READ_SMS",
        "SEND_SMS",
        "RECEIVE_SMS",
        "READ_CALL_LOG",
        "WRITE_CALL_LOG",
        "PROCESS_OUTGOING_CALLS",
        "FOREGROUND_SERVICE",
        "FOREGROUND_SERVICE_SPECIAL_USE",
        "FOREGROUND_SERVICE_DATA_SYNC",
        "FOREGROUND_SERVICE_MEDIA_PLAYBACK",
        "WAKE_LOCK",
        "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
        "RECEIVE_BOOT_COMPLETED",
        "VIBRATE",
        "REQUEST_INSTALL_PACKAGES",
        "REQUEST_DELETE_PACKAGES",
        "SYSTEM_ALERT_WINDOW",
        "FOREGROUND_SERVICE_LOCATION",
        "FOREGROUND_SERVICE_CAMERA",
        "FOREGROUND_SERVICE_MICROPHONE",
        "SCHEDULE_EXACT_ALARM",
        "USE_EXACT_ALARM",
        "USE_BIOMETRIC",
        "USE_FINGERPRINT",
    )

    /**
     * The result is built in a buildSet, so insertion order is kept and repeats are dropped. The
     * order is: the package-scoped receiver permission, then the network pair, then
     * ACCESS_LOCAL_NETWORK, then emitOrder, then the remaining catalog entries, and finally
     * DOWNLOAD_WITHOUT_NOTIFICATION.
     */
    fun manifestPermissions(
        packageName: String,
        permissions: ApkRuntimePermissions,
        defaults: PermissionFeatureDefaults,
        downloadWithoutNotification: Boolean,
    ): List<String> {
        // Holds the keys granted under exportGranted. For example, ACCESS_LOCAL_NETWORK with no
        // grants entry lands here whenever defaults.network is true, because its feature predicate
        // reads that flag.
        val exported = entries.filter { permissions.exportGranted(it, defaults) }.map { it.key }.toSet()
        return buildSet {
            // Added unconditionally and prefixed with the caller's package name, so every result
            // list starts with this permission.
            add("$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION")
            // These two names are not catalog entries. They depend only on defaults.network, not
            // on any grant.
            if (defaults.network) {
                add("android.permission.INTERNET")
                add("android.permission.ACCESS_NETWORK_STATE")
            }
            // Placed directly after the network pair, ahead of everything in emitOrder.
            if ("ACCESS_LOCAL_NETWORK" in exported) add("android.permission.ACCESS_LOCAL_NETWORK")
            emitOrder.filter { it in exported && it != "ACCESS_LOCAL_NETWORK" }.forEach {
                // getValue always finds an entry here, because exported was built from entries.
                add(byKey.getValue(it).manifest)
            }
            // Granted entries not covered by emitOrder follow in catalog order.
            entries.filter { it.key in exported && it.manifest !in this }.forEach { add(it.manifest) }
            // Appended last and independent of the catalog, driven only by the caller's flag.
            if (downloadWithoutNotification) add("android.permission.DOWNLOAD_WITHOUT_NOTIFICATION")
        }.toList()
    }

    /**
     * Arguments are passed positionally, so their order must match the ExportPerm constructor;
     * reordering its parameters would silently swap fields here. This is the only builder that
     * accepts requestFromApi, requestUntilApi, requestSeparately or a custom manifest name.
     */
    private fun dangerous(
        key: String,
        group: ExportPermGroup,
        addedApi: Int,
        deprecatedApi: Int? = null,
        requestFromApi: Int? = null,
        requestUntilApi: Int? = null,
        playRestricted: Boolean = false,
        requestSeparately: Boolean = false,
        legacy: (ApkRuntimePermissions) -> Boolean = { false },
        feature: (ApkRuntimePermissions, PermissionFeatureDefaults) -> Boolean = { _, _ -> false },
        manifest: String = "android.permission.$key",
        reasonKeys: Set<String> = emptySet(),
    ): ExportPerm = ExportPerm(
        key,
        manifest,
        group,
        ExportPermKind.DANGEROUS,
        addedApi,
        deprecatedApi,
        requestFromApi,
        requestUntilApi,
        playRestricted,
        requestSeparately,
        legacy,
        feature,
        reasonKeys,
    )

    /**
     * Produces NORMAL entries, for which requestsAtRuntime returns false. The manifest name is
     * always android.permission.<key>, and the request-window fields are left at ExportPerm's
     * defaults.
     */
    private fun normal(
        key: String,
        group: ExportPermGroup,
        addedApi: Int,
        deprecatedApi: Int? = null,
        playRestricted: Boolean = false,
        legacy: (ApkRuntimePermissions) -> Boolean = { false },
        feature: (ApkRuntimePermissions, PermissionFeatureDefaults) -> Boolean = { _, _ -> false },
        reasonKeys: Set<String> = emptySet(),
    ): ExportPerm = ExportPerm(
        key = key,
        manifest = "android.permission.$key",
        group = group,
        kind = ExportPermKind.NORMAL,
        addedApi = addedApi,
        deprecatedApi = deprecatedApi,
        playRestricted = playRestricted,
        legacy = legacy,
        feature = feature,
        reasonKeys = reasonKeys,
    )

    /**
     * Produces SPECIAL entries. Like normal, it takes no deprecatedApi or request window, and
     * requestsAtRuntime returns false for these entries.
     */
    private fun special(
        key: String,
        group: ExportPermGroup,
        addedApi: Int,
        playRestricted: Boolean = false,
        legacy: (ApkRuntimePermissions) -> Boolean = { false },
        feature: (ApkRuntimePermissions, PermissionFeatureDefaults) -> Boolean = { _, _ -> false },
        reasonKeys: Set<String> = emptySet(),
    ): ExportPerm = ExportPerm(
        key = key,
        manifest = "android.permission.$key",
        group = group,
        kind = ExportPermKind.SPECIAL,
        addedApi = addedApi,
        playRestricted = playRestricted,
        legacy = legacy,
        feature = feature,
        reasonKeys = reasonKeys,
    )
}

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
    "POST_NOTIFICATIONS" to { perms, value -> perms.copy(notifications = value) },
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
    "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS" to { perms, value -> perms.copy(requestIgnoreBatteryOptimizations = value) },
    "RECEIVE_BOOT_COMPLETED" to { perms, value -> perms.copy(bootCompleted = value) },
    "VIBRATE" to { perms, value -> perms.copy(vibration = value) },
    "REQUEST_INSTALL_PACKAGES" to { perms, value -> perms.copy(installPackages = value) },
    "REQUEST_DELETE_PACKAGES" to { perms, value -> perms.copy(requestDeletePackages = value) },
    "SYSTEM_ALERT_WINDOW" to { perms, value -> perms.copy(systemAlertWindow = value) },
    "ACCESS_BACKGROUND_LOCATION" to { perms, value -> perms.copy(backgroundLocation = value) },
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
    // A non-null value is an explicit record. An explicit false therefore overrides a legacy or
    // feature result that would be true.
    val recorded = grantMap()[perm.key]
    if (recorded != null) {
        return recorded
    }
    // Fallback for keys with no record. For example, READ_CALENDAR with readCalendar=true gives
    // true. USE_BIOMETRIC follows defaults.activationBiometric alone, since its legacy predicate
    // is the default that returns false.
    return perm.legacy(this) || perm.feature(this, defaults)
}

/** 在给定系统版本与 targetSdk 下，授予时是否需要请求运行时权限。 */
fun ExportPerm.requestsAtRuntime(sdk: Int, targetSdk: Int): Boolean {
    // Only DANGEROUS entries are ever requested at runtime; NORMAL and SPECIAL entries give false
    // at any sdk.
    if (kind != ExportPermKind.DANGEROUS) {
        return false
    }
    // requestFromApi is an inclusive lower bound. ACCESS_BACKGROUND_LOCATION, with requestFromApi
    // Q, is not requested on any sdk below Q.
    if (requestFromApi != null && sdk < requestFromApi!!) {
        return false
    }
    // requestUntilApi is an exclusive upper bound. READ_EXTERNAL_STORAGE, with its bound at
    // TIRAMISU, is still requested one level below TIRAMISU but not at TIRAMISU or above.
    if (requestUntilApi != null && sdk >= requestUntilApi!!) {
        return false
    }
    // POST_NOTIFICATIONS also needs targetSdk at least 33. For example, sdk 34 with targetSdk 31
    // gives false. Every other key that passed the checks above gives true.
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
    // An unknown key returns the receiver unchanged rather than throwing.
    val perm = ExportPermissionCatalog.byKey[key]
    // The comparison uses the same combined judgment as exportGranted. Enabling a key that already
    // reads as granted, even through a fallback, is therefore a no-op that returns the same
    // instance.
    if (perm == null || exportGranted(perm, defaults) == enabled) {
        return this
    }

    // 开启后台位置时同时打开位置捆绑，并清掉三项位置相关的显式记录
    if (enabled && key == "ACCESS_BACKGROUND_LOCATION") {
        // After location and backgroundLocation are set below, all three location keys derive true
        // from their legacy predicates. Their explicit records are dropped so that an old explicit
        // false cannot mask that.
        val map = grantMap().toMutableMap()
        map.remove("ACCESS_BACKGROUND_LOCATION")
        map.remove("ACCESS_FINE_LOCATION")
        map.remove("ACCESS_COARSE_LOCATION")
        // Other explicit records are left alone, including FOREGROUND_SERVICE_LOCATION. An empty
        // map is stored as null, which grantMap reads back as empty.
        return copy(location = true, backgroundLocation = true, grants = map.ifEmpty { null })
    }

    // Keys with their own field take this path for both enabling and disabling; this includes
    // disabling ACCESS_BACKGROUND_LOCATION. Each key in singleBooleans has a legacy predicate that
    // reads exactly the field its writer sets.
    val single = singleBooleans[key]
    if (single != null) {
        // Writes only this key's field. Turning off ACCESS_BACKGROUND_LOCATION, for instance,
        // leaves location as it is, so COARSE and FINE stay granted if location is on.
        val updated = single(this, enabled)
        // The result is recomputed on the updated copy, not on the receiver. Because legacy reads
        // the field just written, derived normally equals enabled, and any earlier record for the
        // key is dropped.
        val derived = perm.legacy(updated) || perm.feature(updated, defaults)
        val map = updated.grantMap().toMutableMap()
        if (enabled == derived) {
            map.remove(key)
        } else {
            // Kept only when the fields cannot express the wanted state, so the record wins in
            // exportGranted.
            map[key] = enabled
        }
        // Stores null instead of an empty map.
        return updated.copy(grants = map.ifEmpty { null })
    }

    // Reaching here means the key has no field of its own: it is a bundle member or a record-only
    // key such as GET_ACCOUNTS. Only a disable can touch bundle fields; an enable always falls
    // through to the generic path below.
    if (!enabled) {
        // Only bundles whose field is currently on count. If FINE location is granted solely
        // through backgroundLocation while location is false, no bundle is active, and the generic
        // path writes an explicit false instead.
        val active = permBundles.filter { it.isOn(this) && it.members.contains(key) }

        // 撤销的是捆绑主键：关闭整组，并清掉组内成员的显式记录
        if (active.any { it.primary == key }) {
            // Only the CAMERA, RECORD_AUDIO, BODY_SENSORS and FOREGROUND_SERVICE bundles name a
            // primary. The location, Bluetooth and Wi-Fi bundles have null, so their keys never
            // reach this branch.
            val primaries = active.filter { it.primary == key }
            var current = this
            for (bundle in primaries) {
                // Turns the shared field off, which withdraws the legacy grant from every member
                // at once.
                current = bundle.set(current, false)
            }
            val map = current.grantMap().toMutableMap()
            // Member records are cleared so the members follow the field that is now off. For
            // example, revoking CAMERA with an explicit FOREGROUND_SERVICE_CAMERA=true leaves both
            // not granted.
            for (bundle in primaries) {
                for (member in bundle.members) {
                    map.remove(member)
                }
            }
            // The key may still derive true through its feature predicate. For example, revoking
            // FOREGROUND_SERVICE while defaults.mediaPlayback is true sets
            // foregroundService=false, but the feature still gives true, so
            // FOREGROUND_SERVICE=false is recorded.
            if (enabled != (perm.legacy(current) || perm.feature(current, defaults))) {
                map[key] = false
            }
            // The result carries the cleared fields and the pruned map; an empty map becomes null.
            return current.copy(grants = map.ifEmpty { null })
        }

        // 撤销的是捆绑成员：关闭捆绑字段，但把组内其余已授予的成员显式保留为 true
        if (active.isNotEmpty()) {
            // Collects the other members that are granted now. This must happen before the bundle
            // field is switched off, because afterwards their legacy predicates would already read
            // false.
            val keep = LinkedHashSet<String>()
            var current = this
            // Example: with bluetooth=true, revoking BLUETOOTH_SCAN keeps BLUETOOTH,
            // BLUETOOTH_ADMIN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE. bluetooth then becomes
            // false, and each kept member is recorded as true.
            for (bundle in active) {
                for (member in bundle.members.filter { it != key }) {
                    // Checked against current, so with several active bundles each later check
                    // already sees the earlier bundles turned off.
                    if (current.exportGranted(ExportPermissionCatalog.byKey.getValue(member), defaults)) {
                        keep.add(member)
                    }
                }
                // The field is switched off only after its members have been sampled.
                current = bundle.set(current, false)
            }
            val map = current.grantMap().toMutableMap()
            for (member in keep) {
                val memberPerm = ExportPermissionCatalog.byKey.getValue(member)
                // A member that still derives true without the field, such as COARSE location
                // while backgroundLocation is on, needs no explicit record.
                if (!memberPerm.legacy(current) && !memberPerm.feature(current, defaults)) {
                    map[member] = true
                }
            }
            // If revoking FINE location while backgroundLocation is off, its legacy now reads
            // false, so any record is removed. If backgroundLocation is on, FINE still derives
            // true and gets an explicit false instead.
            if (!perm.legacy(current) && !perm.feature(current, defaults)) {
                map.remove(key)
            } else {
                map[key] = false
            }
            // Fields and records are applied together in one copy, so the other members keep their
            // granted state while the revoked key reads false.
            return current.copy(grants = map.ifEmpty { null })
        }
    }

    // Handles enabling a key without its own field and disabling a key with no active bundle. No
    // boolean field changes here. Enabling CAMERA while camera is false, for example, only records
    // CAMERA=true and does not grant FOREGROUND_SERVICE_CAMERA.
    val derived = perm.legacy(this) || perm.feature(this, defaults)
    val map = grantMap().toMutableMap()
    // The record is dropped when the fallback already matches the wanted state, and kept
    // otherwise. For example, enabling GET_ACCOUNTS stores GET_ACCOUNTS=true, because it has no
    // fallback at all.
    if (enabled == derived) {
        map.remove(key)
    } else {
        map[key] = enabled
    }
    // An empty map is stored as null, matching the other branches.
    return copy(grants = map.ifEmpty { null })
}
