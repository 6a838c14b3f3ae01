package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig

// No-argument callback bound to an index; classId picks which card action runs.
class CreateAppWebViewCardsKtLambda316(val index : Int, val classId : Int, val config : WebViewConfig, val function : (Any?) -> Unit) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        // index is captured at construction and passed unchanged on every call. classId 0 runs the
        // first action, and any other value runs the default.
        return when (classId) {
            0 -> onIndexedConfigAction316Case0(function, config, index)
            else -> onIndexedConfigAction316Default(function, config, index)
        }
    }
}
