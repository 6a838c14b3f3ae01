package com.brimevo.core.privacy

/**
 * 导出应用的隔离/指纹伪装配置（ApkExportConfig.isolationConfig）。The data layer only stores it
 * as part of the export config; its settings come with the isolation card's job.
 */
class IsolationConfig
