/*
 * Binds a Boolean flag into a one-argument function that forwards an ApkRuntimePermissions input,
 * together with the flag, to one of two targets chosen by classId.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ApkRuntimePermissions

class CreateAppWebViewCardsLambda135(val flag: Boolean, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(apkRuntimePermissions: Any?): Any? {
        // The cast runs before classId is checked, so a wrong input type fails for both targets
        // alike.
        val permissions = apkRuntimePermissions as ApkRuntimePermissions
        return when (classId) {
            0 -> `$r8$lambda$zErUFNw0h3HdlxGl84a8uE_wm2s`(permissions, flag)
            else -> `$r8$lambda$N4ZzRjkBa3i4kfJE416FRW6SGbA`(permissions, flag)
        }
    }
}
