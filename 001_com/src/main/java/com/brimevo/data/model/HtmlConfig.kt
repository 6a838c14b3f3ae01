/*
 * Holds the settings of a local HTML or frontend app: where its files live, which entry file
 * opens, how it is loaded, and the port used when it is served.
 */
package com.brimevo.data.model

/**
 * 本地 HTML 应用配置（AppType.HTML、AppType.FRONTEND）
 */
data class HtmlConfig(
    /** 项目目录 ID（filesDir/html_projects/<projectId>），为空表示未复制到项目目录 */
    val projectId: String = "",
    /** 入口文件名 */
    val entryFile: String = "index.html",
    /** 手动添加的文件 */
    val files: List<HtmlFile> = emptyList(),
    val enableJavaScript: Boolean = true,
    val enableLocalStorage: Boolean = true,
    /** 背景色（十六进制） */
    val backgroundColor: String = "#FFFFFF",
    val loadMode: HtmlLoadMode = HtmlLoadMode.AUTO,
    /** 本地服务端口，0 表示自动分配 */
    val port: Int = 0,
    val portConflictMode: PortConflictMode = PortConflictMode.AUTO_KILL
)

/**
 * HTML 应用中的一个文件
 */
data class HtmlFile(
    val name: String,
    /** 文件的绝对路径 */
    val path: String,
    val type: HtmlFileType = HtmlFileType.HTML
)

/**
 * The kind of a manually added HtmlFile, HTML by default.
 */
enum class HtmlFileType { HTML, CSS, JS }

/** HTML 加载方式：自动、直接打开本地文件、经本地服务器 */
enum class HtmlLoadMode { AUTO, FILE, SERVER }
