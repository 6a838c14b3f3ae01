/*
 * Captures a list, optional text, optional install progress and three callbacks, so that a single
 * LazyListScope argument can build list content. It does this through progressListPrimaryContent
 * for classId 0 or progressListSecondaryContent for any other value.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.brimevo.core.market.InstallProgress

class ModuleMarketScreenKtExternalSyntheticLambda45(
    @JvmField val items: List<*>,
    @JvmField val text: String?,
    @JvmField val installProgress: InstallProgress?,
    @JvmField val firstCallback: Function1<*, *>,
    @JvmField val secondCallback: Function1<*, *>,
    @JvmField val thirdCallback: Function1<*, *>,
    // Selects which lambda body this instance runs.
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // text and installProgress are nullable and are forwarded as they are, with no null check
        // here. Only the scope argument is cast, so anything other than a LazyListScope throws.
        return when (classId) {
            0 -> {
                val function = thirdCallback
                val scope = arg as LazyListScope
                progressListPrimaryContent(items, text, installProgress, firstCallback, secondCallback, function,
                    scope)
            }
            else -> {
                val function = thirdCallback
                val scope = arg as LazyListScope
                progressListSecondaryContent(items, text, installProgress, firstCallback, secondCallback, function,
                    scope)
            }
        }
    }
}
