/*
 * Wraps two AdBlocker checks as one function: classId 0 casts the argument to CosmeticFilter, and
 * every other value casts it to String.
 */
package com.brimevo.core.adblock

class AdBlockerLambda3(
    private val blocker: AdBlocker,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            0 -> blocker.cosmeticFilterAllows(p1 as AdBlocker.CosmeticFilter)
            else -> blocker.hostAllowed(p1 as String)
        }
    }
}
