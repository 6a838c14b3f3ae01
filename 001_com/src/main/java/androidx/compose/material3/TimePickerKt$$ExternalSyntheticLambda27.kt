/*
 * Replays one of three layout composables from the fields captured at construction, with id
 * selecting which one. The three-argument constructor always gives id 2 and stores a
 * LayoutDirection in subject. The five-argument constructor takes its id from the caller and
 * stores a Modifier there, so invoke must see a Modifier for ids 0 and 1 and a LayoutDirection for
 * any other id. dimension is passed as the float argument of whichever layout runs, and content is
 * the slot handed down to it.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.Arrangement.SpacedAligned
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.compose.ui.unit.LayoutDirection

import com.brimevo.ui.MainActivityExternalSyntheticLambda23

// id 0 lays out a circle, id 1 a segmented button row, id 2 a spaced flow row.
class `TimePickerKt$$ExternalSyntheticLambda27` : Function2<Composer, Int, Unit> {
    @JvmField val id: Int
    @JvmField val dimension: Float
    @JvmField val subject: Any?
    @JvmField val content: ComposableLambdaImpl

    constructor(dimension: Float, direction: LayoutDirection, content: ComposableLambdaImpl) {
        this.id = 2
        this.dimension = dimension
        this.subject = direction
        this.content = content
    }

    constructor(modifier: Modifier, dimension: Float, content: ComposableLambdaImpl, changed: Int, id: Int) {
        this.id = id
        this.subject = modifier
        this.dimension = dimension
        this.content = content
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (id) {
            0 -> {
                val modifier = subject as Modifier
                // The fixed flags 433 here and 385 below go through updateChangedFlags before they
                // reach the layout. They do not depend on the flags this call receives.
                TimePickerKt.CircularLayout(modifier, dimension, content, composer, Updater.updateChangedFlags(433))
            }
            1 -> {
                val modifier = subject as Modifier
                ScrimKt.SingleChoiceSegmentedButtonRow_uFdPcIQ(modifier, dimension, content, composer,
                    Updater.updateChangedFlags(385))
            }
            else -> {
                // This is the only branch that checks its own flags and may skip. Ids 0 and 1
                // always call their layout.
                val direction = subject as LayoutDirection
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The first arrangement spaces items by a fixed 8 and the second by dimension.
                    // The row's items come from a remembered lambda that captures direction and
                    // content, so both must be set when this id is built.
                    OffsetKt.FlowRow(null,
                        SpacedAligned(8.0f, true,
                            `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`(4)),
                        SpacedAligned(dimension, true,
                            `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`(4)),
                        null, 0, 0,
                        Expect_jvmKt.rememberComposableLambda(879927511,
                            MainActivityExternalSyntheticLambda23(5, direction, content), gapComposer),
                        gapComposer, 1572864, 57)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
