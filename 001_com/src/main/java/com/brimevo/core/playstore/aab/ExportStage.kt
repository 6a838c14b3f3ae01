package com.brimevo.core.playstore.aab

/** AAB 导出进行到的步骤，依次经过。 */
enum class ExportStage { STARTING, BUILDING_APK, ASSEMBLING, ASSEMBLED, SIGNING, SIGNED }

/** 导出失败在哪一步。 */
enum class FailureStage { BUILD_APK, ASSEMBLE, SIGN, UNKNOWN }

/** 导出在 [failureStage] 这一步失败。 */
class AabExportException(val failureStage: FailureStage, message: String, cause: Throwable? = null) : Exception(message, cause)
