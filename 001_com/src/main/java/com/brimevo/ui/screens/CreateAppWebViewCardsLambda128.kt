/*
 * Binds a KernelFlavor, a callback and a WebViewConfig into a no-argument function that forwards
 * all three to the first target when classId is 0 and to the second otherwise.
 */
package com.brimevo.ui.screens

import com.brimevo.core.kernel.KernelFlavor
import com.brimevo.data.model.WebViewConfig

class CreateAppWebViewCardsLambda128(
    val flavor: KernelFlavor,
    val function: Function1<Any?, Any?>,
    val config: WebViewConfig,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> `$r8$lambda$3IELWcuNDaM0dq19TGT0Y7O1Kbs`(flavor, function, config)
            else -> `$r8$lambda$pJJnZ1qOFbP3U6haVxMsc3jPOpI`(flavor, function, config)
        }
    }
}
