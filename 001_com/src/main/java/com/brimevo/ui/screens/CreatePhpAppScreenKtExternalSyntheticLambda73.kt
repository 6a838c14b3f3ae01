/*
 * Captures a list, a String, a one-argument function and an Int. When invoked with a Composer and
 * an Int, it forwards them to CreatePhpAppScreenKt when `$r8$classId` is 0 and to
 * CreateMultiWebAppScreenKt for any other value.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

public final class CreatePhpAppScreenKtExternalSyntheticLambda73(
    list: List<*>,
    s: String,
    function: Function1<*, *>,
    i: Int,
    i1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Taken from the last constructor argument, i1. The earlier Int, i, is stored as f$3 and
     * forwarded as data.
     */
    @JvmField
    public val `$r8$classId`: Int = i1
    @JvmField
    public val `f$0`: List<*> = list
    @JvmField
    public val `f$1`: String = s
    @JvmField
    public val `f$2`: Function1<*, *> = function
    @JvmField
    public val `f$3`: Int = i

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Both branches pass the same four captured fields in order, followed by the composer and
        // the int.
        return when (`$r8$classId`) {
            0 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreatePhpAppScreenKt.`$r8$lambda$CPTRnvHWrDWuuKdB_B0wJ5lz7LM`(`f$0`, `f$1`, `f$2`, `f$3`, composer,
                    intValue)
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreateMultiWebAppScreenKt.`$r8$lambda$2hx8xAuQSjYb4ZfygcCUztlBOJk`(`f$0`, `f$1`, `f$2`, `f$3`,
                    composer, intValue)
            }
        }
    }
}
