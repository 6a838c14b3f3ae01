/*
 * Stores a Boolean flag and one value, and forwards them to the body chosen by classId when
 * invoked with a Composer and a changed-flags Int. Three constructors set the fields, and two of
 * them fix classId themselves, so the caller's id is ignored there. Bodies 1 and 2 call library
 * composables and then return Unit, while the others return whatever their callee returns.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.ui.agent.components.agentDrawerSessionContent
import com.brimevo.ui.agent.components.saveAsAppDialogContent

/** Composable lambda with a flag and one value that runs one of several bodies, chosen by [classId]. */
class WtaSettingsLambda14 : (Any?, Any?) -> Any? {
    val classId: Int
    val value: Any?
    val flag: Boolean

    // Always the selection toolbar body, whatever classId is passed
    constructor(value: TextFieldSelectionManager, flag: Boolean, classId: Int) {
        this.classId = 1
        this.value = value
        this.flag = flag
    }

    /**
     * General form: it keeps the given classId, so ids 0, 3 or any other value reach their branch.
     * A lambda typed () -> Any? lands here, whereas an argument statically typed Function2
     * resolves to the more specific constructor below.
     */
    constructor(flag: Boolean, value: Any?, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.value = value
    }

    // Always the predictive back handler body, whatever classId is passed
    constructor(flag: Boolean, value: Function2<*, *, *>, classId: Int) {
        this.classId = 2
        this.flag = flag
        this.value = value
    }

    /**
     * Bodies 1 and 2 ignore p2 and pass Updater.updateChangedFlags(1) instead. Bodies 0, 3 and the
     * fallback forward p2 unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> {
            settingsLabelContent(
                flag,
                value as String,
                p1 as Composer,
                p2 as Int
            )
        }
        1 -> {
            BasicTextKt.SelectionToolbarAndHandles(
                (value as TextFieldSelectionManager),
                flag,
                p1 as Composer,
                Updater.updateChangedFlags(1)
            )
            Unit
        }
        2 -> {
            ShapeUtilKt.PredictiveBackHandler(
                (value as Function2<Any?, Any?, Any?>),
                flag,
                p1 as Composer,
                Updater.updateChangedFlags(1)
            )
            Unit
        }
        3 -> agentDrawerSessionContent(
            flag,
            value as AgentSession,
            p1 as Composer,
            p2 as Int
        )
        else -> saveAsAppDialogContent(
            flag,
            value as () -> Any?,
            p1 as Composer,
            p2 as Int
        )
    }
}
