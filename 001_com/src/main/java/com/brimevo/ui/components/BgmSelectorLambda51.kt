/*
 * Supplies composable-style content, a Function2 taking a Composer and an Int, that forwards both
 * arguments with one captured MutableState<Any> to one of sixteen targets chosen by classId.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda51(
    private val classId: Int,
    private val state: MutableState<Any>
) : Function2<Composer, Int, Unit> {
    /**
     * Compose supplies the Composer and an Int of change flags on each call, and both are passed
     * on unchanged after the state. classId 0 to 14 have explicit targets, and any other value
     * uses the last one.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = when (classId) {
        0 -> `$r8$lambda$eLrwhmxZGVywWY6jtfHl84W28b8`(state, p1, p2)
        1 -> `$r8$lambda$t0f7NvhlvVNTxBLqiVnJisnZSxQ`(state, p1, p2)
        2 -> `$r8$lambda$U0HU0aywjL89hWkuWZiAVKQNIFU`(state, p1, p2)
        3 -> `$r8$lambda$eLMDRfd8kLOuRjL2dHCqx050rpM`(state, p1, p2)
        4 -> `$r8$lambda$ANRP3O3HrBXn_hDfZC6IuVlp3Tg`(state, p1, p2)
        5 -> `$r8$lambda$znAAgvR77ePUjiu9tv_E6pHCAAY`(state, p1, p2)
        6 -> `$r8$lambda$pq4Jqk9twctMgxltKMBUycZy_NQ`(state, p1, p2)
        7 -> `$r8$lambda$uSo9wOdJVd7lpbMArIDM_XwT4os`(state, p1, p2)
        8 -> `$r8$lambda$8tlOMoSwqLJIJDAnEI67Ugm9lpw`(state, p1, p2)
        9 -> `$r8$lambda$gzNqoQpdO4plzfcMw_tLeRPx678`(state, p1, p2)
        10 -> `$r8$lambda$Q1xwluGabUM3WpjWrm_LIPcvUzk`(state, p1, p2)
        11 -> `$r8$lambda$3W97dqOoM6jWpMrchbiIaFOwdHM`(state, p1, p2)
        12 -> `$r8$lambda$MNcIx18IuS8WyvyE8szLe1XJs_s`(state, p1, p2)
        13 -> `$r8$lambda$7dqAtSY6NvOvsFzO5HTc8cpxHyg`(state, p1, p2)
        14 -> `$r8$lambda$RT9Ej2d7gY1nTIfZGD27n7Iliww`(state, p1, p2)
        else -> `$r8$lambda$zamnjQrRz1vWMacOMRh6IzTdt1o`(state, p1, p2)
    }
}
