/*
 * Adapts a call whose two arguments are a Compose Composer and an Int into one of four composable
 * bodies. An id fixed at construction chooses the body. Each instance also carries one object, a
 * Boolean and a Long. invoke casts the object to the type the chosen body expects, then forwards
 * all five values.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

import com.brimevo.core.appearance.BrowserDisguisePreset
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.`$r8$lambda$39jjC_GXCXKaBpEjvW9gjfQkWAg`
import com.brimevo.ui.components.`$r8$lambda$cdCB0onIbBg34yJO7gyUpQ9dFQI`

/** Composable lambda shared by several screens; `$r8$classId` selects which body runs. */
class `PlayStoreScreenKt$$ExternalSyntheticLambda0` : Function2<Any?, Any?, Any?> {
    /**
     * Set once by a constructor. Ids 0, 1 and 2 each have their own branch in invoke, and every
     * other value goes to the ImageVector branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Typed Any? because its real type depends on the id: WebApp for 0, BrowserDisguisePreset for
     * 1, Function1 for 2 and ImageVector otherwise. A mismatch throws ClassCastException in
     * invoke.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Boolean
    @JvmField val `f$2`: Long

    /**
     * Always builds an id-2 instance, so the function given here is what branch 2 later casts back
     * to Function1.
     */
    constructor(flag: Boolean, function: Function1<*, *>, packed: Long) {
        this.`$r8$classId` = 2
        this.`f$1` = flag
        this.`f$0` = function
        this.`f$2` = packed
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val classId = `$r8$classId`
        val captured = `f$0`
        when (classId) {
            0 -> {
                val app = captured as WebApp
                val composer = composerArg as Composer
                // The Int arrives boxed as Any? and is unboxed by this cast; a null or non-Int
                // value throws here.
                val intValue = changedArg as Int
                return `$r8$lambda$30v4HF0o7A8R4XH8fz0GwRLYLJM`(app, `f$1`, `f$2`, composer, intValue)
            }
            1 -> {
                val preset = captured as BrowserDisguisePreset
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return `$r8$lambda$39jjC_GXCXKaBpEjvW9gjfQkWAg`(preset, `f$1`, `f$2`, composer, intValue)
            }
            2 -> {
                val function = captured as Function1<*, *>
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                // Unlike the other three branches, this one passes the Boolean before the captured
                // object.
                return `$r8$lambda$cdCB0onIbBg34yJO7gyUpQ9dFQI`(`f$1`, function, `f$2`, composer, intValue)
            }
            else -> {
                val vector = captured as ImageVector
                val composer = composerArg as Composer
                val intValue = changedArg as Int
                return `$r8$lambda$Cw1nFbvBmXbbJOI4FfGMTMaNqwA`(vector, `f$1`, `f$2`, composer, intValue)
            }
        }
    }

    /**
     * Lets the caller choose any id, so the object passed as target must match the type that id's
     * branch casts f$0 to.
     */
    constructor(packed: Long, target: Any?, flag: Boolean, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = target
        this.`f$1` = flag
        this.`f$2` = packed
    }
}
