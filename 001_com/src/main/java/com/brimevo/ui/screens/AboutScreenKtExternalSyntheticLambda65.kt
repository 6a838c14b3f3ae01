/*
 * Holds a selector, a flag and one function, and on a no-argument call forwards the function and
 * the flag to one of three targets chosen by classId.
 */
package com.brimevo.ui.screens

class `AboutScreenKt$$ExternalSyntheticLambda65`(classId: Int, function: Function<*>?, flag: Boolean) : Function0<Any?> {
    @JvmField val classId: Int = classId
    @JvmField val flag: Boolean = flag
    @JvmField val function: Function<*>? = function

    override fun invoke(): Any? {
        return when (classId) {
            // Case 0 casts the function to Function0 and the other cases cast it to Function1, so
            // the stored function must match its branch.
            0 -> AboutScreenKt.`TechCredit$lambda$73`(function as Function0<*>?, flag)
            1 -> AppModifierScreenKt.`PermissionsSection$lambda$120`(function as Function1<*, *>?, flag)
            else -> CreateAppWebViewCardsKt.`LongPressMenuConfigCard$lambda$177`(function as Function1<*, *>?, flag)
        }
    }
}
