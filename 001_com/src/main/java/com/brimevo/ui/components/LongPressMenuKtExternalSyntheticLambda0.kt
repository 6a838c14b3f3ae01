/*
 * Holds a callback, an image result and a selector. When invoked, it passes the callback and the
 * image to one of four LongPressMenuKt functions and returns what that function returns.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the image menu actions, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda0(
    callback: Function1<*, *>,
    image: LongPressHandler.LongPressResult.Image,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    @JvmField
    public val image: LongPressHandler.LongPressResult.Image = image

    override fun invoke(): Any? {
        // Any classId other than 0, 1 or 2, including a negative one, falls through to the fourth
        // action; for example, 7 calls fourthImageAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstImageAction(this.callback, this.image)
            1 -> LongPressMenuKt.secondImageAction(this.callback, this.image)
            2 -> LongPressMenuKt.thirdImageAction(this.callback, this.image)
            else -> LongPressMenuKt.fourthImageAction(this.callback, this.image)
        }
    }
}
