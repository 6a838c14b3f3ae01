/*
 * Emits one lazy-list row per built APK, keyed by its file path, and routes each row's actions to
 * the caller with the APK record, an "apk:" reference or the path.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.runtime.remember

import com.brimevo.core.agent.tool.BuiltApkInfo

fun LazyListScope.apkItems(
    items: List<BuiltApkInfo>,
    onPickApk: (BuiltApkInfo) -> Unit,
    onOpenWith: (String) -> Unit,
    onCopyPath: (String) -> Unit,
) {
    // Duplicate apkPath values give duplicate keys, which Compose rejects with an exception.
    items(
        count = items.size,
        key = { ApkItemsKey({ apk: BuiltApkInfo -> apk.apkPath }, items).invoke(it) },
        contentType = { ApkItemsContentType(ApkItemsNullLambda, items).invoke(it) },
    ) { index ->
        val apk = items[index]
        // Built APKs are opened through an "apk:" prefixed reference
        val openWithTarget = "apk:${apk.apkName}"
        // The pick and open-with lambdas are remembered per callback and target, so recomposition
        // keeps the same instances; no delete handler is passed.
        FileEntryRow(
            primary = apk.apkName,
            secondary = "${apk.formatSize()} · ${apk.buildMode}",
            icon = Icons.Filled.Android,
            onClick = remember(onPickApk, apk) {
                { onPickApk(apk) }
            },
            onOpenWith = remember(onOpenWith, openWithTarget) {
                { onOpenWith(openWithTarget) }
            },
            onCopy = { onCopyPath(apk.apkPath) },
            onDelete = null,
        )
    }
}
