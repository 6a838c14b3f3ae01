package com.brimevo.data.model

/**
 * 应用类型，以常量名存入 web_apps.appType。
 */
enum class AppType {
    /** 网址应用 */
    WEB,
    /** 单张图片 */
    IMAGE,
    /** 单个视频 */
    VIDEO,
    /** 本地 HTML 文件 */
    HTML,
    /** 前端项目构建产物 */
    FRONTEND,
    /** 多媒体画廊 */
    GALLERY,
    /** 多站点合一 */
    MULTI_WEB,
    PHP_APP,
    PYTHON_APP,
    NODEJS_APP,
    GO_APP,
    WORDPRESS;

    /**
     * 运行时需要在本机启动服务进程的类型（PHP、Python、Node.js、Go、WordPress）。
     */
    val requiresProcessExec: Boolean
        get() = this == PHP_APP || this == PYTHON_APP || this == NODEJS_APP || this == GO_APP || this == WORDPRESS

    companion object {
        /** 按存储的常量名查找；null 或未知名称返回 null。 */
        fun fromPersistedName(name: String?): AppType? = entries.firstOrNull { it.name == name }
    }
}
