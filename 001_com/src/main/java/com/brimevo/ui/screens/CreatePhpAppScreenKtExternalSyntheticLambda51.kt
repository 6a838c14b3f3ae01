/*
 * Holds thirty-nine captured values and passes them, followed by the Composer and Int given at
 * call time, to a single static function in CreatePhpAppScreenKt. The captured values are a Long,
 * a CoroutineScope, a Context, a Boolean, three activity result launchers, a no-argument function,
 * thirty MutableState references and one read-only State. Unlike its sibling classes, it has no
 * `$r8$classId` and no branching, so every invocation reaches the same target.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor parameters map one-to-one onto f$0 through f$38 in declaration order. Inserting
 * or reordering a parameter shifts every later field and therefore every later argument of the
 * forwarded call, because the callee receives them purely by position.
 */
public final class CreatePhpAppScreenKtExternalSyntheticLambda51(
    l: Long,
    scope: CoroutineScope,
    context: Context,
    z: Boolean,
    launcher: ManagedActivityResultLauncher<*, *>,
    state: MutableState<*>,
    state1: MutableState<*>,
    state2: MutableState<*>,
    state3: MutableState<*>,
    state4: MutableState<*>,
    state5: MutableState<*>,
    state6: MutableState<*>,
    state7: MutableState<*>,
    state8: MutableState<*>,
    state9: MutableState<*>,
    state10: MutableState<*>,
    state11: MutableState<*>,
    state12: MutableState<*>,
    launcher1: ManagedActivityResultLauncher<*, *>,
    launcher2: ManagedActivityResultLauncher<*, *>,
    function: Function0<*>,
    state13: MutableState<*>,
    state14: MutableState<*>,
    state15: MutableState<*>,
    state16: MutableState<*>,
    state17: MutableState<*>,
    state18: MutableState<*>,
    state19: MutableState<*>,
    state20: MutableState<*>,
    state21: MutableState<*>,
    state22: MutableState<*>,
    state23: MutableState<*>,
    state24: MutableState<*>,
    state25: MutableState<*>,
    state26: MutableState<*>,
    state27: MutableState<*>,
    state28: MutableState<*>,
    state29: MutableState<*>,
    state30: State<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * The first captured value, a Long, is stored as f$0 and becomes the first argument of the
     * forwarded call.
     */
    @JvmField
    public val `f$0`: Long = l
    @JvmField
    public val `f$1`: CoroutineScope = scope
    @JvmField
    public val `f$2`: Context = context
    @JvmField
    public val `f$3`: Boolean = z
    /**
     * Three launchers are captured at separate positions: this one as f$4, and the other two as
     * f$18 and f$19 after the thirteen states f$5 to f$17. Their positions must match the callee's
     * parameters.
     */
    @JvmField
    public val `f$4`: ManagedActivityResultLauncher<*, *> = launcher
    @JvmField
    public val `f$5`: MutableState<*> = state
    @JvmField
    public val `f$6`: MutableState<*> = state1
    @JvmField
    public val `f$7`: MutableState<*> = state2
    @JvmField
    public val `f$8`: MutableState<*> = state3
    @JvmField
    public val `f$9`: MutableState<*> = state4
    @JvmField
    public val `f$10`: MutableState<*> = state5
    @JvmField
    public val `f$11`: MutableState<*> = state6
    @JvmField
    public val `f$12`: MutableState<*> = state7
    @JvmField
    public val `f$13`: MutableState<*> = state8
    @JvmField
    public val `f$14`: MutableState<*> = state9
    @JvmField
    public val `f$15`: MutableState<*> = state10
    @JvmField
    public val `f$16`: MutableState<*> = state11
    @JvmField
    public val `f$17`: MutableState<*> = state12
    @JvmField
    public val `f$18`: ManagedActivityResultLauncher<*, *> = launcher1
    @JvmField
    public val `f$19`: ManagedActivityResultLauncher<*, *> = launcher2
    /**
     * The only plain function captured here, stored as f$20. It sits between the two groups of
     * MutableState fields.
     */
    @JvmField
    public val `f$20`: Function0<*> = function
    @JvmField
    public val `f$21`: MutableState<*> = state13
    @JvmField
    public val `f$22`: MutableState<*> = state14
    @JvmField
    public val `f$23`: MutableState<*> = state15
    @JvmField
    public val `f$24`: MutableState<*> = state16
    @JvmField
    public val `f$25`: MutableState<*> = state17
    @JvmField
    public val `f$26`: MutableState<*> = state18
    @JvmField
    public val `f$27`: MutableState<*> = state19
    @JvmField
    public val `f$28`: MutableState<*> = state20
    @JvmField
    public val `f$29`: MutableState<*> = state21
    @JvmField
    public val `f$30`: MutableState<*> = state22
    @JvmField
    public val `f$31`: MutableState<*> = state23
    @JvmField
    public val `f$32`: MutableState<*> = state24
    @JvmField
    public val `f$33`: MutableState<*> = state25
    @JvmField
    public val `f$34`: MutableState<*> = state26
    @JvmField
    public val `f$35`: MutableState<*> = state27
    @JvmField
    public val `f$36`: MutableState<*> = state28
    @JvmField
    public val `f$37`: MutableState<*> = state29
    /**
     * The only field typed as read-only State rather than MutableState. It is the last captured
     * value and is passed just before the composer.
     */
    @JvmField
    public val `f$38`: State<*> = state30

    /**
     * Casts the two call-time arguments to Composer and Int. A mismatched type throws
     * ClassCastException, and a null second argument throws NullPointerException, before anything
     * is forwarded.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        val intValue = o1 as Int
        // Returns whatever the target returns, so this object's result is exactly the callee's
        // result.
        return CreatePhpAppScreenKt.`$r8$lambda$Unfq61iuVhxL6DcWCVYy1ahcxuU`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
            `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`,
            `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, `f$27`, `f$28`, `f$29`, `f$30`, `f$31`, `f$32`,
            `f$33`, `f$34`, `f$35`, `f$36`, `f$37`, `f$38`, composer, intValue)
    }
}
