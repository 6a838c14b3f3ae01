package com.brimevo.ui.shell

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.backup.toRestoredWebApp
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.shell.GalleryShellConfig
import com.brimevo.core.shell.GalleryShellItem
import com.brimevo.core.shell.ShellConfig
import com.brimevo.ui.gallery.GalleryPlayerActivity
import com.brimevo.ui.gallery.orderedGalleryItems
import com.brimevo.ui.shared.ZoomableState
import com.brimevo.ui.shared.galleryAutoAdvanceTarget
import com.brimevo.util.BoundedBitmaps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 打包的图片（或图集项的缩略图；绝对路径是设备上的文件），按有限尺寸解码；读不出时为 null */
private suspend fun loadGalleryBitmap(decryptor: AssetDecryptor, path: String): Bitmap? = withContext(Dispatchers.IO) {
    runCatching { BoundedBitmaps.decodeBoundedBitmapBytes(java.io.File(path).takeIf { it.isAbsolute }?.readBytes() ?: decryptor.loadAsset(path)) }.getOrNull()
}

/** 播放顺序：预览的 [orderedGalleryItems]（按排序方式，随机播放时打乱）用在配置还原成的图集上 */
private fun orderedShellGalleryItems(config: GalleryShellConfig): List<GalleryShellItem> {
    val restored = ShellConfig(appType = "GALLERY", galleryConfig = config).toRestoredWebApp().galleryConfig ?: return config.items
    return orderedGalleryItems(restored).map { ordered -> config.items[restored.items.indexOfFirst { it === ordered }] }
}

/**
 * 图集应用：宫格或列表（按配置）浏览打包的图片与视频，点开后左右翻看；图片双击放大、放大后拖动，
 * 视频可快退快进。自动播放时图片停留设定的秒数、视频放完后翻到下一项，循环时回到开头。顺序按配置的
 * 排序与播放方式；开启“记住播放位置”时，看过的应用打开时回到上次看到的那一项（同预览的播放器）。
 */
@Composable
fun ShellGallery(config: GalleryShellConfig, onExit: () -> Unit) {
    val context = LocalContext.current
    val decryptor = remember { AssetDecryptor(context) }
    val items = remember { mutableStateOf(orderedShellGalleryItems(config)) }
    val positions = remember { context.getSharedPreferences(GalleryPlayerActivity.PREFS, Context.MODE_PRIVATE) }
    val positionKey = "position_$SHELL_APP_ID"
    val openIndex = remember {
        mutableStateOf(positions.getInt(positionKey, -1).takeIf { config.rememberPosition && it in items.value.indices })
    }
    val background = shellColor(config.backgroundColor)
    val opened = openIndex.value
    if (opened != null) {
        ShellGalleryViewer(config, items, opened, decryptor, background, onPageChanged = { page ->
            if (config.rememberPosition) positions.edit().putInt(positionKey, page).apply()
        }) { openIndex.value = null }
        return
    }
    val list = items.value
    val onItemClick: (Int) -> Unit = { openIndex.value = it }
    Column(Modifier.fillMaxSize().background(background).systemBarsPadding()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onExit, content = `ComposableSingletons$ShellGalleryKt`.backIcon)
            Text("${list.size}", color = Color.White, style = MaterialTheme.typography.titleMedium)
        }
        if (config.defaultView == "LIST") {
            LazyColumn(Modifier.fillMaxSize()) {
                items(
                    count = list.size,
                    key = ShellGalleryListKeyLambda({ _, item -> item.id }, list),
                    contentType = ShellGalleryListNullLambda(list)
                ) { index -> GalleryListRow(list[index], index, onItemClick, decryptor) }
            }
        } else {
            LazyVerticalGrid(
                GridCells.Fixed(config.gridColumns.coerceIn(1, 6)),
                Modifier.fillMaxSize().padding(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                items(
                    count = list.size,
                    key = ShellGalleryGridKeyLambda({ _, item -> item.id }, list),
                    span = ShellGalleryGridSpanLambda({ _, _, _ -> androidx.compose.foundation.lazy.grid.GridItemSpan(1) }, list),
                    contentType = ShellGalleryGridNullLambda(list)
                ) { index -> GalleryGridCell(list[index], index, onItemClick, decryptor) }
            }
        }
    }
}

