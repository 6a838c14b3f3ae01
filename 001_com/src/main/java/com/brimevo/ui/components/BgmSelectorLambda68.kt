/*
 * Composable-style content that forwards a BgmItem, a Context, a Modifier and a stored Int,
 * together with each call's Composer and Int, to one of two targets chosen by whether classId is
 * 0.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.data.model.BgmItem

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda68(
    private val item: BgmItem,
    private val context: Context,
    private val modifier: Modifier,
    private val changed: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit = when (classId) {
        // Two Int values travel side by side here. changed, fixed at construction, comes before p2
        // from the caller, and swapping them would still compile.
        0 -> `$r8$lambda$l229bRV5iuA1fzem0GlkOz0V2P8`(
            item,
            context,
            modifier,
            changed,
            p1,
            p2
        )
        else -> `$r8$lambda$cJSY3LwjVYdLxSklKjQoWMMnrQA`(
            item,
            context,
            modifier,
            changed,
            p1,
            p2
        )
    }
}
