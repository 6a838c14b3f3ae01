package com.brimevo.data.model

/**
 * PHP 应用配置（AppType.PHP_APP）
 */
data class PhpAppConfig(
    /** 项目目录 ID */
    val projectId: String = "",
    /** 识别出的框架 */
    val framework: String = "",
    /** 文档根目录（相对项目目录），空为项目根 */
    val documentRoot: String = "",
    val entryFile: String = "index.php",
    /** 服务端口，0 表示自动分配 */
    val port: Int = 0,
    val portConflictMode: PortConflictMode = PortConflictMode.AUTO_KILL,
    val envVars: Map<String, String> = emptyMap(),
    /** 需要加载的内置扩展 */
    val phpExtensions: List<String> = emptyList(),
    val customPhpExtensions: List<CustomPhpExtension> = emptyList()
)
