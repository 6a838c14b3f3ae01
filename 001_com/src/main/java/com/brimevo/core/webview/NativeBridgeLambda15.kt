/*
 * Runnable that holds five untyped slots and a classId choosing one of five actions: posting a
 * result to a WebView, pre-measuring text, updating media metadata, injecting a plugin script, or
 * showing an HTTP auth dialog. The typed constructors fix the classId and spread their arguments
 * over the slots in a permuted order. run casts each slot back to the type its action expects, so
 * a slot mismatch fails with a cast exception. Ids 0 and 3 have no typed constructor; they must be
 * built through the primary one with the slots laid out as run reads them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimevo.core.webview

import android.app.Activity
import android.os.Trace
import android.webkit.HttpAuthHandler
import android.webkit.WebView

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.currentSnapshot
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.brimevo.core.plugin.Plugin

import org.json.JSONObject

class NativeBridgeLambda15(
    private val receiver: Any?,
    private val text: String?,
    private val payload: Any?,
    private val detail: Any?,
    private val target: Any?,
    private val classId: Int,
) : Runnable {

    /**
     * Stores activity in receiver, host in text, handler in payload, realm in detail and view in
     * target, with classId 4. The else branch of run reads the slots back in the same pairing.
     */
    constructor(
        activity: Activity?,
        host: String?,
        realm: String?,
        view: WebView?,
        handler: HttpAuthHandler?,
    ) : this(activity, host, handler, realm, view, 4)

    /**
     * Stores style in receiver, density in payload, layoutDirection in detail and the resolver in
     * target, with classId 1. These match the casts at the top of branch 1.
     */
    constructor(
        style: TextStyle?,
        layoutDirection: LayoutDirection?,
        text: String?,
        density: Density?,
        fontFamilyResolver: FontFamily.Resolver?,
    ) : this(style, text, density, layoutDirection, fontFamilyResolver, 1)

    /**
     * Stores album in receiver, title in text, artworkUrl in payload, artist in detail and core in
     * target. Branch 2 therefore calls updateMetadata with title, artist, album, artworkUrl and
     * core, in that order.
     */
    constructor(
        title: String?,
        artist: String?,
        album: String?,
        artworkUrl: String?,
        core: MediaSessionCore?,
    ) : this(album, title, artworkUrl, artist, core, 2)

    /**
     * Any classId other than 0 to 3 falls through to the auth dialog, including the 4 set by the
     * first constructor.
     */
    override fun run(): Unit = when (classId) {
        0 -> (receiver as com.brimevo.core.webview.NativeBridge).postResultToWebView(
            text,
            payload as JSONObject?,
            detail as String?,
            target as WebView?,
        )
        1 -> {
            val style = receiver as TextStyle
            val layoutDirection = detail as LayoutDirection
            val density = payload as Density
            val fontFamilyResolver = target as FontFamily.Resolver
            // Warms the paragraph intrinsics inside a nested snapshot, off the main thread.
            Trace.beginSection("BackgroundTextMeasurement")
            try {
                // If the current snapshot is not a MutableSnapshot, the safe cast yields null and
                // error throws IllegalStateException before any measuring.
                val parent = currentSnapshot() as? MutableSnapshot
                val snapshot = parent?.takeNestedMutableSnapshot(null, null)
                    ?: error("Cannot create a mutable snapshot of an read-only snapshot")
                var applied = false
                try {
                    val previous = snapshot.makeCurrent()
                    try {
                        val resolvedStyle = resolveDefaults(style, layoutDirection)
                        AndroidParagraphIntrinsics(
                            text = text as String,
                            style = resolvedStyle,
                            spanStyles = emptyList(),
                            placeholders = emptyList(),
                            fontFamilyResolver = fontFamilyResolver,
                            density = density,
                        ).run {
                            // Only the side effect of reading these two properties is wanted; both
                            // values are discarded.
                            maxIntrinsicWidth
                            minIntrinsicWidth
                        }
                    } finally {
                        // The previous snapshot is restored even when measuring throws, so the
                        // nested snapshot never stays current on this thread.
                        Snapshot.restoreCurrent(previous)
                    }
                    // applied is set before apply, so the inner finally disposes the snapshot only
                    // when measuring itself failed. After a normal apply, the dispose below runs
                    // instead.
                    applied = true
                    snapshot.apply().check()
                } finally {
                    if (!applied) {
                        snapshot.dispose()
                    }
                }
                snapshot.dispose()
            } finally {
                Trace.endSection()
            }
        }
        2 -> MediaSessionCore.updateMetadata(
            text,
            detail as String?,
            receiver as String?,
            payload as String?,
            target as MediaSessionCore?,
        )
        3 -> (receiver as WebViewManager).injectPluginScript(
            text,
            payload as Activity?,
            detail as String?,
            target as Plugin?,
        )
        else -> ManagedWebViewClient.showHttpAuthDialog(
            receiver as Activity?,
            text,
            detail as String?,
            target as WebView?,
            payload as HttpAuthHandler?,
        )
    }
}
