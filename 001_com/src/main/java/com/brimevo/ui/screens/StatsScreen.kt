package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Android
import androidx.compose.material.icons.outlined.AvTimer
import androidx.compose.material.icons.outlined.NetworkCheck
import androidx.compose.material.icons.outlined.RocketLaunch
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Widgets
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.core.stats.AppStatsRepository
import com.brimevo.core.stats.AppUsageStats
import com.brimevo.core.stats.HealthStatus
import com.brimevo.core.stats.OverallStats
import com.brimevo.core.stats.StatsFormat
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaIconPlate
import com.brimevo.ui.design.WtaLoadingIndicator
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.navigation.checkAllApps
import com.brimevo.ui.navigation.checkAppUrl
import com.brimevo.ui.navigation.clearAndReloadStats
import com.brimevo.ui.navigation.loadOverallStats
import kotlinx.coroutines.launch

/**
 * 使用统计：汇总、搜索与排序后的各应用使用情况和最近一次网址健康检查。
 * 顶部栏可立即检测全部网址或（确认后）清除统计；点一行打开该应用，构建按钮打开构建。
 */
@Composable
fun StatsScreen(
    onBack: () -> Unit,
    onOpenApp: (WebApp) -> Unit = {},
    onBuildApp: (WebApp) -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val database = remember { AppDatabase.getInstance(context) }
    val statsRepository = remember { AppStatsRepository(database.appUsageStatsDao()) }
    val healthMonitor = remember { AppHealthMonitor(database.appUsageStatsDao()) }
    val appsFlow = remember { WebAppRepository(database.webAppDao()).allWebApps }
    val apps = appsFlow.collectAsState(initial = emptyList())
    val usage by statsRepository.allStats.collectAsState(initial = emptyList())
    val health by healthMonitor.latestRecords.collectAsState(initial = emptyMap())
    val overallStats = remember { mutableStateOf(OverallStats()) }
    val snackbarHostState = remember { SnackbarHostState() }
    var searchQuery by remember { mutableStateOf("") }
    var sortMode by remember { mutableStateOf(StatsSortMode.LAUNCHES) }
    var checking by remember { mutableStateOf(false) }
    var showClearDialog by remember { mutableStateOf(false) }

    // 统计行一变就重读汇总
    LaunchedEffect(usage) { loadOverallStats(overallStats, statsRepository) }

    val usageByApp = usage.associateBy { it.appId }
    val query = searchQuery.trim()
    val rows = apps.value
        .filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
        .sortedByDescending { app ->
            val stats = usageByApp[app.id]
            when (sortMode) {
                StatsSortMode.LAUNCHES -> stats?.launchCount?.toLong() ?: 0L
                StatsSortMode.TIME -> stats?.totalUsageTimeMs ?: 0L
                StatsSortMode.RECENT -> stats?.lastUsedAt ?: 0L
            }
        }

    WtaScreen(
        title = Strings.statsTitle,
        onBack = onBack,
        actions = {
            if (checking) {
                WtaLoadingIndicator(Modifier.padding(horizontal = 12.dp), size = 20.dp)
            } else {
                IconButton(
                    onClick = {
                        checking = true
                        scope.launch {
                            checkAllApps(healthMonitor, overallStats, statsRepository, apps)
                            checking = false
                        }
                    },
                    content = ComposableSingletonsStatsScreen.healthCheckNowIcon
                )
            }
            IconButton(onClick = { showClearDialog = true }, content = ComposableSingletonsStatsScreen.statsClearAllIcon)
        }
    ) { bottomPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = WtaSpacing.screenHorizontal,
                end = WtaSpacing.screenHorizontal,
                top = WtaSpacing.screenVertical,
                bottom = WtaSpacing.screenVertical + bottomPadding.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.contentGap)
        ) {
            item(key = "overview") { StatsOverview(overallStats.value) }
            item(key = "search") {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { searchQuery = it },
                    placeholder = { Text(Strings.statsSearchHint) },
                    leadingIcon = { Icon(Icons.Outlined.Search, null) },
                    trailingIcon = if (searchQuery.isNotEmpty()) {
                        { IconButton(onClick = { searchQuery = "" }, content = ComposableSingletonsStatsScreen.clearSearchIcon) }
                    } else null,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            item(key = "sort") {
                Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    StatsSortMode.entries.forEach { mode ->
                        FilterChip(
                            selected = sortMode == mode,
                            onClick = { sortMode = mode },
                            label = { Text(sortModeLabel(mode)) }
                        )
                    }
                }
            }
            item(key = "rankings", content = ComposableSingletonsStatsScreen.statsRankingsHeader)
            when {
                apps.value.isEmpty() -> item(key = "empty") { StatsHintText(Strings.statsNoData) }
                rows.isEmpty() -> item(key = "noMatch") { StatsHintText(Strings.statsNoMatch) }
            }
            items(rows, key = { it.id }) { app ->
                StatsAppRow(
                    app = app,
                    stats = usageByApp[app.id],
                    health = health[app.id],
                    onOpen = { onOpenApp(app) },
                    onBuild = { onBuildApp(app) },
                    onCheck = { scope.launch { checkAppUrl(healthMonitor, app) } }
                )
            }
            item(key = "healthHint", content = ComposableSingletonsStatsScreen.statsHealthCheckHintText)
            item(key = "bottom", content = ComposableSingletonsStatsScreen.bottomSpacer)
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    if (showClearDialog) {
        WtaAlertDialog(
            onDismissRequest = { showClearDialog = false },
            title = Strings.statsClearAll,
            message = Strings.statsClearConfirm,
            confirmButton = {
                TextButton(
                    onClick = {
                        showClearDialog = false
                        scope.launch {
                            clearAndReloadStats(statsRepository, overallStats)
                            snackbarHostState.showSnackbar(Strings.statsCleared)
                        }
                    },
                    content = ComposableSingletonsStatsScreen.confirmText
                )
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog = false }, content = ComposableSingletonsStatsScreen.cancelText)
            }
        )
    }
}

