/*
 * Adapts a one-argument callback to three static handlers, each taking a CoroutineScope, a
 * ThemeManager and a Boolean, with classId picking the handler on each call.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope

class AboutScreenLambda21(
    val scope: CoroutineScope,
    val manager: ThemeManager,
    val classId: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // A non-Boolean argument, including null, throws ClassCastException here before any
        // handler runs.
        val p1Cast = p1 as Boolean
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$YqsXBF0vzO__iZMCr5UMDL_4lC0`(scope, manager, p1Cast)
            1 -> SettingsScreenKt.`$r8$lambda$FLssztkx4oXPYzd30gpKccEUmvA`(scope, manager, p1Cast)
            else -> SettingsScreenKt.`$r8$lambda$X25gaQeTbzIRkbQQHKG5VYwFHns`(scope, manager, p1Cast)
        }
    }
}
