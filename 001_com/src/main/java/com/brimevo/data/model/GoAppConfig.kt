package com.brimevo.data.model

/**
 * Go 应用配置（AppType.GO_APP）
 */
data class GoAppConfig(
    /** 项目目录 ID */
    val projectId: String = "",
    /** 识别出的框架 */
    val framework: String = "",
    /** 可执行文件名 */
    val binaryName: String = "",
    /** 目标 ABI */
    val targetArch: String = "arm64-v8a",
    /** 服务端口，0 表示自动分配 */
    val port: Int = 0,
    val portConflictMode: PortConflictMode = PortConflictMode.AUTO_KILL,
    val envVars: Map<String, String> = emptyMap(),
    /** 静态文件目录（相对项目目录） */
    val staticDir: String = ""
)
