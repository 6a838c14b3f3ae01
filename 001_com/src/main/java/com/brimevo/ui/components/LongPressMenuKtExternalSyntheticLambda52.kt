/*
 * Stores a callback, a link result, a dismiss action and a selector. On invocation it passes those
 * three values, in that order, to one of two LongPressMenuKt functions and returns that function's
 * result.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the link actions that also dismiss the menu, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda52(
    callback: Function1<*, *>,
    link: LongPressHandler.LongPressResult.Link,
    onDismiss: Function0<*>,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    @JvmField
    public val link: LongPressHandler.LongPressResult.Link = link
    @JvmField
    public val onDismiss: Function0<*> = onDismiss

    override fun invoke(): Any? {
        // Only 0 picks the first function; any other value, such as 1 or 8, picks
        // secondDismissingLinkAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstDismissingLinkAction(this.callback, this.link, this.onDismiss)
            else -> LongPressMenuKt.secondDismissingLinkAction(this.callback, this.link, this.onDismiss)
        }
    }
}
