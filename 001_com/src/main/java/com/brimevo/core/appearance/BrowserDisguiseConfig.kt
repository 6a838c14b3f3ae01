package com.brimevo.core.appearance

/**
 * 浏览器伪装配置（WebApp.browserDisguiseConfig 列）。The data layer only stores it; its settings
 * come with the browser disguise card's job.
 */
class BrowserDisguiseConfig
