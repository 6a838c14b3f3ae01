/*
 * Holds four captured values for four composable bodies, each taking a receiver, a Composer and
 * changed flags. Branch 0 draws the analog clock dial, and branches 1 and 2 forward to message
 * bubble functions with a ColumnScope receiver. The else branch forwards to a notification config
 * card with an AnimatedVisibilityScope receiver. The boolean always sits in f$2, and the other
 * three values sit in f$0, f$1 and f$3, whose types differ per branch and are recovered by casts.
 */
package androidx.compose.material3

import androidx.collection.MutableIntList
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.tokens.SliderTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsModifierKt
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.ui.agent.components.MessageActions
import com.brimevo.ui.agent.components.MessageBubblesKt
import com.brimevo.ui.components.NotificationConfigCardKt

// Shared composable lambda class; $r8$classId selects which captured lambda body runs.
class `TimePickerKt$$ExternalSyntheticLambda7` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Boolean

    @JvmField
    val `f$3`: Any?

    constructor(colors: TimePickerColors?, state: AnalogTimePickerState?, flag: Boolean, focusManager: FocusManager?) {
        this.`$r8$classId` = 0
        this.`f$0` = colors
        this.`f$1` = state
        this.`f$2` = flag
        this.`f$3` = focusManager
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val colors = `f$0` as TimePickerColors?
                val state = `f$1` as AnalogTimePickerState?
                val focusManager = `f$3` as FocusManager?
                val values = receiver as MutableIntList?
                val composer = composerArg as Composer?
                val modifier = SizeKt.size_3ABfNKs(Modifier.Companion.`$$INSTANCE`,
                    SliderTokens.ClockDialContainerSize)
                // The cast to GapComposer gives access to rememberedValue and
                // updateRememberedValue; any other Composer type fails the cast.
                val gapComposer = composer as GapComposer
                var semanticsBlock = gapComposer.rememberedValue()
                // The semantics lambda is built only when the slot still holds Empty. Later
                // recompositions reuse the stored object, so the semantics modifier keeps getting
                // the same instance.
                if (semanticsBlock === Composer.Companion.Empty) {
                    semanticsBlock = `ChipKt$$ExternalSyntheticLambda1`(29)
                    gapComposer.updateRememberedValue(semanticsBlock)
                }
                // The children come from the remembered composable lambda, which captures the
                // receiver's MutableIntList as the values to lay out. OuterCircleToSizeRatio is
                // passed as the ratio argument.
                TimePickerKt.CircularLayout(SemanticsModifierKt.semantics(modifier, false, semanticsBlock as Function1<*, *>?),
                    TimePickerKt.OuterCircleToSizeRatio,
                    Expect_jvmKt.rememberComposableLambda(-99063847,
                        `MenuKt$$ExternalSyntheticLambda0`(colors, values, state, `f$2`, focusManager), gapComposer),
                    gapComposer, 432)
                return Unit
            }
            1 -> {
                val actions = `f$0` as MessageActions?
                val message = `f$1` as AgentMessage?
                val expanded = `f$3` as MutableState<*>?
                val scope = receiver as ColumnScope?
                val composer = composerArg as Composer?
                val changed = changedArg as Int
                return MessageBubblesKt.`$r8$lambda$dsMb69vdWMfDLsU8o7dFJpXCR0A`(`f$2`, actions, message, expanded, scope,
                    composer, changed)
            }
            2 -> {
                val state = `f$0` as MutableState<*>?
                val timestamp = `f$1` as Long?
                val text = `f$3` as String?
                val scope = receiver as ColumnScope?
                val composer = composerArg as Composer?
                val changed = changedArg as Int
                return MessageBubblesKt.`$r8$lambda$As4DiXjGWq4tvg6Yp7FWljwy5Ko`(state, `f$2`, timestamp, text, scope, composer,
                    changed)
            }
            else -> {
                val expanded = `f$0` as MutableState<*>?
                val onConfigChange = `f$1` as Function1<*, *>?
                val notificationConfig = `f$3` as NotificationExportConfig?
                val scope = receiver as AnimatedVisibilityScope?
                val composer = composerArg as Composer?
                val changed = changedArg as Int
                return NotificationConfigCardKt.`$r8$lambda$Mh4O4358E5m0knsMf9_El4jO2bM`(`f$2`, expanded, onConfigChange,
                    notificationConfig, scope, composer, changed)
            }
        }
    }

    /**
     * The branch-2 constructor puts the Long timestamp in f$1 and the text in f$3, the slots
     * branch 2 reads them from.
     */
    constructor(state: MutableState<*>?, flag: Boolean, timestamp: Long?, text: String?) {
        this.`$r8$classId` = 2
        this.`f$0` = state
        this.`f$2` = flag
        this.`f$1` = timestamp
        this.`f$3` = text
    }

    /**
     * Accepts any id. For id 1 the three values must be a MessageActions, an AgentMessage and a
     * MutableState, in that order. For any id other than 0, 1 or 2 they must be a MutableState, a
     * Function1 and a NotificationExportConfig. Otherwise the casts in invoke throw.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$2` = flag
        this.`f$0` = first
        this.`f$1` = second
        this.`f$3` = third
    }
}
