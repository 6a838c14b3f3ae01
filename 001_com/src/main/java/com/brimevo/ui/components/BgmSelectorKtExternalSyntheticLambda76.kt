/*
 * Holds a no-argument function, a one-argument function and an Int of flags. When invoked, it
 * casts its two arguments to Composer and Int and passes all five values, in the same order, to
 * one of five functions chosen by classId.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

// One class serves several lambdas; $r8$classId selects the body that invoke runs.
class `BgmSelectorKt$$ExternalSyntheticLambda76` : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int
    @JvmField
    val `f$0`: Function0<*>
    @JvmField
    val `f$1`: Function1<*, *>
    /**
     * Stored flags, passed alongside the caller's Int; the two are never combined here.
     */
    @JvmField
    val `f$2`: Int

    /**
     * Flags and classId come first and are both Ints, so swapping them still compiles but changes
     * which branch runs.
     */
    constructor(changedFlags: Int, classId: Int, onDismiss: Function0<*>, onResult: Function1<*, *>) {
        this.`$r8$classId` = classId
        this.`f$0` = onDismiss
        this.`f$1` = onResult
        this.`f$2` = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result: Any?
        val composer = p1 as Composer
        // Casting once up front means a null or non-Int p2 throws before any function runs.
        val changed = p2 as Int
        when (this.`$r8$classId`) {
            0 -> {
                result = `$r8$lambda$qA5lZL5GRxhn_w2D2pl67zxVda8`(this.`f$0`, this.`f$1`, this.`f$2`, composer, changed)
            }
            1 -> {
                result = `$r8$lambda$b5oT3K1iWbWXMwFtY1l_lVSBu9E`(this.`f$0`, this.`f$1`, this.`f$2`, composer, changed)
            }
            2 -> {
                result = `$r8$lambda$RN5NZ0JXIMl_NOnKd_AlojtuL3w`(this.`f$0`, this.`f$1`, this.`f$2`, composer, changed)
            }
            3 -> {
                result = `$r8$lambda$wtO6zsHyz4x04niLIb4XSkkcu1A`(this.`f$0`, this.`f$1`, this.`f$2`, composer, changed)
            }
            else -> {
                // Any classId outside 0 to 3 lands here, including negative values.
                result = `$r8$lambda$5wLS2lMvofx7zJDOinPf_85O5u4`(this.`f$0`, this.`f$1`, this.`f$2`, composer, changed)
            }
        }
        return result
    }
}
