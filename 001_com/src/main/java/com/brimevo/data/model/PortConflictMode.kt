package com.brimevo.data.model

/**
 * 本地服务端口已被占用时的处理方式
 */
enum class PortConflictMode {
    /** 结束占用端口的进程后启动（默认） */
    AUTO_KILL,
    /** 提示用户处理 */
    ALERT
}
