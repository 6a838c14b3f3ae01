package com.brimevo.data.model

/**
 * Permission group with optional primary; callbacks read the bundle's boolean field and return a copy with it set.
 */
internal data class PermBundle(
    val primary: String?,
    val members: Set<String>,
    val isOn: (ApkRuntimePermissions) -> Boolean,
    val set: (ApkRuntimePermissions, Boolean) -> ApkRuntimePermissions
)
