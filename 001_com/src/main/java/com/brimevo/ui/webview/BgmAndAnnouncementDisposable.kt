/*
 * Bundles teardown for background music and announcements into one Compose dispose callback: it
 * releases the media notifier, then the player, then stops announcement network monitoring.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.DisposableEffectResult

import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.bgm.BgmMediaNotifier
import com.brimevo.core.bgm.BgmPlayer

/**
 * 释放 BGM 播放器、媒体通知并停止公告的网络监听
 */
class BgmAndAnnouncementDisposable(
    private val bgmNotifier: BgmMediaNotifier,
    private val bgmPlayer: BgmPlayer,
    private val announcement: AnnouncementManager
) : DisposableEffectResult {
    override fun dispose() {
        bgmNotifier.release()
        bgmPlayer.release()
        announcement.stopNetworkMonitoring()
    }
}
