/*
 * Captures a map, a two-argument function, a list, a one-argument function and two Ints. When
 * invoked with a Composer and an Int, it forwards them to either CreatePhpAppScreenKt or
 * PhpExtensionsCardKt, choosing by `$r8$classId`.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.PhpExtensionsCardKt

public final class CreatePhpAppScreenKtExternalSyntheticLambda55(
    map: Map<*, *>,
    function: Function2<*, *, *>,
    list: List<*>,
    function1: Function1<*, *>,
    i: Int,
    i1: Int,
    i2: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Taken from the last constructor argument, i2. The Ints i and i1 are stored as f$4 and f$5
     * and forwarded as data.
     */
    @JvmField
    public val `$r8$classId`: Int = i2
    @JvmField
    public val `f$0`: Map<*, *> = map
    @JvmField
    public val `f$1`: Function2<*, *, *> = function
    @JvmField
    public val `f$2`: List<*> = list
    @JvmField
    public val `f$3`: Function1<*, *> = function1
    @JvmField
    public val `f$4`: Int = i
    @JvmField
    public val `f$5`: Int = i1

    override fun invoke(o: Any?, o1: Any?): Any? {
        // A value of 0 routes to CreatePhpAppScreenKt. Every other value routes to
        // PhpExtensionsCardKt with the identical argument list.
        return when (`$r8$classId`) {
            0 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreatePhpAppScreenKt.`$r8$lambda$N_nBwtN9L2DapjszovyZ5MO6T_g`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    composer, intValue)
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                PhpExtensionsCardKt.`$r8$lambda$TOcZhSmJpT6rXGB9JGQBc0iG0Gc`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    composer, intValue)
            }
        }
    }
}
