/*
 * Binds one MainActivity to an integer selector and acts as a no-argument function that calls one
 * of ten static MainActivity methods with that activity, returning whatever the chosen method
 * returns.
 */
package com.brimevo.ui

// Shared no-argument lambda over a MainActivity; $r8$classId selects which body runs.
class MainActivityExternalSyntheticLambda1(
    @JvmField val `f$0`: MainActivity,
    @JvmField val `$r8$classId`: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val activity = `f$0`
        // Selectors 0 through 8 each map to their own method; any other value, including a
        // negative one, falls through to the last method.
        return when (this.`$r8$classId`) {
            0 -> MainActivity.`$r8$lambda$OyETBcf3JpPuyeYBzrov2N3vYPE`(activity)
            1 -> MainActivity.`$r8$lambda$oVyzNvWNwtNC2A81srdzSv4jn8M`(activity)
            2 -> MainActivity.`$r8$lambda$6YBRjV3dSZoc6UmHX0DI76JhJ6c`(activity)
            3 -> MainActivity.`$r8$lambda$K5Xo_nULc2lwPLC_np06xZvuEdc`(activity)
            4 -> MainActivity.`$r8$lambda$Xh8Fs3xicp72ekke6VvmJMIQpus`(activity)
            5 -> MainActivity.`$r8$lambda$8kDx8Eh9GCVmJ7C_GXkxcFWtclw`(activity)
            6 -> MainActivity.`$r8$lambda$XKa1iODfdAhaIhLXzi9yoBg_Iq4`(activity)
            7 -> MainActivity.`$r8$lambda$Cfb7iwn4_fOwEjvFRvzUDh2aFKw`(activity)
            8 -> MainActivity.`$r8$lambda$0ciY_cr4WgsrgtSKFuG6MoMzg0U`(activity)
            else -> MainActivity.`$r8$lambda$sg053_tkM5VL4qPDlZAhjoiJdWE`(activity)
        }
    }
}
