/*
 * Sixteen groups that an ExportPerm's group field takes its value from.
 */
package com.brimevo.data.model

enum class ExportPermGroup {
    CALENDAR,
    CAMERA,
    CONTACTS,
    LOCATION,
    MICROPHONE,
    PHONE,
    CALL_LOG,
    ACTIVITY,
    SENSORS,
    SMS,
    STORAGE,
    NEARBY,
    NOTIFICATIONS,
    SPECIAL,
    FOREGROUND,
    SYSTEM
}
