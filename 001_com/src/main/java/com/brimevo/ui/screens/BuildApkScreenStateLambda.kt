/*
 * Turns one captured progress or report object into a no-argument lambda whose body is picked by
 * `$id`. Ids 0 to 14 each cast `$state` to one download, install, build, export or port type and
 * pass it to the matching helper, and any other id treats it as `PortManager.RangeStats`. Nothing
 * ties the id to the object's type at construction. A mismatched pair fails with
 * `ClassCastException` only when the lambda is invoked.
 */
package com.brimevo.ui.screens

import com.brimevo.core.adblock.DownloadProgress
import com.brimevo.core.download.DependencyDownloadEngine
import com.brimevo.core.engine.download.GeckoEngineDownloader
import com.brimevo.core.frontend.BuildState
import com.brimevo.core.linux.InstallProgress
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.WtaAppPortDiscovery
import com.brimevo.core.python.PythonDependencyManager

// Shared no-argument lambda; `$id` selects which screen's body runs on the captured state.
internal class BuildApkScreenStateLambda(private val `$state`: Any, private val `$id`: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (`$id`) {
        0 -> dependencyDownloadProgress(`$state` as DependencyDownloadEngine.State.Downloading)
        1 -> linuxInstallUiProgress(`$state` as InstallProgressUi)
        2 -> geckoDownloadProgress(`$state` as GeckoEngineDownloader)
        3 -> importingProgress(`$state` as BuildState.Importing)
        4 -> copyingProjectProgress(`$state` as BuildState.CopyingProject)
        5 -> installingDependenciesProgress(`$state` as BuildState.InstallingDependencies)
        6 -> buildingProjectProgress(`$state` as BuildState.BuildingProject)
        7 -> nodeDownloadProgress(`$state` as NodeDependencyManager.DownloadState.Downloading)
        8 -> pythonDownloadProgress(`$state` as PythonDependencyManager.DownloadState.Downloading)
        9 -> pythonPausedProgress(`$state` as PythonDependencyManager.DownloadState.Paused)
        10 -> hostsDownloadProgress(`$state` as DownloadProgress)
        11 -> linuxInstallProgress(`$state` as InstallProgress)
        // Id 12 names the market `InstallProgress` in full because the Linux `InstallProgress` is
        // imported under the same simple name.
        12 -> moduleInstallProgress(`$state` as com.brimevo.core.market.InstallProgress)
        13 -> exportProgress(`$state` as ExportState)
        14 -> portReportUsage(`$state` as WtaAppPortDiscovery.WtaAppPortReport)
        else -> rangeUsage(`$state` as PortManager.RangeStats)
    }
}
