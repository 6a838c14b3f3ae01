/*
 * Packs five untyped captured values, a flag and a selector into one three-argument callback whose
 * arguments are a scope, a Composer and an Int. Each constructor fills the fields in its own order
 * and sets classId. Later, invoke casts the fields back to the types its chosen target expects.
 * Which field holds which value therefore depends on the branch, so the constructor used and the
 * branch taken in invoke must agree. All fields are vals, so an instance never changes after it is
 * built.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdateDownloadState
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.ui.agent.components.ChangesReviewCardKt
import com.brimevo.ui.gallery.GalleryPlayerScreenKt

class `AboutScreenKt$$ExternalSyntheticLambda67` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val flag: Boolean
    /**
     * The captured slots are typed Any? so that one class can serve targets with different
     * parameter types; each slot's meaning is fixed only per classId.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?

    constructor(
        flag: Boolean,
        result: UpdateChecker.Result?,
        updateAvailable: UpdateChecker.Result.UpdateAvailable?,
        updateDownloadState: UpdateDownloadState?,
        function: Function1<*, *>?,
        str: String?
    ) {
        // This constructor always yields branch 0 and stores the update result, the
        // available-update detail, the download state, a callback and a string in captured1 to
        // captured5, in that order.
        this.classId = 0
        this.flag = flag
        this.captured1 = result
        this.captured2 = updateAvailable
        this.captured3 = updateDownloadState
        this.captured4 = function
        this.captured5 = str
    }

    /**
     * Branch 3 and the else branch can only be reached through this constructor, because every
     * other constructor fixes classId at 0, 1, 2 or 4. For those two branches, captured1 to
     * captured3 and captured5 must hold the types that invoke casts them to.
     */
    constructor(
        flag: Boolean,
        function: Function1<*, *>?,
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        captured5: Any?,
        classId: Int
    ) {
        this.classId = classId
        this.flag = flag
        this.captured4 = function
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured5 = captured5
    }

    constructor(
        list: List<*>?,
        flag: Boolean,
        function: Function0<*>?,
        function1: Function0<*>?,
        function2: Function0<*>?,
        function3: Function1<*, *>?
    ) {
        // In branch 1 the three Function0 values go to captured2, captured3 and captured5, and the
        // Function1 goes to captured4. invoke passes captured5 before captured4, so the callee
        // receives them in constructor order.
        this.classId = 1
        this.captured1 = list
        this.flag = flag
        this.captured2 = function
        this.captured3 = function1
        this.captured5 = function2
        this.captured4 = function3
    }

    constructor(
        function: Function0<*>?,
        set: Set<*>?,
        list: List<*>?,
        function1: Function1<*, *>?,
        state: MutableState<*>?,
        flag: Boolean
    ) {
        // Branch 4 stores its values in parameter order, with the flag last.
        this.classId = 4
        this.captured1 = function
        this.captured2 = set
        this.captured3 = list
        this.captured4 = function1
        this.captured5 = state
        this.flag = flag
    }

    constructor(
        item: GalleryItem?,
        flag: Boolean,
        function: Function0<*>?,
        state: State<*>?,
        state1: MutableState<*>?,
        state2: MutableState<*>?
    ) {
        // Branch 2 keeps a gallery item, a Function0, a read-only State and two MutableState
        // holders in captured1 to captured5.
        this.classId = 2
        this.captured1 = item
        this.flag = flag
        this.captured2 = function
        this.captured3 = state
        this.captured4 = state1
        this.captured5 = state2
    }

    /**
     * p1 is cast to ColumnScope for branches 0, 1 and 4 and to AnimatedVisibilityScope for the
     * others. p3 must be a non-null Int, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (classId) {
            0 -> AboutScreenKt.`UpdateResultText$lambda$102`(flag, captured1 as UpdateChecker.Result?, captured2 as UpdateChecker.Result.UpdateAvailable?, captured3 as UpdateDownloadState?, captured4 as Function1<*, *>?, captured5 as String?, p1 as ColumnScope?, p2 as Composer?, p3 as Int)
            1 -> ChangesReviewCardKt.`CompactChangesBar$lambda$164`(captured1 as List<*>?, flag, captured2 as Function0<*>?, captured3 as Function0<*>?, captured5 as Function0<*>?, captured4 as Function1<*, *>?, p1 as ColumnScope?, p2 as Composer?, p3 as Int)
            2 -> GalleryPlayerScreenKt.`MediaPlayerControls$lambda$28`(captured1 as GalleryItem?, flag, captured2 as Function0<*>?, captured3 as State<*>?, captured4 as MutableState<*>?, captured5 as MutableState<*>?, p1 as AnimatedVisibilityScope?, p2 as Composer?, p3 as Int)
            3 -> GalleryPlayerScreenKt.`MediaPlayerControls$lambda$20`(flag, captured4 as Function1<*, *>?, captured1 as MutableLongState?, captured2 as MutableLongState?, captured3 as MutableFloatState?, captured5 as MutableState<*>?, p1 as AnimatedVisibilityScope?, p2 as Composer?, p3 as Int)
            4 -> CreateAppWebViewCardsKt.`DarkStrategyCards$lambda$55`(captured1 as Function0<*>?, captured2 as Set<*>?, captured3 as List<*>?, captured4 as Function1<*, *>?, captured5 as MutableState<*>?, flag, p1 as ColumnScope?, p2 as Composer?, p3 as Int)
            else -> CreateAppWebViewCardsKt.`LongPressMenuConfigCard$lambda$181`(flag, captured4 as Function1<*, *>?, captured1 as StyleOption?, captured2 as List<*>?, captured3 as LongPressMenuStyle?, captured5 as Function1<*, *>?, p1 as AnimatedVisibilityScope?, p2 as Composer?, p3 as Int)
        }
    }
}
