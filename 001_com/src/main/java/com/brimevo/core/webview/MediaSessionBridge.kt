package com.brimevo.core.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * 页面的媒体播放状态：[SCRIPT] 跟踪页面里的音视频元素，有一个在播放时报告 true，全部暂停或播完时
 * 报告 false，经 [JS_INTERFACE] 交给这里，在主线程上告诉 [setPlaybackActiveListener] 设的监听。
 */
class MediaSessionBridge {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: ((Boolean) -> Unit)? = null

    fun setPlaybackActiveListener(next: ((Boolean) -> Unit)?) {
        listener = next
    }

    @JavascriptInterface
    fun onPlaybackState(playing: Boolean) {
        mainHandler.post { listener?.invoke(playing) }
    }

    companion object {
        const val JS_INTERFACE = "WtaMediaSession"

        /** 每个页面只装一次；只在状态变化时报告 */
        const val SCRIPT = """
            (function(){
              if (window.__wtaMediaSession) return;
              window.__wtaMediaSession = true;
              var live = [], last = null;
              function update() {
                var playing = live.some(function(el) { return !el.paused && !el.ended; });
                if (playing === last) return;
                last = playing;
                try { window.WtaMediaSession.onPlaybackState(playing); } catch (e) {}
              }
              document.addEventListener('playing', function(e) {
                if (e.target && live.indexOf(e.target) < 0) live.push(e.target);
                update();
              }, true);
              ['pause', 'ended', 'emptied'].forEach(function(type) { document.addEventListener(type, update, true); });
            })();
        """
    }
}
