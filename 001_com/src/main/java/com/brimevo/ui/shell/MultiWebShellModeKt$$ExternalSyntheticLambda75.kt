/*
 * Carries one string for two callbacks in one Function1. For id 0, invoke passes the string along
 * with a MultiWebSiteShellConfig argument; for any other id it passes it with a List argument,
 * each to its own MultiWebShellModeKt function.
 */
package com.brimevo.ui.shell

import com.brimevo.core.shell.MultiWebSiteShellConfig

// Shared lambda holder; the class id selects which captured lambda body runs.
class `MultiWebShellModeKt$$ExternalSyntheticLambda75` : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String

    constructor(text: String, classId: Int) {
        `$r8$classId` = classId
        `f$0` = text
    }

    override fun invoke(arg: Any?): Any? {
        val classId = `$r8$classId`
        val text = `f$0`
        return when (classId) {
            0 -> MultiWebShellModeKt.`$r8$lambda$TmhndxQ_yPC3jS72IZLVFyqG2jg`(text, arg as MultiWebSiteShellConfig)
            else -> MultiWebShellModeKt.`$r8$lambda$asuENmiW117nOC_F13XaTZv04RE`(text, arg as List<*>)
        }
    }
}
