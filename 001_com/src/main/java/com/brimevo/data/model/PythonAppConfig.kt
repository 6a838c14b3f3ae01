package com.brimevo.data.model

/**
 * Python 应用配置（AppType.PYTHON_APP）
 */
data class PythonAppConfig(
    /** 项目目录 ID */
    val projectId: String = "",
    /** 识别出的框架 */
    val framework: String = "",
    val entryFile: String = "app.py",
    /** WSGI/ASGI 入口（如 app:app） */
    val entryModule: String = "",
    /** 服务器类型 */
    val serverType: String = "",
    /** 服务端口，0 表示自动分配 */
    val port: Int = 0,
    val portConflictMode: PortConflictMode = PortConflictMode.AUTO_KILL,
    val envVars: Map<String, String> = emptyMap(),
    val customPythonExtensions: List<CustomPythonExtension> = emptyList()
)
