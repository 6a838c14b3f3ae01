/*
 * Stores up to four captured values plus one Boolean. When invoked with a layout scope, a Composer
 * and a change mask, it forwards them to one of five content functions chosen by classId. The two
 * typed constructors fix classId at 1 and 3. The general constructor accepts any classId and
 * leaves it to the caller to store values that fit the chosen branch. Each branch casts its
 * receiver and captured values back to concrete types, so a mismatch between classId and the
 * stored values fails with a ClassCastException at invoke time.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.linux.EnvironmentInfo

// Shared composable lambda; classId selects which captured body runs.
class RuntimeDepsScreenExternalSyntheticLambda14 : (Any?, Any?, Any?) -> Any? {
    /**
     * Values 0 to 3 pick a named branch; every other value falls through to the environment list
     * item branch.
     */
    val classId: Int
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(info: InstalledAppInfo, text: String, mode: ModifyOutputMode, otherText: String, flag: Boolean) {
        classId = 1
        first = info
        second = text
        third = mode
        fourth = otherText
        this.flag = flag
    }

    /**
     * receiver must be the scope the chosen branch expects: ColumnScope for 0, 1 and 3,
     * FlowRowScope for 2, and LazyItemScope otherwise. changed must be an Int.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        return when (classId) {
            0 -> {
                val entry = first as RuntimeEntry
                val function = second as () -> Unit
                val function1 = third as () -> Unit
                val function2 = fourth as () -> Unit
                runtimeEntryCardContent(entry, flag, function, function1, function2,
                    receiver as ColumnScope, composer as Composer, changed as Int)
            }
            1 -> {
                val info = first as InstalledAppInfo
                val text = second as String
                val mode = third as ModifyOutputMode
                val otherText = fourth as String
                modifyOutputContent(info, text, mode, otherText, flag,
                    receiver as ColumnScope, composer as Composer, changed as Int)
            }
            2 -> {
                val text = first as String
                val function = second as Function1<*, *>
                val list = third as List<*>
                val function1 = fourth as Function1<*, *>
                optionChipsContent(text, flag, function, list, function1,
                    receiver as FlowRowScope, composer as Composer, changed as Int)
            }
            3 -> {
                val text = first as String
                val otherText = second as String
                val thirdText = third as String
                val vector = fourth as ImageVector
                environmentInfoCardContent(text, otherText, flag, thirdText, vector,
                    receiver as ColumnScope, composer as Composer, changed as Int)
            }
            else -> {
                val info = first as EnvironmentInfo
                val map = second as SnapshotStateMap<*, *>
                val state = third as MutableState<*>
                val otherState = fourth as MutableState<*>
                environmentListItemContent(info, flag, map, state, otherState,
                    receiver as LazyItemScope, composer as Composer, changed as Int)
            }
        }
    }

    /**
     * Takes first to fourth, then flag. For classId 0 that means the entry, then three callbacks,
     * then flag; invoke passes them to runtimeEntryCardContent with flag moved into second place.
     */
    constructor(classId: Int, first: Any?, second: Any?, third: Any?, fourth: Any?, flag: Boolean) {
        this.classId = classId
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes classId at 3. flag sits third in this parameter list, while thirdText and vector are
     * stored in third and fourth.
     */
    constructor(text: String, otherText: String, flag: Boolean, thirdText: String, vector: ImageVector) {
        classId = 3
        first = text
        second = otherText
        this.flag = flag
        third = thirdText
        fourth = vector
    }
}
