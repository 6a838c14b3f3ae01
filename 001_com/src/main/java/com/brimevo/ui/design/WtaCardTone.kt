package com.brimevo.ui.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * 卡片的语义色调；具体颜色由 [WtaCard] 按当前主题解析。
 */
enum class WtaCardTone {
    /** 普通内容：表面色加细描边。 */
    Surface,

    /** 需要与背景拉开层次的内容。 */
    Elevated,

    /** 选中或强调。 */
    Highlighted,

    /** 错误或危险操作。 */
    Critical,
}

/**
 * 一个色调解析后的视觉：容器色、内容色、可选描边与阴影高度。
 */
@Immutable
data class WtaCardSpec(
    val container: Color,
    val content: Color,
    val border: BorderStroke?,
    val elevation: Dp,
)
