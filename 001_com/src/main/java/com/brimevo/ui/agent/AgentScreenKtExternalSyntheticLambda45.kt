/*
 * Captures one activity result launcher and, when invoked, passes it to one of four targets chosen
 * by classId. Values 0 to 2 call functions in this package. Any other value calls the function
 * imported from the components package.
 */
package com.brimevo.ui.agent

import androidx.activity.compose.ManagedActivityResultLauncher
import com.brimevo.ui.agent.components.`$r8$lambda$ag7YWiEsvrNROnRiu2z5QcoNgn8`

class AgentScreenKtExternalSyntheticLambda45(managedActivityResultLauncher: ManagedActivityResultLauncher<*, *>, classId: Int) : Function0<Any?> {

    @JvmField
    val classId: Int = classId

    @JvmField
    val `f$0`: ManagedActivityResultLauncher<*, *> = managedActivityResultLauncher

    override fun invoke(): Any? {
        // The launcher is the only value forwarded, and the target's result is returned unchanged.
        val launcher = `f$0`
        return when (classId) {
            0 -> `$r8$lambda$JlCiUKOtClAzaL1fvBNZNLamml8`(launcher)
            1 -> `$r8$lambda$2wQFSb_UsxUzAcx1JwQdTuxd7x4`(launcher)
            2 -> `$r8$lambda$xy2RLSDEOEgccOv1XZfdAwMhebM`(launcher)
            else -> `$r8$lambda$ag7YWiEsvrNROnRiu2z5QcoNgn8`(launcher)
        }
    }
}
