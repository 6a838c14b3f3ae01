/*
 * Composable-style content that passes a captured BgmItem and Context, plus each call's Composer
 * and Int, to one of two targets.
 */
package com.brimevo.ui.components

import android.content.Context
import androidx.compose.runtime.Composer
import com.brimevo.data.model.BgmItem

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda67(
    private val item: BgmItem,
    private val context: Context,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Only classId 0 selects the first target, and any other value selects the second.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = when (classId) {
        0 -> `$r8$lambda$ELH7z4wet5J7eVq3ncFMTLIqnVc`(
            item,
            context,
            p1,
            p2
        )
        else -> `$r8$lambda$gEo5Arlekn6IBpzW8fdRwdJcqsE`(
            item,
            context,
            p1,
            p2
        )
    }
}
