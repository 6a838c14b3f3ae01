package com.brimevo.core.crypto

/**
 * 威胁信息
 * 描述安全威胁的详细信息
 *
 * Threat information
 * Details of security threats
 */
data class ThreatInfo(
    val type: String,           // 威胁类型 / Threat type
    val description: String,    // 威胁描述 / Threat description
    val level: Int              // 威胁等级 / Threat level
)
