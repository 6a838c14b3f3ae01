/*
 * Wraps one captured one-argument callback as a no-argument callback, and picks at call time which
 * top-level function in this package receives it. The classId set at construction selects one of
 * thirty targets. invoke passes the captured block through unchanged and returns whatever that
 * target returns.
 */
package com.brimevo.ui.screens

class StatsScreenLambda26(
    private val block: Function1<Any?, Any?>,
    private val classId: Int,
) : Function0<Any?> {
    /**
     * classId 0 through 28 each map to their own target; for example, 3 calls
     * selectPortraitOrientation(block), while 29, any larger value or any negative value falls
     * through to selectStatsSortByDuration.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> clearStatsSearch(block)
        1 -> clearAppModifierSearch(block)
        2 -> closeCreateAppDialog(block)
        3 -> selectPortraitOrientation(block)
        4 -> selectLandscapeOrientation(block)
        5 -> selectAutoOrientation(block)
        6 -> selectDesktopUserAgent(block)
        7 -> selectMobileUserAgent(block)
        8 -> selectDefaultUserAgent(block)
        9 -> clearCustomUserAgent(block)
        10 -> resetWebViewConfig(block)
        11 -> closeMultiWebSiteDialog(block)
        12 -> confirmMultiWebSiteDialog(block)
        13 -> selectMultiWebTabLayout(block)
        14 -> closePhpProjectPicker(block)
        15 -> selectPhpVersion(block)
        16 -> startLinuxInstall(block)
        17 -> cancelLinuxInstall(block)
        18 -> resetLinuxEnvironment(block)
        19 -> clearPermissionSelection(block)
        20 -> closePlayStoreExport(block)
        21 -> closePluginDetails(block)
        22 -> refreshPortList(block)
        23 -> installRuntimeDep(block)
        24 -> removeRuntimeDep(block)
        25 -> refreshRuntimeDeps(block)
        26 -> selectStatsSortByUsage(block)
        27 -> selectStatsSortByName(block)
        28 -> selectStatsSortByRecent(block)
        else -> selectStatsSortByDuration(block)
    }
}
