package com.brimevo.data.model

/**
 * 导出 APK 申请的运行期权限。各布尔字段是按功能分组的开关（见 ExportPermissionCatalog 的 legacy 判定）；
 * [grants] 记录单个权限偏离这些开关的显式授权，null 表示没有记录。
 */
data class ApkRuntimePermissions(
    val camera: Boolean = false,
    val microphone: Boolean = false,
    val location: Boolean = false,
    val backgroundLocation: Boolean = false,
    val bluetooth: Boolean = false,
    val wifiState: Boolean = false,
    val bodySensors: Boolean = false,
    val foregroundService: Boolean = false,
    val notifications: Boolean = false,
    val readExternalStorage: Boolean = false,
    val writeExternalStorage: Boolean = false,
    val readMediaImages: Boolean = false,
    val readMediaVideo: Boolean = false,
    val readMediaAudio: Boolean = false,
    val nfc: Boolean = false,
    val nearbyWifiDevices: Boolean = false,
    val activityRecognition: Boolean = false,
    val readPhoneState: Boolean = false,
    val callPhone: Boolean = false,
    val readContacts: Boolean = false,
    val writeContacts: Boolean = false,
    val readCalendar: Boolean = false,
    val writeCalendar: Boolean = false,
    val readSms: Boolean = false,
    val sendSms: Boolean = false,
    val receiveSms: Boolean = false,
    val readCallLog: Boolean = false,
    val writeCallLog: Boolean = false,
    val processOutgoingCalls: Boolean = false,
    val wakeLock: Boolean = false,
    val requestIgnoreBatteryOptimizations: Boolean = false,
    val bootCompleted: Boolean = false,
    val vibration: Boolean = false,
    val installPackages: Boolean = false,
    val requestDeletePackages: Boolean = false,
    val systemAlertWindow: Boolean = false,
    val queryAllPackages: Boolean = false,
    /** 权限键 → 显式授权 */
    val grants: Map<String, Boolean>? = null
)
