/*
 * Models a song's lyrics as timed lines with optional translations, the style used to show them,
 * and a record of a task that generates lyrics for an audio file. LrcAnimationType and LrcPosition
 * look up their labels in Strings on every read of displayName, so a label always follows the
 * current language and nothing is cached. LrcTask holds its progress in LrcTaskStatus, and its
 * errorMessage, lineCount and completedAt describe the outcome.
 */
package com.brimevo.data.model

import com.brimevo.core.i18n.Strings

/**
 * 一首歌的歌词（LRC）
 */
data class LrcData(
    val title: String = "",
    val artist: String = "",
    /** 按时间排列的歌词行 */
    val lines: List<LrcLine> = emptyList()
)

/**
 * 一行歌词
 */
data class LrcLine(
    /** 开始时间（毫秒） */
    val timeMs: Long,
    val text: String,
    /** 翻译；没有时为 null */
    val translation: String? = null
)

/**
 * 歌词显示样式
 */
data class LrcTheme(
    val id: String = "default",
    val name: String = "",
    /** 字体；空为系统字体 */
    val fontFamily: String = "",
    /** 字号（sp） */
    val fontSize: Float = 16f,
    /** 文字颜色（十六进制） */
    val textColor: String = "#FFFFFF",
    /** 当前行颜色（十六进制） */
    val highlightColor: String = "#FFD700",
    /** 背景色（十六进制） */
    val backgroundColor: String = "#80000000",
    /** 描边颜色（十六进制） */
    val strokeColor: String = "#000000",
    /** 描边宽度，0 表示不描边 */
    val strokeWidth: Float = 0f,
    val shadowEnabled: Boolean = true,
    val animationType: LrcAnimationType = LrcAnimationType.FADE,
    val position: LrcPosition = LrcPosition.BOTTOM,
    val showTranslation: Boolean = true
)

/** 歌词切换动画 */
enum class LrcAnimationType {
    /**
     * displayName's when has no else branch, so adding a constant here stops the build until it
     * also gets a label.
     */
    NONE, FADE, SLIDE_UP, SLIDE_LEFT, SCALE, TYPEWRITER, KARAOKE;

    /** 当前语言的名称 */
    val displayName: String
        get() = when (this) {
            // Each branch reads Strings at call time, so a language switch changes the result on
            // the next read.
            NONE -> Strings.lrcAnimNone
            FADE -> Strings.lrcAnimFade
            SLIDE_UP -> Strings.lrcAnimSlideUp
            SLIDE_LEFT -> Strings.lrcAnimSlideLeft
            SCALE -> Strings.lrcAnimScale
            TYPEWRITER -> Strings.lrcAnimTypewriter
            KARAOKE -> Strings.lrcAnimKaraoke
        }
}

/** 歌词显示位置 */
enum class LrcPosition {
    /**
     * Same rule as the animation enum: displayName's when covers each constant, so a new position
     * needs a label.
     */
    TOP, CENTER, BOTTOM;

    /** 当前语言的名称 */
    val displayName: String
        get() = when (this) {
            // Read from Strings on each access rather than stored.
            TOP -> Strings.lrcPosTop
            CENTER -> Strings.lrcPosCenter
            BOTTOM -> Strings.lrcPosBottom
        }
}

/**
 * AI 生成歌词的任务
 *
 * @property bgmPath 音频路径，歌词写在它旁边
 * @property errorMessage 失败原因；未失败时为 null
 * @property lineCount 生成的歌词行数
 */
data class LrcTask(
    val id: String,
    val bgmPath: String = "",
    val bgmName: String = "",
    val status: LrcTaskStatus = LrcTaskStatus.PENDING,
    val errorMessage: String? = null,
    val lineCount: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null
)

/**
 * A new LrcTask starts as PENDING by default.
 */
enum class LrcTaskStatus { PENDING, PROCESSING, COMPLETED, FAILED }
