package com.brimevo.data.model

/**
 * Node.js 应用配置（AppType.NODEJS_APP）
 */
data class NodeJsConfig(
    /** 项目目录 ID */
    val projectId: String = "",
    /** 导入时的源项目路径，导出时从这里同步 */
    val sourceProjectPath: String = "",
    val mode: NodeJsBuildMode = NodeJsBuildMode.STATIC,
    /** 入口文件（相对项目目录） */
    val entryFile: String = "",
    /** 服务端口，0 表示自动分配 */
    val port: Int = 0,
    val portConflictMode: PortConflictMode = PortConflictMode.AUTO_KILL,
    val envVars: Map<String, String> = emptyMap(),
    val customNodeExtensions: List<CustomNodeExtension> = emptyList()
)

/** Node.js 项目运行方式 */
enum class NodeJsBuildMode {
    /** 静态站点（构建产物） */
    STATIC,
    /** 仅 API 服务 */
    API_BACKEND,
    /** 前后端一体 */
    FULLSTACK
}
