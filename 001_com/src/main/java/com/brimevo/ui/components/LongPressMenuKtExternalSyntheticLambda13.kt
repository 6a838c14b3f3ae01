/*
 * Bundles a callback, a long-press result and a dismiss action with a selector. Invoking it
 * forwards those three values, always in that order, to one of twenty LongPressMenuKt functions
 * and returns that function's result. Every field is a val, so repeated invocations pass the same
 * references each time.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the long-press result actions, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda13(
    callback: Function1<*, *>,
    result: LongPressHandler.LongPressResult,
    onDismiss: Function0<*>,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    /**
     * Typed with star projections, so this class cannot call it with an argument itself; it only
     * hands it on.
     */
    @JvmField
    public val callback: Function1<*, *> = callback
    /**
     * Declared as the general LongPressResult rather than a subtype, so one object type can carry
     * any result kind to the chosen function.
     */
    @JvmField
    public val result: LongPressHandler.LongPressResult = result
    @JvmField
    public val onDismiss: Function0<*> = onDismiss

    override fun invoke(): Any? {
        // Values 0 to 18 pick one named call each; anything else, for example 19, 25 or -1, runs
        // twentiethResultAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstResultAction(this.callback, this.result, this.onDismiss)
            1 -> LongPressMenuKt.secondResultAction(this.callback, this.result, this.onDismiss)
            2 -> LongPressMenuKt.thirdResultAction(this.callback, this.result, this.onDismiss)
            3 -> LongPressMenuKt.fourthResultAction(this.callback, this.result, this.onDismiss)
            4 -> LongPressMenuKt.fifthResultAction(this.callback, this.result, this.onDismiss)
            5 -> LongPressMenuKt.sixthResultAction(this.callback, this.result, this.onDismiss)
            6 -> LongPressMenuKt.seventhResultAction(this.callback, this.result, this.onDismiss)
            7 -> LongPressMenuKt.eighthResultAction(this.callback, this.result, this.onDismiss)
            8 -> LongPressMenuKt.ninthResultAction(this.callback, this.result, this.onDismiss)
            9 -> LongPressMenuKt.tenthResultAction(this.callback, this.result, this.onDismiss)
            10 -> LongPressMenuKt.eleventhResultAction(this.callback, this.result, this.onDismiss)
            11 -> LongPressMenuKt.twelfthResultAction(this.callback, this.result, this.onDismiss)
            12 -> LongPressMenuKt.thirteenthResultAction(this.callback, this.result, this.onDismiss)
            13 -> LongPressMenuKt.fourteenthResultAction(this.callback, this.result, this.onDismiss)
            14 -> LongPressMenuKt.fifteenthResultAction(this.callback, this.result, this.onDismiss)
            15 -> LongPressMenuKt.sixteenthResultAction(this.callback, this.result, this.onDismiss)
            16 -> LongPressMenuKt.seventeenthResultAction(this.callback, this.result, this.onDismiss)
            17 -> LongPressMenuKt.eighteenthResultAction(this.callback, this.result, this.onDismiss)
            18 -> LongPressMenuKt.nineteenthResultAction(this.callback, this.result, this.onDismiss)
            else -> LongPressMenuKt.twentiethResultAction(this.callback, this.result, this.onDismiss)
        }
    }
}
