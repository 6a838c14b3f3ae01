/*
 * Stores a callback, a video result, a dismiss action and a selector. On invocation it passes
 * those three values, in that order, to one of two LongPressMenuKt functions and returns that
 * function's result.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the video actions that also dismiss the menu, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda50(
    callback: Function1<*, *>,
    video: LongPressHandler.LongPressResult.Video,
    onDismiss: Function0<*>,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    @JvmField
    public val video: LongPressHandler.LongPressResult.Video = video
    @JvmField
    public val onDismiss: Function0<*> = onDismiss

    override fun invoke(): Any? {
        // Only 0 picks the first function; any other value, such as 1 or -2, picks
        // secondDismissingVideoAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstDismissingVideoAction(this.callback, this.video, this.onDismiss)
            else -> LongPressMenuKt.secondDismissingVideoAction(this.callback, this.video, this.onDismiss)
        }
    }
}
