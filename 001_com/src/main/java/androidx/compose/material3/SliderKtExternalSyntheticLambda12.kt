/*
 * Puts four composable calls behind one two-argument function: a slider thumb and three screen
 * content functions. Each constructor fills three generic slots, a Boolean, a Long and an Int, and
 * sets switching. invoke casts the slots back for the matching branch.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.brimevo.ui.screens.nodeJsAppContent
import com.brimevo.ui.screens.pythonAppContent
import com.brimevo.ui.shell.multiWebShellContent

class SliderKtExternalSyntheticLambda12 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
    private val longValue: Long,
    private val flags: Int,
    // Selects which of the merged lambda bodies runs
    private val switching: Int
) : Function2<Any?, Any?, Any?> {

    constructor(
        mutableInteractionSource: MutableInteractionSource,
        modifier: Modifier,
        sliderColors: SliderColors,
        enabled: Boolean,
        longValue: Long,
        flags: Int
    ) : this(mutableInteractionSource, modifier, sliderColors, enabled, longValue, flags, switching = 0)

    constructor(
        firstText: String,
        secondText: String,
        thirdText: String,
        flag: Boolean,
        longValue: Long,
        flags: Int
    ) : this(firstText, secondText, thirdText, flag, longValue, flags, switching = 1)

    /**
     * The action is stored in the third slot and the Boolean in flag, so the argument order here
     * differs from the slot order.
     */
    constructor(
        list: List<*>, text: String, flag: Boolean, action: Function0<*>, longValue: Long, flags: Int
    ) : this(list, text, action, flag, longValue, flags, switching = 2)

    /**
     * The callback is stored third, while flags keeps its own slot even though it is the third
     * parameter.
     */
    constructor(
        lazyListState: LazyListState, list: List<*>, flags: Int,
        callback: Function1<*, *>, flag: Boolean, longValue: Long
    ) : this(lazyListState, list, callback, flag, longValue, flags, switching = 3)

    /**
     * p1 is always cast to Composer. p2 is used only by branches 1 to 3, which return whatever
     * their callee returns, while branch 0 returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (switching) {
            0 -> {
                // The stored flags get their lowest bit set before going through
                // updateChangedFlags.
                Thumb_9LiSoMs(
                    first as MutableInteractionSource, second as Modifier,
                    third as SliderColors, flag, longValue,
                    p1 as Composer, Updater.updateChangedFlags(flags or 1)
                )
                Unit
            }

            1 -> {
                // The Long is passed second here, before the Boolean, though it is stored after
                // the three slots.
                nodeJsAppContent(
                    first as String, longValue, flag,
                    second as String, third as String,
                    flags,
                    p1 as Composer, p2 as Int
                )
            }

            2 -> {
                pythonAppContent(
                    first as List<*>, second as String, flag,
                    third as Function0<*>, longValue,
                    flags, p1 as Composer, p2 as Int
                )
            }

            else -> {
                multiWebShellContent(
                    first as LazyListState, second as List<*>, flags,
                    third as Function1<*, *>, flag, longValue,
                    p1 as Composer, p2 as Int
                )
            }
        }
    }
}
