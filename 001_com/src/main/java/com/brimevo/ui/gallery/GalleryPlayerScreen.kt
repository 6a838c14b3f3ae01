package com.brimevo.ui.gallery

import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.GalleryPlayMode
import com.brimevo.data.model.GallerySortOrder
import com.brimevo.data.model.GalleryViewMode
import com.brimevo.ui.media.MediaVideoSurface
import com.brimevo.ui.screens.formatDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.text.DateFormat
import java.util.Date
import com.brimevo.ui.gallery.ComposableSingletonsGalleryPlayerScreenKt as Singletons

/** 播放顺序：按 [GalleryConfig.sortOrder] 排好，随机播放时再打乱 */
internal fun orderedGalleryItems(config: GalleryConfig): List<GalleryItem> {
    val sorted = when (config.sortOrder) {
        GallerySortOrder.CUSTOM -> config.items.sortedBy { it.sortIndex }
        GallerySortOrder.NAME -> config.items.sortedBy { it.name.lowercase() }
        GallerySortOrder.DATE -> config.items.sortedByDescending { it.createdAt }
    }
    return if (config.playMode == GalleryPlayMode.SHUFFLE) sorted.shuffled() else sorted
}

/** 视频播放出错：记下来并当作已处理，停在这一项（不当作播完而自动跳走） */
internal fun onMediaPlayerError(player: MediaPlayer, what: Int, extra: Int): Boolean {
    AppLogger.w("GalleryPlayer", "media player error what=$what extra=$extra")
    return true
}

/**
 * 图库播放器：横向翻页浏览图片和视频。点击切换控制条；控制条有返回、位置、总览（网格/列表/时间轴）、
 * 上一项/下一项、自动播放、缩略图栏和媒体信息。自动播放时图片停留 [GalleryConfig.imageInterval]
 * 秒后前进，视频播完后按 [GalleryConfig.videoAutoNext] 前进；到最后一项时按循环与每轮随机决定。
 */
