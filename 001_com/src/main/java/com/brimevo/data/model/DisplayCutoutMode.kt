package com.brimevo.data.model

/**
 * 刘海/挖孔屏模式
 */
enum class DisplayCutoutMode {
    /** 允许延伸到短边刘海区域 */
    SHORT_EDGES,
    /** 系统默认，使用安全区域 */
    DEFAULT,
    /** 不使用刘海区域（状态栏下方） */
    NEVER
}
