/*
 * Keeps a callback, a link result and a selector. Invoking it hands the callback and link to one
 * of three LongPressMenuKt functions and returns what that call returns.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the link menu actions, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda3(
    callback: Function1<*, *>,
    link: LongPressHandler.LongPressResult.Link,
    classId: Int
) : () -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val callback: Function1<*, *> = callback
    @JvmField
    public val link: LongPressHandler.LongPressResult.Link = link

    override fun invoke(): Any? {
        // Any value besides 0 and 1, for example 2 or -4, selects thirdLinkAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstLinkAction(this.callback, this.link)
            1 -> LongPressMenuKt.secondLinkAction(this.callback, this.link)
            else -> LongPressMenuKt.thirdLinkAction(this.callback, this.link)
        }
    }
}
