/*
 * A zero-argument function over four untyped values plus a Long, where classId decides both how
 * the values are cast and which call they reach.
 */
package com.brimevo.ui.webview

import android.content.Context
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.Announcement

private class WebViewActivityKtLambda56(
    private val classId: Int,
    private val longValue: Long,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : Function0<Any?> {
    /**
     * With 0 the values become a Context, an Announcement state, an AnnouncementManager and an
     * Announcement, and the Long goes fourth to webViewCallback0. Otherwise the first value must
     * be a ModalBottomSheetDialogWrapper, and its updateParameters receives the remaining three
     * values with the Long in third position.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> webViewCallback0(first as Context, second as MutableState<Announcement?>, third as AnnouncementManager, longValue, fourth as Announcement)
        else -> (first as ModalBottomSheetDialogWrapper).`updateParameters-9LQNqLg`(second as Function0<Unit>, third as ModalBottomSheetProperties, longValue, fourth as LayoutDirection)
    }
}
