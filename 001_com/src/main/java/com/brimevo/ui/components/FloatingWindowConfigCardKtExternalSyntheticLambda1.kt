/*
 * Adapts one Function1 value to one of sixteen update handlers in FloatingWindowConfigCardKt,
 * chosen by classId. Each call passes the stored function and config unchanged, plus the call's
 * argument cast to the type that handler expects, and returns whatever that handler returns.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.FloatingWindowConfig

/**
 * function, config and classId are all fixed at construction, so one instance routes every call to
 * the same handler with the same captured values.
 */
class `FloatingWindowConfigCardKt$$ExternalSyntheticLambda1`(
    val function: Function1<Any?, Any?>,
    val config: FloatingWindowConfig,
    val classId: Int
) : Function1<Any?, Any?> {
    // classId selects which config-update lambda this instance forwards to
    override fun invoke(o: Any?): Any? {
        // Ids 0–3 and 5–7 cast the argument to Int?, while 4 and 8–14 cast it to Boolean?. Any id
        // outside 0–14, negatives included, falls to the else branch. A null argument passes
        // either cast, but a value of the other type, such as a Boolean for id 0, throws
        // ClassCastException.
        return when (classId) {
            0 -> FloatingWindowConfigCardKt.`$r8$lambda$6bGuYd_dBjp28ehn2rNlOfbtCA4`(function, config, o as Int?)
            1 -> FloatingWindowConfigCardKt.`$r8$lambda$Xws7hsa4IVc2hpixKna_ZPDB18U`(function, config, o as Int?)
            2 -> FloatingWindowConfigCardKt.`$r8$lambda$uBpxchfCcb_Wm3MfDDAeZwv3eRU`(function, config, o as Int?)
            3 -> FloatingWindowConfigCardKt.`$r8$lambda$q8wfx6qsCVVKVTZL3qnATsxIl30`(function, config, o as Int?)
            4 -> FloatingWindowConfigCardKt.`$r8$lambda$zPTWmVHs895RlxLhO2W_1rAVmzk`(function, config, o as Boolean?)
            5 -> FloatingWindowConfigCardKt.`$r8$lambda$FxrwaDf6bzw0DztgkYk2a6gRJtE`(function, config, o as Int?)
            6 -> FloatingWindowConfigCardKt.`$r8$lambda$uoc3iqd2eIwJhyxr6wOj8AU5SUo`(function, config, o as Int?)
            7 -> FloatingWindowConfigCardKt.`$r8$lambda$szLPCrXTXSAE3FvKR31t_pgwX5w`(function, config, o as Int?)
            8 -> FloatingWindowConfigCardKt.`$r8$lambda$nszyOsaaLhGyx4B_PjoWame1OmI`(function, config, o as Boolean?)
            9 -> FloatingWindowConfigCardKt.`$r8$lambda$kT7QVlK6yn3vpjdSvQATnpzbGXI`(function, config, o as Boolean?)
            10 -> FloatingWindowConfigCardKt.`$r8$lambda$mA43zsZ1_7lvqXqLQA3hCExCoYM`(function, config, o as Boolean?)
            11 -> FloatingWindowConfigCardKt.`$r8$lambda$8hi4RbhAddvOO3OvEVn0YuOvUys`(function, config, o as Boolean?)
            12 -> FloatingWindowConfigCardKt.`$r8$lambda$rN_sDyen9TfdCSndsFEBrlL_v4c`(function, config, o as Boolean?)
            13 -> FloatingWindowConfigCardKt.`$r8$lambda$e2xnR610be9EZbL4EaZpiMROn_0`(function, config, o as Boolean?)
            14 -> FloatingWindowConfigCardKt.`$r8$lambda$6QohuMC0MSg_QNUDLVnzGLk4T5Q`(function, config, o as Boolean?)
            else -> FloatingWindowConfigCardKt.`$r8$lambda$7ZaaLrtsfbWiHcYU_D78F0qRl1I`(function, config, o as Boolean?)
        }
    }
}
