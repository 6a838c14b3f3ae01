/*
 * Passes onConfigChange a copy of the captured config whose injectScripts is replaced by the new
 * list; all other fields stay as captured.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebViewConfig

/** 脚本列表变更：写回 WebViewConfig.injectScripts。 */
internal class ScriptsChange(
    private val onConfigChange: (WebViewConfig) -> Unit,
    private val config: WebViewConfig
) : (List<UserScript>) -> Unit {
    override fun invoke(value: List<UserScript>) {
        onConfigChange(config.copy(injectScripts = value))
    }
}
