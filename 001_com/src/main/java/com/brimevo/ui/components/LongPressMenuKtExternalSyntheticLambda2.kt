/*
 * Keeps a callback, a video result and a selector. When invoked, it hands the callback and video
 * to one of three LongPressMenuKt functions and returns that call's result.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the video menu actions, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda2(
    callback: Function1<*, *>,
    video: LongPressHandler.LongPressResult.Video,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    @JvmField
    public val video: LongPressHandler.LongPressResult.Video = video

    override fun invoke(): Any? {
        // Any value besides 0 and 1, such as 2 or 9, selects thirdVideoAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstVideoAction(this.callback, this.video)
            1 -> LongPressMenuKt.secondVideoAction(this.callback, this.video)
            else -> LongPressMenuKt.thirdVideoAction(this.callback, this.video)
        }
    }
}
