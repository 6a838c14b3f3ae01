package com.brimevo.data.model

/**
 * One permission entry: its key and manifest name, its group and kind, the API levels it
 * applies to, and the predicates that decide whether it is needed.
 *
 *  - [deprecatedApi], [requestFromApi], [requestUntilApi]: optional API bounds (null = none).
 *  - [legacy]: predicate on the runtime permissions; false by default.
 *  - [feature]: predicate on the runtime permissions and the feature defaults; false by default.
 *  - [reasonKeys]: keys explaining why the permission is included.
 */
data class ExportPerm(
    val key: String,
    val manifest: String,
    val group: ExportPermGroup,
    val kind: ExportPermKind,
    val addedApi: Int,
    val deprecatedApi: Int? = null,
    val requestFromApi: Int? = null,
    val requestUntilApi: Int? = null,
    val playRestricted: Boolean = false,
    val requestSeparately: Boolean = false,
    val legacy: (ApkRuntimePermissions) -> Boolean = { false },
    val feature: (ApkRuntimePermissions, PermissionFeatureDefaults) -> Boolean = { _, _ -> false },
    val reasonKeys: Set<String> = emptySet(),
)
