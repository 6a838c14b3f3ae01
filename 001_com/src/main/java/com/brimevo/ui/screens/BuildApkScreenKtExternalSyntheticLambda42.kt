/*
 * Forwards nine captured values, together with the Composer and Int it is called with, to one of
 * two targets. The constructor taking a ProjectFileManager sets tag 1 and routes to PreviewPaneKt.
 * The one taking a WebApp and File sets tag 0 and routes to BuildApkScreenKt. Slots f$0, f$1, f$5
 * and f$6 are untyped because the two constructors store different types there and each branch
 * casts them back. The slots f$2 to f$4, f$7 and f$8 keep one type for both tags.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.data.model.WebApp
import com.brimevo.ui.agent.components.PreviewPaneKt
import java.io.File

class `BuildApkScreenKt$$ExternalSyntheticLambda42` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$2`: String?
    @JvmField val `f$3`: String?
    @JvmField val `f$4`: Int
    /**
     * Holds a File for tag 0 and a Function0 for tag 1.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$5`: Any?
    @JvmField val `f$6`: Any?
    @JvmField val `f$7`: Int
    @JvmField val `f$8`: Int

    constructor(
        manager: ProjectFileManager?, s: String?, s1: String?, i: Int, function: Function0<*>?,
        function1: Function0<*>?, modifier: Modifier?, i1: Int, i2: Int
    ) {
        // The tag is fixed by the constructor, so the else branch can cast f$0 to
        // ProjectFileManager and f$1 and f$5 to Function0.
        `$r8$classId` = 1
        `f$0` = manager
        `f$2` = s
        `f$3` = s1
        `f$4` = i
        `f$1` = function
        `f$5` = function1
        `f$6` = modifier
        `f$7` = i1
        `f$8` = i2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val app = `f$0` as WebApp?
                val file = `f$1` as File?
                val s = `f$5` as String?
                val s1 = `f$6` as String?
                val composer = p1 as Composer?
                val intValue = p2 as Int
                // The two Strings from f$5 and f$6 come after f$4, not beside f$2 and f$3, and the
                // Ints f$7 and f$8 follow them.
                return BuildApkScreenKt.`$r8$lambda$FQNvm6B_sl4YUwsgyx2fVvHtLts`(app, file, `f$2`, `f$3`, `f$4`, s, s1, `f$7`,
                    `f$8`, composer, intValue)
            }
            else -> {
                val manager = `f$0` as ProjectFileManager?
                val function = `f$1` as Function0<*>?
                val function1 = `f$5` as Function0<*>?
                val modifier = `f$6` as Modifier?
                val composer = p1 as Composer?
                val intValue = p2 as Int
                // The two functions from f$1 and f$5 go between f$4 and the modifier, matching the
                // order of this branch's constructor.
                return PreviewPaneKt.`$r8$lambda$oWK592NJRdi_vQXzZGGNt2slpgo`(manager, `f$2`, `f$3`, `f$4`, function,
                    function1, modifier, `f$7`, `f$8`, composer, intValue)
            }
        }
    }

    constructor(
        app: WebApp?, file: File?, s: String?, s1: String?, i: Int, s2: String?,
        s3: String?, i1: Int, i2: Int
    ) {
        `$r8$classId` = 0
        `f$0` = app
        `f$1` = file
        `f$2` = s
        `f$3` = s1
        `f$4` = i
        `f$5` = s2
        `f$6` = s3
        `f$7` = i1
        `f$8` = i2
    }
}