@Composable
fun GalleryPlayerScreen(
    config: GalleryConfig,
    startIndex: Int,
    onBack: () -> Unit,
    onPageChanged: (Int) -> Unit = {}
) {
    val items = remember { mutableStateOf(orderedGalleryItems(config)) }
    val background = remember(config.backgroundColor) {
        runCatching { Color(android.graphics.Color.parseColor(config.backgroundColor)) }.getOrDefault(Color.Black)
    }
    if (items.value.isEmpty()) {
        Box(Modifier.fillMaxSize().background(background), contentAlignment = Alignment.Center) {
            Text(Strings.galleryEmpty, color = Color.White)
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).statusBarsPadding(), content = Singletons.lambda_1532007420)
        }
        return
    }
    val pagerState = rememberPagerState(initialPage = startIndex.coerceIn(0, items.value.size - 1)) { items.value.size }
    val currentIndex = remember { derivedStateOf { pagerState.currentPage } }
    val scope = rememberCoroutineScope()
    val showControls = remember { mutableStateOf(true) }
    val showGrid = remember { mutableStateOf(false) }
    val viewMode = remember { mutableStateOf(config.defaultView) }
    val isPlaying = remember { mutableStateOf(config.autoPlay) }
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    val isPrepared = remember { mutableStateOf(false) }
    val isFastForwarding = remember { mutableStateOf(false) }
    val current = items.value[currentIndex.value.coerceIn(0, items.value.size - 1)]

    LaunchedEffect(currentIndex.value) {
        isFastForwarding.value = false
        onPageChanged(currentIndex.value)
    }
    LaunchedEffect(currentIndex.value, isPlaying.value, items.value) {
        if (isPlaying.value && current.type == GalleryItemType.IMAGE) {
            delay(config.imageInterval * 1000L)
            galleryPlayerScreenAutoAdvance(config, pagerState, currentIndex, items)
        }
    }
    LaunchedEffect(isFastForwarding.value, isPrepared.value) {
        val mediaPlayer = player.value
        if (mediaPlayer != null && isPrepared.value) {
            runCatching { mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(if (isFastForwarding.value) 2f else 1f) }
        }
    }
    BackHandler(enabled = showGrid.value) { showGrid.value = false }
    val toggleControls = {
        isFastForwarding.value = false
        showControls.value = !showControls.value
    }

    Box(Modifier.fillMaxSize().background(background)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().pointerInput(showControls, GalleryPlayerControlsTapHandler(showControls)),
            key = { items.value[it].id }
        ) { page ->
            val item = items.value[page]
            when {
                item.type == GalleryItemType.VIDEO && page == currentIndex.value -> MediaVideoSurface(
                    path = item.path,
                    enableAudio = config.enableAudio,
                    loop = false,
                    autoPlay = true,
                    fillScreen = false,
                    player = player,
                    isPrepared = isPrepared,
                    modifier = Modifier.pointerInput(item.id, GalleryVideoPlayerTapHandler(player, isPrepared, isFastForwarding, toggleControls)),
                    errorListener = GalleryPlayerScreenKtExternalSyntheticLambda63(),
                    onCompletion = {
                        if (config.videoAutoNext) scope.launch { galleryPlayerScreenAutoAdvance(config, pagerState, currentIndex, items) }
                    }
                )
                else -> AsyncImage(
                    model = File(if (item.type == GalleryItemType.VIDEO) item.thumbnailPath ?: item.path else item.path),
                    contentDescription = item.name,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }

        AnimatedVisibility(isFastForwarding.value, Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(top = 64.dp), content = Singletons.lambda_1363312848)

        AnimatedVisibility(showControls.value, Modifier.align(Alignment.TopCenter)) {
            Row(
                Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)).statusBarsPadding().padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onBack, content = Singletons.lambda_1713246742)
                Text(current.name, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                Text("${currentIndex.value + 1} / ${items.value.size}", color = Color.White)
                IconButton(onClick = { showGrid.value = true }) { Icon(Icons.Filled.GridView, Strings.homeViewGrid, tint = Color.White) }
            }
        }

        AnimatedVisibility(showControls.value, Modifier.align(Alignment.BottomCenter)) {
            Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)).navigationBarsPadding().padding(8.dp)) {
                if (config.showMediaInfo) {
                    Text(
                        listOfNotNull(current.name, formatDuration(current.duration).takeIf { current.duration > 0 }).joinToString(" · "),
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { scope.launch { galleryPlayerScreenScrollPrevious(pagerState, currentIndex) } }, content = Singletons.lambda_1250862716)
                    if (current.type == GalleryItemType.VIDEO) {
                        IconButton(onClick = { seekBy(player, isPrepared, -10_000) }, content = Singletons.lambda_1111427641)
                    }
                    IconButton(onClick = {
                        isPlaying.value = !isPlaying.value
                        val mediaPlayer = player.value
                        if (current.type == GalleryItemType.VIDEO && mediaPlayer != null && isPrepared.value) {
                            if (mediaPlayer.isPlaying) mediaPlayer.pause() else mediaPlayer.start()
                        }
                    }) {
                        Icon(
                            if (isPlaying.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            if (isPlaying.value) Strings.galleryPlayerPause else Strings.galleryPlayerPlay,
                            tint = Color.White
                        )
                    }
                    if (current.type == GalleryItemType.VIDEO) {
                        IconButton(onClick = { seekBy(player, isPrepared, 10_000) }, content = Singletons.lambda_163327537)
                    }
                    IconButton(onClick = { scope.launch { galleryPlayerScreenScrollNext(pagerState, currentIndex) } }, content = Singletons.lambda_1241092155)
                }
                if (config.showThumbnailBar) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp), contentPadding = PaddingValues(horizontal = 4.dp)) {
                        itemsIndexed(items.value, key = { _, item -> item.id }) { index, item ->
                            AsyncImage(
                                model = File(item.thumbnailPath ?: item.path),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(4.dp))
                                    .then(if (index == currentIndex.value) Modifier.border(2.dp, Color.White, RoundedCornerShape(4.dp)) else Modifier)
                                    .clickable { scope.launch { galleryPlayerScreenScrollToPage(pagerState, index) } }
                            )
                        }
                    }
                }
            }
        }

        if (showGrid.value) {
            GalleryOverview(
                items = items.value,
                viewMode = viewMode,
                gridColumns = config.gridColumns,
                onItemClick = { index -> scope.launch { GalleryPlayerScrollToPage(pagerState, index, showGrid, items)(this) } },
                onClose = { showGrid.value = false }
            )
        }
    }
}

