package com.brimevo.core.legal

/**
 * 许可素材清单（assets/legal/third_party_licenses.json）。
 * - libraries：第三方库
 * - runtimes：内嵌运行时
 * - licenseTexts：许可条款原文清单
 */
data class ThirdPartyLicenseCatalog(
    val projectLicense: ProjectLicense,
    val libraries: List<LicenseEntry>,
    val runtimes: List<LicenseEntry>,
    val licenseTexts: List<LicenseTextRef>,
)
