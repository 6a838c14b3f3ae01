/*
 * Maps a fixed classId to one of seven MainActivity content functions, so a single two-argument
 * function object can serve as composable content that always captures the same activity. Each
 * call passes the Composer and the changed-flags Int straight through to the selected function.
 */
package com.brimevo.ui

import androidx.compose.runtime.Composer

class MainActivityContentLambda(
    val activity: MainActivity,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when(classId) {
        0 -> MainActivity.appContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
        1 -> MainActivity.screenContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
        2 -> MainActivity.scaffoldContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
        3 -> MainActivity.topBarContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
        4 -> MainActivity.bottomBarContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
        5 -> MainActivity.dialogContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
        else -> MainActivity.overlayContent(
            activity,
            p1 as Composer,
            p2 as Int
        )
    }
}
