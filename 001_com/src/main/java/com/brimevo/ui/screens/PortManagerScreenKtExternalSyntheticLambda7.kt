/*
 * Bundles a Long and six other captured values into one Function3 and, on invoke, dispatches by
 * classId to a function in PortManagerScreenKt, BrowserKernelScreenKt, CreatePythonAppScreenKt,
 * CreateWordPressAppScreenKt or RuntimeDepsScreenKt. Each constructor fixes its classId and stores
 * its values in the numbered slots. invoke reads the slots back, casts them to the types that
 * constructor used, and forwards them in that constructor's own parameter order, followed by p1's
 * scope, the Composer and the Int. Slot and type must therefore agree between each constructor and
 * its branch, or invoke fails with a ClassCastException.
 */
package com.brimevo.ui.screens

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.EngineStatus
import com.brimevo.core.engine.download.DownloadState
import com.brimevo.core.port.ProcessPortScanner

// Shared holder for several three-argument composable lambdas; classId selects which one runs.
class PortManagerScreenKtExternalSyntheticLambda7 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed per constructor at a value from 0 to 4. The else branch handles 4 and any value not
     * matched above.
     */
    val classId: Int
    /**
     * Occupies the third position, so there is no thirdCapture field; every branch forwards it
     * uncast.
     */
    val longValue: Long
    /**
     * All six object slots are Any? and change type per constructor. For example, secondCapture
     * holds a launcher, a MutableLongState, a String, a RunningService or an EngineStatus.
     */
    val secondCapture: Any?
    val firstCapture: Any?
    val fourthCapture: Any?
    val fifthCapture: Any?
    val sixthCapture: Any?
    val seventhCapture: Any?

    constructor(j: Long, managedActivityResultLauncher: ManagedActivityResultLauncher<*, *>?, mutableState: MutableState<*>?, mutableState2: MutableState<*>?, mutableState3: MutableState<*>?, mutableState4: MutableState<*>?, mutableState5: MutableState<*>?) {
        // The values land in slots out of parameter order, but branch 2 reads them back so that
        // the target receives j, the launcher, then the five states in this order.
        this.classId = 2
        this.longValue = j
        this.secondCapture = managedActivityResultLauncher
        this.firstCapture = mutableState
        this.fourthCapture = mutableState2
        this.fifthCapture = mutableState3
        this.sixthCapture = mutableState4
        this.seventhCapture = mutableState5
    }

    constructor(j: Long, mutableLongState: MutableLongState?, mutableLongState2: MutableLongState?, mutableLongState3: MutableLongState?, mutableLongState4: MutableLongState?, mutableState: MutableState<*>?, mutableState2: MutableState<*>?) {
        this.classId = 4
        this.longValue = j
        this.secondCapture = mutableLongState
        this.fourthCapture = mutableLongState2
        this.fifthCapture = mutableLongState3
        this.sixthCapture = mutableLongState4
        this.firstCapture = mutableState
        this.seventhCapture = mutableState2
    }

    constructor(j: Long, str: String?, function1: Function1<*, *>?, str2: String?, function12: Function1<*, *>?, str3: String?, function13: Function1<*, *>?) {
        // Worked example: for (j, "a", f1, "b", f2, "c", f3) the slots become fourth="a",
        // first=f1, second="b", fifth=f2, sixth="c", seventh=f3. Branch 3 then passes j, "a", f1,
        // "b", f2, "c", f3 in their original order.
        this.classId = 3
        this.fourthCapture = str
        this.firstCapture = function1
        this.secondCapture = str2
        this.fifthCapture = function12
        this.sixthCapture = str3
        this.seventhCapture = function13
        this.longValue = j
    }

    constructor(mutableState: MutableState<*>?, runningService: ProcessPortScanner.RunningService?, j: Long, str: String?, function0: Function0<*>?, function02: Function0<*>?, function03: Function0<*>?) {
        this.classId = 0
        this.firstCapture = mutableState
        this.secondCapture = runningService
        this.longValue = j
        this.fourthCapture = str
        this.fifthCapture = function0
        this.sixthCapture = function02
        this.seventhCapture = function03
    }

    constructor(downloadState: DownloadState?, engineStatus: EngineStatus?, function0: Function0<*>?, function02: Function0<*>?, j: Long, function03: Function0<*>?, function04: Function0<*>?) {
        // The slot order here is first, second, fifth, sixth, then seventh and fourth for the last
        // two callbacks, so branch 1 must read fourth last.
        this.classId = 1
        this.firstCapture = downloadState
        this.secondCapture = engineStatus
        this.fifthCapture = function0
        this.sixthCapture = function02
        this.longValue = j
        this.seventhCapture = function03
        this.fourthCapture = function04
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val seventh = this.seventhCapture
        val first = this.firstCapture
        val sixth = this.sixthCapture
        val fifth = this.fifthCapture
        val fourth = this.fourthCapture
        val second = this.secondCapture
        // p2 and p3 are cast before the switch, so every branch fails the same way on a null or
        // non-Int p3. p1 is cast per branch because the receiver type differs, and each branch
        // returns the target's result unchanged.
        val composer = p2 as Composer?
        val intValue = p3 as Int
        when (this.classId) {
            // Branch 0 keeps the RunningService and its three callbacks in second, fifth, sixth
            // and seventh.
            0 -> {
                val mutableState = first as MutableState<*>?
                val runningService = second as ProcessPortScanner.RunningService?
                val str = fourth as String?
                return PortManagerScreenKt.runningServiceMenuContent(mutableState, runningService, this.longValue, str, fifth as Function0<*>?, sixth as Function0<*>?, seventh as Function0<*>?, p1 as ColumnScope?, composer, intValue)
            }
            1 -> {
                val downloadState = first as DownloadState?
                val engineStatus = second as EngineStatus?
                val function0 = fifth as Function0<*>?
                val function02 = sixth as Function0<*>?
                val function03 = seventh as Function0<*>?
                val function04 = fourth as Function0<*>?
                return BrowserKernelScreenKt.engineActionsContent(downloadState, engineStatus, function0, function02, this.longValue, function03, function04, p1 as ColumnScope?, composer, intValue)
            }
            2 -> {
                val managedActivityResultLauncher = second as ManagedActivityResultLauncher<*, *>?
                val mutableState2 = first as MutableState<*>?
                val mutableState3 = fourth as MutableState<*>?
                val mutableState4 = fifth as MutableState<*>?
                val mutableState5 = sixth as MutableState<*>?
                val mutableState6 = seventh as MutableState<*>?
                return CreatePythonAppScreenKt.pythonProjectSectionContent(this.longValue, managedActivityResultLauncher, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, p1 as ColumnScope?, composer, intValue)
            }
            3 -> {
                val str2 = fourth as String?
                val function1 = first as Function1<*, *>?
                val str3 = second as String?
                val function12 = fifth as Function1<*, *>?
                val str4 = sixth as String?
                val function13 = seventh as Function1<*, *>?
                return CreateWordPressAppScreenKt.wordPressFieldsContent(this.longValue, str2, function1, str3, function12, str4, function13, p1 as ColumnScope?, composer, intValue)
            }
            else -> {
                // Only this branch treats p1 as a LazyItemScope; branches 0 to 3 expect a
                // ColumnScope.
                val mutableLongState = second as MutableLongState?
                val mutableLongState2 = fourth as MutableLongState?
                val mutableLongState3 = fifth as MutableLongState?
                val mutableLongState4 = sixth as MutableLongState?
                val mutableState7 = first as MutableState<*>?
                val mutableState8 = seventh as MutableState<*>?
                return RuntimeDepsScreenKt.runtimeDepsStatsContent(this.longValue, mutableLongState, mutableLongState2, mutableLongState3, mutableLongState4, mutableState7, mutableState8, p1 as LazyItemScope?, composer, intValue)
            }
        }
    }
}
