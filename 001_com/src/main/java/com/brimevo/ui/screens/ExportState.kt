package com.brimevo.ui.screens

import com.brimevo.core.playstore.aab.ExportStage
import com.brimevo.core.playstore.aab.FailureStage

/** Play 商店页的 AAB 导出状态。 */
sealed class ExportState {
    data object Idle : ExportState()
    /** [progress] 为 0–100。 */
    data class Running(val stage: ExportStage, val progress: Int) : ExportState()
    data class Success(val signedAabPath: String) : ExportState()
    data class Failed(val stage: FailureStage, val cause: String, val throwable: Throwable? = null) : ExportState()
    data object Cancelled : ExportState()
}