/** 宫格里的一格：缩略图，视频叠一个播放图标 */
@Composable
private fun GalleryGridCell(item: GalleryShellItem, index: Int, onItemClick: (Int) -> Unit, decryptor: AssetDecryptor) {
    Box(Modifier.aspectRatio(1f).clip(RoundedCornerShape(4.dp)).clickable { onItemClick(index) }) {
        ShellThumbnailCell(item, decryptor)
        if (item.type == "VIDEO") {
            Icon(
                Icons.Filled.PlayCircle, contentDescription = null,
                modifier = Modifier.size(24.dp).align(Alignment.Center), tint = Color.White.copy(alpha = 0.8f)
            )
        }
    }
}

/** 列表里的一行：缩略图和名称（没有名称时是 "Media"） */
@Composable
private fun GalleryListRow(item: GalleryShellItem, index: Int, onItemClick: (Int) -> Unit, decryptor: AssetDecryptor) {
    Row(
        Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(56.dp)) { ShellThumbnailCell(item, decryptor) }
        Spacer(Modifier.width(12.dp))
        Text(
            item.name.ifBlank { "Media" }, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium,
            color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis
        )
    }
}

/** 一项的缩略图：打包了缩略图时用它，图片项用图片本身，视频没有缩略图时是深色底 */
@Composable
fun ShellThumbnailCell(item: GalleryShellItem, assetDecryptor: AssetDecryptor) {
    val path = item.thumbnailPath ?: item.assetPath.takeIf { item.type != "VIDEO" }
    val bitmap = produceState<Bitmap?>(null, path) { value = path?.let { loadGalleryBitmap(assetDecryptor, it) } }
    Box(Modifier.fillMaxSize().background(Color.DarkGray)) {
        bitmap.value?.let { Image(it.asImageBitmap(), contentDescription = item.name, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize()) }
    }
}