/** 当前视频前进或后退 [deltaMillis]，限定在 0 到时长之间 */
private fun seekBy(player: MutableState<MediaPlayer?>, isPrepared: MutableState<Boolean>, deltaMillis: Int) {
    val mediaPlayer = player.value ?: return
    if (isPrepared.value) mediaPlayer.seekTo((mediaPlayer.currentPosition + deltaMillis).coerceIn(0, mediaPlayer.duration))
}

/** 总览：网格、列表或按日期分组的时间轴，点击一项回到播放器的那一页 */
@Composable
private fun GalleryOverview(
    items: List<GalleryItem>,
    viewMode: MutableState<GalleryViewMode>,
    gridColumns: Int,
    onItemClick: (Int) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.statusBarsPadding()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.back) }
                Text(Strings.galleryItemCount.replace("%s", items.size.toString()), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                com.brimevo.ui.design.WtaSegmentedRow(
                    listOf(Strings.homeViewGrid, Strings.homeViewList, Strings.time),
                    GalleryViewMode.entries.indexOf(viewMode.value),
                    { viewMode.value = GalleryViewMode.entries[it] },
                    Modifier.padding(end = 8.dp).width(240.dp)
                )
            }
            when (viewMode.value) {
                GalleryViewMode.GRID -> LazyVerticalGrid(
                    GridCells.Fixed(gridColumns.coerceAtLeast(1)),
                    contentPadding = PaddingValues(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    val content = GalleryGridItemContent(items, onItemClick, context)
                    itemsIndexed(items, key = { _, item -> item.id }) { index, _ -> content(this, index) }
                }
                GalleryViewMode.LIST -> LazyColumn {
                    val content = GalleryListItemContent(items, onItemClick)
                    items(items.size, key = GalleryListKeyLambda({ _, item -> item.id }, items), contentType = GalleryListContentTypeLambda(items)) { index ->
                        content(this, index)
                    }
                }
                GalleryViewMode.TIMELINE -> LazyColumn {
                    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
                    items.withIndex().groupBy { dateFormat.format(Date(it.value.createdAt)) }.forEach { (date, group) ->
                        item(key = "date_$date") {
                            Text(date, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
                        }
                        items(group.size, key = GalleryTimelineKeyLookup({ _, indexed -> indexed.value.id }, group), contentType = GalleryTimelineContentTypeLookup(group)) { position ->
                            GalleryTimelineItemContent(this, position, group, onItemClick)
                        }
                    }
                }
            }
        }
    }
}

/** 总览列表与时间轴的一行：缩略图、名称、类型与时长 */
@Composable
fun GalleryOverviewRow(item: GalleryItem, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(56.dp).clip(RoundedCornerShape(6.dp))) {
            AsyncImage(File(item.thumbnailPath ?: item.path), item.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            if (item.type == GalleryItemType.VIDEO) {
                Icon(Icons.Filled.PlayCircle, null, Modifier.size(20.dp).align(Alignment.Center), tint = Color.White)
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            Text(
                if (item.type == GalleryItemType.VIDEO) "${Strings.video} · ${formatDuration(item.duration)}" else Strings.image,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
