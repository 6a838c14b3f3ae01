/*
 * Defines the background-music settings stored as one JSON column: a playlist of tracks with their
 * tags, lyrics and cover, plus play mode, volume and player display switches. BgmTag maps each tag
 * to its label through Strings.
 */
package com.brimevo.data.model

import com.brimevo.core.i18n.Strings

/**
 * 背景音乐配置
 */
data class BgmConfig(
    /** 播放列表，按 [BgmItem.sortOrder] 排列 */
    val playlist: List<BgmItem> = emptyList(),
    val playMode: BgmPlayMode = BgmPlayMode.LOOP,
    /** 音量 0.0-1.0 */
    val volume: Float = 0.5f,
    val autoPlay: Boolean = true,
    /** 显示歌词 */
    val showLyrics: Boolean = false,
    /** 歌词样式；null 使用默认样式 */
    val lrcTheme: LrcTheme? = null,
    val showFloatingPlayer: Boolean = false,
    val showNotificationPlayer: Boolean = false
)

/**
 * 一首背景音乐
 */
data class BgmItem(
    val id: String = java.util.UUID.randomUUID().toString(),
    val name: String = "",
    /** 音频文件路径；内置音乐以 asset 路径表示 */
    val path: String = "",
    /** 封面图片路径 */
    val coverPath: String? = null,
    /** 是否为应用内置（asset）音乐 */
    val isAsset: Boolean = false,
    val tags: List<BgmTag> = emptyList(),
    /** 歌词；没有歌词时为 null */
    val lrcData: LrcData? = null,
    val sortOrder: Int = 0,
    /** 歌词文件（LRC）路径；没有时为 null */
    val lrcPath: String? = null
)

/** 播放模式 */
enum class BgmPlayMode { LOOP, SEQUENTIAL, SHUFFLE }

/**
 * 音乐标签；前面的标签是常用标签
 */
enum class BgmTag {
    /**
     * The declaration order is the order entries lists these tags in.
     */
    PURE_MUSIC, POP, ROCK, ELECTRONIC, CLASSICAL, JAZZ, FOLK, CHINESE_STYLE, ANIME, GAME,
    MOVIE, RELAXING, EXCITING, SAD, ROMANTIC, HEALING, STUDY, SLEEP, WORKOUT, OTHER;

    /** 当前语言的标签名 */
    val displayName: String
        get() = when (this) {
            // The when has no else branch, so a tag added without a label here fails to compile.
            PURE_MUSIC -> Strings.bgmTagPureMusic
            POP -> Strings.bgmTagPop
            ROCK -> Strings.bgmTagRock
            ELECTRONIC -> Strings.bgmTagElectronic
            CLASSICAL -> Strings.bgmTagClassical
            JAZZ -> Strings.bgmTagJazz
            FOLK -> Strings.bgmTagFolk
            CHINESE_STYLE -> Strings.bgmTagChineseStyle
            ANIME -> Strings.bgmTagAnime
            GAME -> Strings.bgmTagGame
            MOVIE -> Strings.bgmTagMovie
            RELAXING -> Strings.bgmTagRelaxing
            EXCITING -> Strings.bgmTagExciting
            SAD -> Strings.bgmTagSad
            ROMANTIC -> Strings.bgmTagRomantic
            HEALING -> Strings.bgmTagHealing
            STUDY -> Strings.bgmTagStudy
            SLEEP -> Strings.bgmTagSleep
            WORKOUT -> Strings.bgmTagWorkout
            OTHER -> Strings.bgmTagOther
        }
}
