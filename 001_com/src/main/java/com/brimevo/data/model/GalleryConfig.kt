/*
 * Defines the stored settings of a gallery app: an ordered list of image and video items, plus
 * playback timing, looping, view mode, sort order and display options. Each item carries its own
 * path, kind, duration and optional thumbnail.
 */
package com.brimevo.data.model

/**
 * 多媒体画廊应用配置（AppType.GALLERY）
 */
data class GalleryConfig(
    /** 图片和视频，按 [GalleryItem.sortIndex] 排列 */
    val items: List<GalleryItem> = emptyList(),
    val playMode: GalleryPlayMode = GalleryPlayMode.SEQUENTIAL,
    /** 图片停留时间（秒） */
    val imageInterval: Int = 5,
    val loop: Boolean = true,
    val autoPlay: Boolean = false,
    /** 每轮循环后重新打乱顺序 */
    val shuffleOnLoop: Boolean = false,
    val defaultView: GalleryViewMode = GalleryViewMode.GRID,
    /** 网格列数 */
    val gridColumns: Int = 3,
    val sortOrder: GallerySortOrder = GallerySortOrder.CUSTOM,
    /** 背景色（十六进制） */
    val backgroundColor: String = "#000000",
    val showThumbnailBar: Boolean = true,
    val showMediaInfo: Boolean = false,
    val orientation: SplashOrientation = SplashOrientation.PORTRAIT,
    /** 视频是否播放声音 */
    val enableAudio: Boolean = true,
    /** 视频播完后自动下一项 */
    val videoAutoNext: Boolean = true,
    /** 记住上次浏览的位置 */
    val rememberPosition: Boolean = true
)

/**
 * 画廊中的一项
 */
data class GalleryItem(
    val id: String,
    /** 媒体文件路径 */
    val path: String,
    val type: GalleryItemType = GalleryItemType.IMAGE,
    val name: String = "",
    /** 视频时长（毫秒），图片为 0 */
    val duration: Long = 0,
    val sortIndex: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    /** 缩略图路径（视频的一帧）；null 时网格直接加载 [path] */
    val thumbnailPath: String? = null
)

/**
 * The kind of a GalleryItem, IMAGE by default; per the field doc, duration is only non-zero for
 * VIDEO.
 */
enum class GalleryItemType { IMAGE, VIDEO }

/** 播放顺序 */
enum class GalleryPlayMode { SEQUENTIAL, SHUFFLE }

/** 播放器总览的视图 */
enum class GalleryViewMode { GRID, LIST, TIMELINE }

/** 排序方式：自定义（[GalleryItem.sortIndex]）、名称、添加时间 */
enum class GallerySortOrder { CUSTOM, NAME, DATE }
