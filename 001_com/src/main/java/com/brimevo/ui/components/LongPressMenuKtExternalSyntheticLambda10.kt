/*
 * Captures two no-argument actions and a selector number. Invoking it passes both actions, in the
 * same order, to one of seventeen target functions and returns that function's result; only the
 * selector decides which target runs.
 */
package com.brimevo.ui.components

/** Runs one of the actions built from two callbacks, chosen by [classId]. */
public class LongPressMenuKtExternalSyntheticLambda10(
    firstAction: Function0<*>,
    secondAction: Function0<*>,
    classId: Int
) : () -> Any? {
    /**
     * Read only in invoke. It is a public field set once at construction, so the chosen target
     * cannot change after the object is built.
     */
    @JvmField
    public val classId: Int = classId
    @JvmField
    public val firstAction: Function0<*> = firstAction
    @JvmField
    public val secondAction: Function0<*> = secondAction

    override fun invoke(): Any? {
        // Value 1 is the only branch that leaves LongPressMenuKt and calls IconLibraryDialogKt
        // instead. Values 0 to 15 each map to one listed call, and every other value, such as 16
        // or -3, reaches sixteenthChainedAction.
        return when (this.classId) {
            0 -> LongPressMenuKt.firstChainedAction(this.firstAction, this.secondAction)
            1 -> IconLibraryDialogKt.chainedAction(this.firstAction, this.secondAction)
            2 -> LongPressMenuKt.secondChainedAction(this.firstAction, this.secondAction)
            3 -> LongPressMenuKt.thirdChainedAction(this.firstAction, this.secondAction)
            4 -> LongPressMenuKt.fourthChainedAction(this.firstAction, this.secondAction)
            5 -> LongPressMenuKt.fifthChainedAction(this.firstAction, this.secondAction)
            6 -> LongPressMenuKt.sixthChainedAction(this.firstAction, this.secondAction)
            7 -> LongPressMenuKt.seventhChainedAction(this.firstAction, this.secondAction)
            8 -> LongPressMenuKt.eighthChainedAction(this.firstAction, this.secondAction)
            9 -> LongPressMenuKt.ninthChainedAction(this.firstAction, this.secondAction)
            10 -> LongPressMenuKt.tenthChainedAction(this.firstAction, this.secondAction)
            11 -> LongPressMenuKt.eleventhChainedAction(this.firstAction, this.secondAction)
            12 -> LongPressMenuKt.twelfthChainedAction(this.firstAction, this.secondAction)
            13 -> LongPressMenuKt.thirteenthChainedAction(this.firstAction, this.secondAction)
            14 -> LongPressMenuKt.fourteenthChainedAction(this.firstAction, this.secondAction)
            15 -> LongPressMenuKt.fifteenthChainedAction(this.firstAction, this.secondAction)
            else -> LongPressMenuKt.sixteenthChainedAction(this.firstAction, this.secondAction)
        }
    }
}
