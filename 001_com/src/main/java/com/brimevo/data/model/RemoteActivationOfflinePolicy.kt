package com.brimevo.data.model

/**
 * 远程激活验证时无法连接服务器的处理方式
 */
enum class RemoteActivationOfflinePolicy {
    /** 使用上次验证成功的缓存结果 */
    ALLOW_CACHED
}
