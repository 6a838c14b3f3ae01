/*
 * Captures a long-press result, a dismiss action, four callbacks and changedFlags. When invoked
 * with a Composer and an Int, it passes them to one of two LongPressMenuKt dialog content
 * functions, with the composer and the Int last. No position values are stored or passed.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import com.brimevo.core.webview.LongPressHandler

/** Recomposes one of the long-press dialog contents, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda34(
    result: LongPressHandler.LongPressResult,
    onDismiss: Function0<*>,
    firstCallback: Function1<*, *>,
    secondCallback: Function1<*, *>,
    thirdCallback: Function1<*, *>,
    fourthCallback: Function1<*, *>,
    changedFlags: Int,
    classId: Int
) : (Composer, Int) -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val result: LongPressHandler.LongPressResult = result
    @JvmField
    public val onDismiss: Function0<*> = onDismiss
    @JvmField
    public val firstCallback: Function1<*, *> = firstCallback
    @JvmField
    public val secondCallback: Function1<*, *> = secondCallback
    @JvmField
    public val thirdCallback: Function1<*, *> = thirdCallback
    @JvmField
    public val fourthCallback: Function1<*, *> = fourthCallback
    /**
     * Passed just before the composer and kept separate from the Int supplied at each invocation.
     */
    @JvmField
    public val changedFlags: Int = changedFlags

    override fun invoke(composer: Composer, force: Int): Any? {
        // Only 0 reaches firstDialogContent; every other value, including 1 and any negative
        // number, goes to secondDialogContent.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstDialogContent(this.result, this.onDismiss, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.changedFlags, composer, force)
            else -> LongPressMenuKt.secondDialogContent(this.result, this.onDismiss, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.changedFlags, composer, force)
        }
    }
}
