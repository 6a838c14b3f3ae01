/*
 * Binds a WebViewConfig to a callable taking an EditState. The callable returns whatever one of
 * five functions gives: ids 0 to 3 pick lambda56 to lambda59, and any other id picks lambda60.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.EditState

class CreateAppScreenLambda47(
    val config: WebViewConfig,
    val classId: Int,
) : Function1<EditState, Any?> {

    override fun invoke(state: EditState): Any? {
        return when (classId) {
            0 -> lambda56(config, state)
            1 -> lambda57(config, state)
            2 -> lambda58(config, state)
            3 -> lambda59(config, state)
            else -> lambda60(config, state)
        }
    }
}
