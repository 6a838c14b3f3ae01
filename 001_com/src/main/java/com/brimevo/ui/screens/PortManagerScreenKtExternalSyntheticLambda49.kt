/*
 * Wraps two captured arguments as a no-argument action that, by classId, calls either
 * PortManagerScreenKt.releaseAllocationAction with a Function1 and an allocation or
 * PluginManagerScreenKt.pluginStoreAction with a CoroutineScope and a store.
 */
package com.brimevo.ui.screens

import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.port.WtaAppPortDiscovery
import kotlinx.coroutines.CoroutineScope

// Shared holder for two no-argument lambdas; classId selects which one runs.
class PortManagerScreenKtExternalSyntheticLambda49(i: Int, obj: Any?, obj2: Any?) : Function0<Any?> {
    val classId: Int = i
    val firstArgument: Any? = obj
    val secondArgument: Any? = obj2

    override fun invoke(): Any? {
        when (this.classId) {
            // classId 0 is the only value that reaches the release branch.
            0 -> return PortManagerScreenKt.releaseAllocationAction(this.firstArgument as Function1<*, *>?, this.secondArgument as WtaAppPortDiscovery.RemoteAllocation?)
            else -> return PluginManagerScreenKt.pluginStoreAction(this.firstArgument as CoroutineScope?, this.secondArgument as PluginStore?)
        }
    }
}
