package com.brimevo.core.appearance

/**
 * 设备伪装配置（WebApp.deviceDisguiseConfig 列）。The data layer only stores it; its settings come
 * with the device disguise card's job.
 */
class DeviceDisguiseConfig
