/*
 * Captures a Long, three function values and two Ints, and on invocation with a Composer and an
 * Int forwards them to one of three screen files. The last constructor argument, not the first
 * Int, selects the target.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

public final class CreatePhpAppScreenKtExternalSyntheticLambda52(
    l: Long,
    function: Function0<*>,
    function1: Function4<*, *, *, *, *>,
    function2: Function0<*>,
    i: Int,
    i1: Int,
    i2: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes i2, the seventh constructor argument. The two earlier Ints become f$4 and f$5 and are
     * forwarded as data.
     */
    @JvmField
    public val `$r8$classId`: Int = i2
    @JvmField
    public val `f$0`: Long = l
    @JvmField
    public val `f$1`: Function0<*> = function
    @JvmField
    public val `f$2`: Function4<*, *, *, *, *> = function1
    @JvmField
    public val `f$3`: Function0<*> = function2
    @JvmField
    public val `f$4`: Int = i
    @JvmField
    public val `f$5`: Int = i1

    override fun invoke(o: Any?, o1: Any?): Any? {
        // Routing example: an id of 0 goes to CreatePhpAppScreenKt, 1 goes to
        // CreateNodeJsAppScreenKt, and 2 or any other value goes to CreatePythonAppScreenKt. All
        // three callees receive the same eight arguments in the same order.
        return when (`$r8$classId`) {
            0 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreatePhpAppScreenKt.`$r8$lambda$GK4V0sRLJynUVnqshm83pGdon5w`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    composer, intValue)
            }
            1 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreateNodeJsAppScreenKt.`$r8$lambda$vglVGKIfLiUkpdHJ5j6CHJCAL7g`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    composer, intValue)
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                CreatePythonAppScreenKt.`$r8$lambda$DKmCl65yY6qHkEJw6e83G5hIuK0`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`,
                    composer, intValue)
            }
        }
    }
}
