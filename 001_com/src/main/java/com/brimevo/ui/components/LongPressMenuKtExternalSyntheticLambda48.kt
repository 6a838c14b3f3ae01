/*
 * Stores a callback, an image result, a dismiss action and a selector. On invocation it passes
 * those three values, in that order, to one of two LongPressMenuKt functions and returns that
 * function's result.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the image actions that also dismiss the menu, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda48(
    callback: Function1<*, *>,
    image: LongPressHandler.LongPressResult.Image,
    onDismiss: Function0<*>,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    @JvmField
    public val image: LongPressHandler.LongPressResult.Image = image
    @JvmField
    public val onDismiss: Function0<*> = onDismiss

    override fun invoke(): Any? {
        // Only 0 picks the first function; any other value, such as 1 or 5, picks
        // secondDismissingImageAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstDismissingImageAction(this.callback, this.image, this.onDismiss)
            else -> LongPressMenuKt.secondDismissingImageAction(this.callback, this.image, this.onDismiss)
        }
    }
}
