/*
 * Routes a three-argument composable call (scope, Composer, Int) to one of five bodies in
 * different screens and components, each fed seven values captured at construction. Only the flag
 * in f$0 and the MutableState in f$6 have fixed types. The five slots f$1 to f$5 hold different
 * kinds of values depending on the id, and invoke casts them back per branch. Two constructors set
 * ids 0 and 2, another sets 1, and a general one takes the id as a parameter for ids 3 and above.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.core.agent.export.DetectedArtifact
import com.brimevo.core.plugin.PluginStore
import com.brimevo.data.model.Announcement
import com.brimevo.ui.agent.components.SaveAsAppDialogKt
import com.brimevo.ui.components.IconPickerWithLibraryKt
import com.brimevo.ui.components.PluginPickerCardKt
import kotlinx.coroutines.CoroutineScope

class `AboutScreenKt$$ExternalSyntheticLambda58` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The id decides how the untyped slots f$1 to f$5 are read back in invoke.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Typed Any? because each id stores a different kind of value here; the constructor that set
     * the id is the only record of what each slot holds.
     */
    @JvmField val `f$4`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$0`: Boolean
    /**
     * Every constructor fills this slot with a MutableState, and every branch passes it on uncast.
     */
    @JvmField val `f$6`: MutableState<*>?
    @JvmField val `f$3`: Any?
    @JvmField val `f$5`: Any?

    constructor(artifact: DetectedArtifact?, list: List<*>?, function: Function1<*, *>?, flag: Boolean,
            state: MutableState<*>?, launcher: ManagedActivityResultLauncher<*, *>?, otherState: MutableState<*>?) {
        // The parameters arrive in one order but land in other slots, for example the artifact in
        // f$4 and the launcher in f$3; branch 1 reads those same slots back, so the two must
        // change together.
        `$r8$classId` = 1
        `f$4` = artifact
        `f$1` = list
        `f$2` = function
        `f$0` = flag
        `f$6` = state
        `f$3` = launcher
        `f$5` = otherState
    }

    // Dispatches to the lambda body selected by the class id.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each field is read once into a local before branching, and each branch then casts the
        // locals it needs.
        val classId = `$r8$classId`
        val captured5 = `f$5`
        val captured3 = `f$3`
        val captured2 = `f$2`
        val captured4 = `f$4`
        val captured1 = `f$1`
        when (classId) {
            0 -> {
                val list = captured1 as List<*>?
                val s = captured2 as String?
                val function = captured3 as Function0<*>?
                val otherList = captured4 as List<*>?
                val context = captured5 as Context?
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Branch 0 passes the flag, then slots 1 to 5 in order, then the state, mirroring
                // its constructor's parameter order.
                return AboutScreenKt.`$r8$lambda$7UAgTELj_1z13_C5H5NBPOCrKNs`(`f$0`, list, s, function, otherList, context,
                    `f$6`, scope, composer, intValue)
            }
            1 -> {
                val artifact = captured4 as DetectedArtifact?
                val list = captured1 as List<*>?
                val function = captured2 as Function1<*, *>?
                val launcher = captured3 as ManagedActivityResultLauncher<*, *>?
                val state = captured5 as MutableState<*>?
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return SaveAsAppDialogKt.`$r8$lambda$lv9XvY_tGq_cbFL8PhKY6Rzac7w`(artifact, list, function, `f$0`, `f$6`,
                    launcher, state, scope, composer, intValue)
            }
            2 -> {
                // For id 2 the CoroutineScope sits in f$1, the Function1 in f$4 and the second
                // MutableState in f$3, matching the id 2 constructor's assignments rather than its
                // parameter order.
                val s = captured2 as String?
                val scope = captured1 as CoroutineScope?
                val context = captured5 as Context?
                val function = captured4 as Function1<*, *>?
                val state = captured3 as MutableState<*>?
                val rowScope = p1 as FlowRowScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return IconPickerWithLibraryKt.`$r8$lambda$2_iF0gs9gnQCku40vHhuGTp4XOk`(`f$0`, s, scope, context,
                    function, `f$6`, state, rowScope, composer, intValue)
            }
            3 -> {
                val function = captured1 as Function1<*, *>?
                val list = captured4 as ArrayList<*>?
                val otherFunction = captured2 as Function1<*, *>?
                val set = captured3 as Set<*>?
                val store = captured5 as PluginStore?
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return PluginPickerCardKt.`$r8$lambda$I942s_ERa41JHmgvfxRifl9_t3c`(`f$0`, function, list, otherFunction,
                    set, store, `f$6`, scope, composer, intValue)
            }
            else -> {
                // Reached for id 4 and any id outside 0 to 3, expecting an Announcement in f$4 and
                // a Bitmap in f$5.
                val function = captured1 as Function1<*, *>?
                val announcement = captured4 as Announcement?
                val otherFunction = captured2 as Function1<*, *>?
                val launcher = captured3 as ManagedActivityResultLauncher<*, *>?
                val bitmap = captured5 as Bitmap?
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return CreateAppAnnouncementCardKt.`$r8$lambda$Hs86caJyOKc22_BDnI8Y0l0bVm0`(`f$0`, function,
                    announcement, otherFunction, launcher, bitmap, `f$6`, scope, composer, intValue)
            }
        }
    }

    constructor(flag: Boolean, s: String?, scope: CoroutineScope?, context: Context?,
            function: Function1<*, *>?, state: MutableState<*>?, otherState: MutableState<*>?) {
        `$r8$classId` = 2
        `f$0` = flag
        `f$2` = s
        `f$1` = scope
        `f$5` = context
        `f$4` = function
        `f$6` = state
        `f$3` = otherState
    }

    constructor(flag: Boolean, list: List<*>?, s: String?, function: Function0<*>?, otherList: List<*>?,
            context: Context?, state: MutableState<*>?) {
        `$r8$classId` = 0
        `f$0` = flag
        `f$1` = list
        `f$2` = s
        `f$3` = function
        `f$4` = otherList
        `f$5` = context
        `f$6` = state
    }

    /**
     * The caller passes the id directly. For example, id 3 needs an ArrayList as fourth, a Set as
     * third and a PluginStore as fifth, while id 4 needs an Announcement, a launcher and a Bitmap
     * in those positions. Passing 0, 1 or 2 here makes invoke cast these slots to the types those
     * branches expect.
     */
    constructor(flag: Boolean, function: Function1<*, *>?, fourth: Any?, otherFunction: Function1<*, *>?,
            third: Any?, fifth: Any?, state: MutableState<*>?, classId: Int) {
        `$r8$classId` = classId
        `f$0` = flag
        `f$1` = function
        `f$4` = fourth
        `f$2` = otherFunction
        `f$3` = third
        `f$5` = fifth
        `f$6` = state
    }
}
