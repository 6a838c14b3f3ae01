/*
 * Binds a fixed pattern to one of four AdBlocker matching calls: classId 0 and 1 take a
 * NetworkFilter argument, while 2 and any other value take a CosmeticFilter.
 */
package com.brimevo.core.adblock

class AdBlockerLambda9(
    private val pattern: String,
    private val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(classId) {
            0 -> AdBlocker.networkFilterMatchesUrl(pattern, p1 as AdBlocker.NetworkFilter)
            1 -> AdBlocker.networkFilterMatchesHost(pattern, p1 as AdBlocker.NetworkFilter)
            2 -> AdBlocker.cosmeticFilterMatchesDomain(pattern, p1 as AdBlocker.CosmeticFilter)
            else -> AdBlocker.cosmeticFilterMatchesSelector(pattern, p1 as AdBlocker.CosmeticFilter)
        }
    }
}
