package com.brimevo.data.model

/**
 * 用户脚本（WebViewConfig.injectScripts 的一项）
 */
data class UserScript(
    val name: String = "",
    /** 脚本代码，或 UserScriptStorage 的文件引用 */
    val code: String = "",
    val enabled: Boolean = true,
    val runAt: ScriptRunTime = ScriptRunTime.DOCUMENT_END
)

/** 脚本注入时机 */
enum class ScriptRunTime {
    /** 页面开始加载时 */
    DOCUMENT_START,
    /** DOM 就绪后 */
    DOCUMENT_END,
    /** 页面完全加载后 */
    DOCUMENT_IDLE
}
