/*
 * Draws flow row content for the kernel-dependent options. It forwards enabled, flavor, function
 * and config, together with the FlowRowScope receiver and the Composer and Int from Compose, to
 * one of two content functions.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.kernel.KernelFlavor
import com.brimevo.data.model.WebViewConfig

// Flow row content for the kernel-dependent options; classId picks the variant.
class CreateAppWebViewCardsKtLambda271(val enabled : Boolean, val flavor : KernelFlavor, val function : (Any?) -> Unit, val config : WebViewConfig, val classId : Int) : Function3<FlowRowScope, Composer, Int, Any?> {
    public override operator fun invoke(p1: FlowRowScope, p2: Composer, p3: Int): Any? {
        return when (classId) {
            // Only classId 0 picks this variant; every other value uses the default.
            0 -> kernelFlowRowContentCase0(enabled, flavor, function, config, p1, p2, p3)
            else -> kernelFlowRowContentDefault(enabled, flavor, function, config, p1, p2, p3)
        }
    }
}