/** 全屏翻看：点一下显示或隐藏控件（返回、上一项、下一项、缩略图条、视频快退快进） */
@Composable
private fun ShellGalleryViewer(
    config: GalleryShellConfig,
    items: androidx.compose.runtime.MutableState<List<GalleryShellItem>>,
    startIndex: Int,
    decryptor: AssetDecryptor,
    background: Color,
    onPageChanged: (Int) -> Unit,
    onClose: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val list = items.value
    val pager = rememberPagerState(initialPage = startIndex) { list.size }
    val controlsVisible = remember { mutableStateOf(true) }
    val zoomed = remember { mutableStateOf(false) }
    val player = remember { mutableStateOf<MediaPlayer?>(null) }
    BackHandler(onBack = onClose)
    LaunchedEffect(pager.currentPage) { onPageChanged(pager.currentPage) }

    val advance: () -> Unit = {
        galleryAutoAdvanceTarget(pager.currentPage, list.size, config.loop, config.shuffleOnLoop)?.let { target ->
            if (target.reshuffle) items.value = items.value.shuffled()
            scope.launch { pager.animateScrollToPage(target.targetIndex) }
        }
    }
    val current = list.getOrNull(pager.currentPage)
    if (config.autoPlay && current != null && current.type != "VIDEO") {
        LaunchedEffect(pager.currentPage, list) {
            delay(config.imageInterval.coerceAtLeast(1) * 1000L)
            advance()
        }
    }

    Box(Modifier.fillMaxSize().background(background)) {
        HorizontalPager(pager, Modifier.fillMaxSize(), userScrollEnabled = !zoomed.value, key = { list[it].id }) { page ->
            val item = list[page]
            val onTap = { controlsVisible.value = !controlsVisible.value }
            if (item.type == "VIDEO") {
                if (page == pager.currentPage) {
                    ShellVideoPlayer(
                        item.assetPath, loop = false, audio = config.enableAudio, autoPlay = true, fill = false,
                        onCompletion = { if (config.videoAutoNext) advance() },
                        onPlayer = { player.value = it }
                    )
                }
            } else {
                GalleryImagePage(item, decryptor, onTap) { if (page == pager.currentPage) zoomed.value = it }
            }
        }
        if (controlsVisible.value) {
            Row(Modifier.fillMaxWidth().systemBarsPadding().background(Color.Black.copy(alpha = 0.4f)), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose, content = `ComposableSingletons$ShellGalleryKt`.viewerBackIcon)
                Text(
                    buildString {
                        append("${pager.currentPage + 1} / ${list.size}")
                        if (config.showMediaInfo && current != null && current.name.isNotBlank()) append("  ${current.name}")
                    },
                    color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
            }
            IconButton(
                onClick = { scope.launch { pager.animateScrollToPage((pager.currentPage - 1).coerceAtLeast(0)) } },
                modifier = Modifier.align(Alignment.CenterStart),
                content = `ComposableSingletons$ShellGalleryKt`.previousIcon
            )
            IconButton(
                onClick = { scope.launch { pager.animateScrollToPage((pager.currentPage + 1).coerceAtMost(list.size - 1)) } },
                modifier = Modifier.align(Alignment.CenterEnd),
                content = `ComposableSingletons$ShellGalleryKt`.nextIcon
            )
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().systemBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
                if (current?.type == "VIDEO") {
                    Row {
                        IconButton(onClick = { player.value?.let { it.seekTo((it.currentPosition - 10_000).coerceAtLeast(0)) } }, content = `ComposableSingletons$ShellGalleryKt`.seekBackIcon)
                        IconButton(onClick = { player.value?.let { it.seekTo(it.currentPosition + 10_000) } }, content = `ComposableSingletons$ShellGalleryKt`.seekForwardIcon)
                    }
                }
                if (config.showThumbnailBar) {
                    LazyRow(Modifier.fillMaxWidth().height(64.dp).padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(count = list.size) { index ->
                            Box(
                                Modifier.size(56.dp).clip(RoundedCornerShape(4.dp))
                                    .border(2.dp, if (index == pager.currentPage) Color.White else Color.Transparent, RoundedCornerShape(4.dp))
                                    .clickable { scope.launch { pager.animateScrollToPage(index) } }
                            ) { ShellThumbnailCell(list[index], decryptor) }
                        }
                    }
                }
            }
        }
    }
}

/** 一张图片：适应屏幕显示，双击以点到的位置放大或复原，放大后拖动查看 */
@Composable
private fun GalleryImagePage(item: GalleryShellItem, decryptor: AssetDecryptor, onTap: () -> Unit, onZoomChanged: (Boolean) -> Unit) {
    val bitmap by produceState<Bitmap?>(null, item.assetPath) { value = loadGalleryBitmap(decryptor, item.assetPath) }
    val zoom = remember { ZoomableState() }
    LaunchedEffect(zoom.isZoomed) { onZoomChanged(zoom.isZoomed) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val viewport = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
        val bmp = bitmap ?: return@BoxWithConstraints
        LaunchedEffect(bmp, viewport) { ShellGalleryImageLayoutTask(zoom, viewport, bmp)(this) }
        Image(
            bmp.asImageBitmap(),
            contentDescription = item.name,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize()
                .pointerInput(zoom, ShellGalleryImageTapHandler(zoom))
                .pointerInput(Unit) { detectTapGestures(onTap = { onTap() }) }
                .pointerInput(zoom.isZoomed) {
                    if (zoom.isZoomed) detectDragGestures { change, drag -> change.consume(); zoom.panBy(drag) }
                }
                .graphicsLayer {
                    scaleX = zoom.scale
                    scaleY = zoom.scale
                    translationX = zoom.offset.x
                    translationY = zoom.offset.y
                }
        )
    }
}
