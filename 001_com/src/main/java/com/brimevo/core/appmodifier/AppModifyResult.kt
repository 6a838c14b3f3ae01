package com.brimevo.core.appmodifier

/**
 * 应用修改结果
 */
sealed class AppModifyResult {
    /** 快捷方式创建成功 */
    data object ShortcutSuccess : AppModifyResult()

    /** 应用克隆完成，返回克隆 APK 的路径 */
    data class CloneSuccess(val apkPath: String) : AppModifyResult()
    
    /** 操作失败 */
    data class Error(val message: String) : AppModifyResult()
}
