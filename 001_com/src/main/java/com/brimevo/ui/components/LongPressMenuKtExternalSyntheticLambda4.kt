/*
 * Holds a callback, an image-link result and a selector. When invoked, it passes the callback and
 * link to one of seven LongPressMenuKt functions and returns that function's result.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the image link menu actions, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda4(
    callback: Function1<*, *>,
    link: LongPressHandler.LongPressResult.ImageLink,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    /**
     * Typed as the ImageLink result, so only that kind can be stored here, not the Link kind.
     */
    @JvmField
    public val link: LongPressHandler.LongPressResult.ImageLink = link

    override fun invoke(): Any? {
        // Values 0 to 5 each name one call; 6 and any other value, such as 12, go to
        // seventhImageLinkAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstImageLinkAction(this.callback, this.link)
            1 -> LongPressMenuKt.secondImageLinkAction(this.callback, this.link)
            2 -> LongPressMenuKt.thirdImageLinkAction(this.callback, this.link)
            3 -> LongPressMenuKt.fourthImageLinkAction(this.callback, this.link)
            4 -> LongPressMenuKt.fifthImageLinkAction(this.callback, this.link)
            5 -> LongPressMenuKt.sixthImageLinkAction(this.callback, this.link)
            else -> LongPressMenuKt.seventhImageLinkAction(this.callback, this.link)
        }
    }
}
