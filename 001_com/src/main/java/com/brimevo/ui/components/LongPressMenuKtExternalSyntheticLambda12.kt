/*
 * Stores a text, three actions and changedFlags. Each time it is invoked with a Composer and an
 * Int, it calls one of three LongPressMenuKt content functions with all of these values.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

/** Recomposes one of the menu item contents, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda12(
    text: String,
    firstAction: Function0<*>,
    secondAction: Function0<*>,
    thirdAction: Function0<*>,
    changedFlags: Int,
    classId: Int
) : (Composer, Int) -> Any? {
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val text: String = text
    @JvmField
    public val firstAction: Function0<*> = firstAction
    @JvmField
    public val secondAction: Function0<*> = secondAction
    @JvmField
    public val thirdAction: Function0<*> = thirdAction
    /**
     * Fixed at construction and passed just before the composer, while the Int given to invoke
     * goes last and unchanged, so the two flag values stay separate.
     */
    @JvmField
    public val changedFlags: Int = changedFlags

    override fun invoke(composer: Composer, force: Int): Any? {
        // Values other than 0 and 1, for example 2 or 7, select thirdMenuItemContent.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstMenuItemContent(this.text, this.firstAction, this.secondAction, this.thirdAction, this.changedFlags, composer, force)
            1 -> LongPressMenuKt.secondMenuItemContent(this.text, this.firstAction, this.secondAction, this.thirdAction, this.changedFlags, composer, force)
            else -> LongPressMenuKt.thirdMenuItemContent(this.text, this.firstAction, this.secondAction, this.thirdAction, this.changedFlags, composer, force)
        }
    }
}