private fun sortModeLabel(mode: StatsSortMode): String = when (mode) {
    StatsSortMode.LAUNCHES -> Strings.statsSortLaunches
    StatsSortMode.TIME -> Strings.statsSortTime
    StatsSortMode.RECENT -> Strings.statsSortRecent
}

/** 汇总卡片：两行各两个数值。 */
@Composable
private fun StatsOverview(stats: OverallStats) {
    WtaCard(modifier = Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium)) {
            Row {
                StatTile(Icons.Outlined.RocketLaunch, Strings.statsTotalLaunches, stats.totalLaunches.toString())
                StatTile(Icons.Outlined.Schedule, Strings.statsTotalUsage, StatsFormat.formatDuration(stats.totalUsageMs))
            }
            Row {
                StatTile(Icons.Outlined.Widgets, Strings.statsActiveApps, stats.activeApps.toString())
                StatTile(Icons.Outlined.AvTimer, Strings.statsAvgSession, StatsFormat.formatDuration(stats.avgSessionMs))
            }
        }
    }
}

@Composable
private fun RowScope.StatTile(icon: ImageVector, label: String, value: String) {
    Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
        WtaIconPlate(Modifier.size(36.dp), containerColor = MaterialTheme.colorScheme.primaryContainer) {
            Icon(icon, null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
        }
        Spacer(Modifier.width(WtaSpacing.small))
        Column {
            Text(value, style = MaterialTheme.typography.titleMedium)
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
private fun StatsHintText(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(vertical = WtaSpacing.large),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

/** 一个应用的统计行：启动次数、使用时长、上次使用与最近一次健康检查。 */
@Composable
private fun StatsAppRow(
    app: WebApp,
    stats: AppUsageStats?,
    health: AppHealthRecord?,
    onOpen: () -> Unit,
    onBuild: () -> Unit,
    onCheck: () -> Unit,
) {
    WtaCard(onClick = onOpen, modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(app.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    "${Strings.statsLaunches}: ${stats?.launchCount ?: 0} · ${StatsFormat.formatDuration(stats?.totalUsageTimeMs ?: 0L)}",
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    StatsFormat.formatRelative(stats?.lastUsedAt ?: 0L),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                if (health != null) {
                    Text(
                        "${healthLabel(health.status)} · ${Strings.healthResponseTime} ${health.responseTimeMs} ms · " +
                            "${Strings.healthLastChecked} ${StatsFormat.formatRelative(health.timestamp)}",
                        style = MaterialTheme.typography.bodySmall,
                        color = healthColor(health.status)
                    )
                }
            }
            IconButton(onClick = onCheck) { Icon(Icons.Outlined.NetworkCheck, "${Strings.healthCheckNow} ${app.name}") }
            IconButton(onClick = onBuild) { Icon(Icons.Outlined.Android, "${Strings.buildDialogTitle} ${app.name}") }
        }
    }
}

internal fun healthLabel(status: HealthStatus): String = when (status) {
    HealthStatus.UNKNOWN -> Strings.healthUnknown
    HealthStatus.ONLINE -> Strings.healthOnline
    HealthStatus.SLOW -> Strings.healthSlow
    HealthStatus.OFFLINE -> Strings.healthOffline
}

/** 健康状态的颜色：在线绿、较慢琥珀、离线为错误色。 */
@Composable
internal fun healthColor(status: HealthStatus): Color = when (status) {
    HealthStatus.ONLINE -> Color(0xFF2E7D32)
    HealthStatus.SLOW -> Color(0xFFF9A825)
    HealthStatus.OFFLINE -> MaterialTheme.colorScheme.error
    HealthStatus.UNKNOWN -> MaterialTheme.colorScheme.onSurfaceVariant
}
