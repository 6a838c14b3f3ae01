/*
 * Holds the arguments for one of two composable bodies and replays them when invoked with a
 * composer and its change flags. The first constructor fixes id 0 and keeps an int list, an analog
 * picker state and a focus manager. The second fixes id 1 and keeps two strings and a callback.
 * The fields are typed Any? so that both forms share storage, and invoke casts them back, so each
 * field must hold the type its id expects or the cast fails at runtime.
 */
package androidx.compose.material3

import androidx.collection.MutableIntList
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.tokens.SliderTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.brimevo.ui.components.ActivationCodeCardKt
import com.brimevo.ui.design.WtaTransitionsKtExternalSyntheticLambda0
import com.brimevo.ui.theme.ThemeKtExternalSyntheticLambda9

// id 0 draws the clock face numbers, id 1 renders the activation code card content.
class `TimePickerKt$$ExternalSyntheticLambda20` : Function2<Composer, Int, Any?> {
    @JvmField val id: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    @JvmField val extra: Any?

    constructor(list: MutableIntList, state: AnalogTimePickerState, flag: Boolean, manager: FocusManager) {
        this.id = 0
        this.first = list
        this.second = state
        this.flag = flag
        this.extra = manager
    }

    constructor(text: String, secondText: String, function: Function0<Unit>, flag: Boolean) {
        this.id = 1
        this.first = text
        this.second = secondText
        this.extra = function
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        when (id) {
            0 -> {
                val list = first as MutableIntList
                val state = second as AnalogTimePickerState
                val manager = extra as FocusManager
                val gapComposer = composer as GapComposer
                // The body runs unless the flags show that no input changed and skipping is
                // allowed. Otherwise the whole group is skipped and the previous output is kept.
                if (gapComposer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    gapComposer.startReplaceGroup(1866272197)
                    // Each list entry becomes one ClockText. An empty list draws no numbers, but
                    // the replace group is still opened and closed.
                    val size = list._size
                    val companion = Modifier.Companion
                    for (index in 0 until size) {
                        // In 24 hour mode the hour dial shows the outer ring modulo 12.
                        val value = if (state.state.is24hour() && state.state.getSelection_yecRtBI() != 1)
                            // For example, on a 24 hour clock with a selection other than 1, an
                            // entry of 15 reaches ClockText as 3. In every other case the entry
                            // passes through unchanged.
                            list.get(index) % 12 else list.get(index)
                        // The semantics block is remembered per slot and rebuilt only when this
                        // index differs from the last composition or nothing was stored yet. The
                        // remembered-value calls must therefore happen in the same order on every
                        // pass.
                        val indexChanged = gapComposer.changed(index)
                        var semanticsBlock = gapComposer.rememberedValue()
                        if (indexChanged || semanticsBlock === Composer.Companion.Empty) {
                            semanticsBlock = WtaTransitionsKtExternalSyntheticLambda0(index, 2)
                            gapComposer.updateRememberedValue(semanticsBlock)
                        }
                        TimePickerKt.ClockText(
                            SemanticsModifierKt.semantics(companion, false,
                                semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>),
                            state, value, flag, manager, gapComposer, 0)
                    }
                    gapComposer.end(false)
                    // The inner ring is composed only when the selection is 0 and the clock is in
                    // 24 hour mode.
                    if (state.state.getSelection_yecRtBI() == 0 && state.state.is24hour()) {
                        // Inner ring of hours for the 24 hour clock.
                        gapComposer.startReplaceGroup(2020640431)
                        val modifier = SizeKt.size_3ABfNKs(RulerKt.layoutId(companion, LayoutId.InnerCircle),
                            SliderTokens.ClockDialContainerSize)
                        val shape: RoundedCornerShape = RoundedCornerShapeKt.CircleShape
                        TimePickerKt.CircularLayout(ImageKt.background_bw27NRU(modifier, Color.Transparent, shape),
                            TimePickerKt.InnerCircleToSizeRatio,
                            Expect_jvmKt.rememberComposableLambda(-1385767514,
                                ThemeKtExternalSyntheticLambda9(state, flag, manager, 4), gapComposer),
                            gapComposer, 432)
                        gapComposer.end(false)
                    } else {
                        // The empty group gives both branches the same group shape, so the
                        // composer can match slots when the condition flips between passes.
                        gapComposer.startReplaceGroup(2021618729)
                        gapComposer.end(false)
                    }
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Id 1 forwards the composer and flags unchanged and returns whatever
                // codeCardContent returns, while id 0 always returns Unit.
                val text = first as String
                val secondText = second as String
                val function = extra as Function0<Unit>
                return ActivationCodeCardKt.codeCardContent(text, secondText, function, flag, composer,
                    changedFlags)
            }
        }
    }
}
