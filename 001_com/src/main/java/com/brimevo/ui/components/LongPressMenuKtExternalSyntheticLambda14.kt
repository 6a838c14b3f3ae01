/*
 * Captures a long-press result, an x and y position, a dismiss action, four callbacks and
 * changedFlags. When invoked with a Composer and an Int, it passes all eleven values to one of
 * four LongPressMenuKt layout functions. The argument order is fixed: result, x, y, onDismiss, the
 * four callbacks in order, changedFlags, composer, then the Int.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import com.brimevo.core.webview.LongPressHandler

/** Recomposes one of the menu layouts for a long-press result, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda14(
    result: LongPressHandler.LongPressResult,
    x: Float,
    y: Float,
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
    /**
     * A plain Float copied at construction, so later changes to the caller's variable do not reach
     * this object.
     */
    @JvmField
    public val x: Float = x
    @JvmField
    public val y: Float = y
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
     * Kept apart from the Int handed to invoke; both reach the layout function, with this one
     * placed just before the composer.
     */
    @JvmField
    public val changedFlags: Int = changedFlags

    override fun invoke(composer: Composer, force: Int): Any? {
        // 0, 1 and 2 map to the first three layouts; every other value, such as 3 or 10, uses
        // fourthMenuLayout.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstMenuLayout(this.result, this.x, this.y, this.onDismiss, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.changedFlags, composer, force)
            1 -> LongPressMenuKt.secondMenuLayout(this.result, this.x, this.y, this.onDismiss, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.changedFlags, composer, force)
            2 -> LongPressMenuKt.thirdMenuLayout(this.result, this.x, this.y, this.onDismiss, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.changedFlags, composer, force)
            else -> LongPressMenuKt.fourthMenuLayout(this.result, this.x, this.y, this.onDismiss, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.changedFlags, composer, force)
        }
    }
}
