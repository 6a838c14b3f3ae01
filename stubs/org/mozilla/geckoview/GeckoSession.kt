// Stand-in for GeckoView's GeckoSession (org.mozilla.geckoview), which no registry serves. Only the
// members the app's engine code calls. It renders no page and runs no script: loading an address puts it
// in the session's history and reports the load through the delegates (page start, location, back and
// forward state, progress, page stop); javascript: addresses run in the current page, which the
// stand-in doesn't have, so they change nothing.
package org.mozilla.geckoview

import android.content.Context
import android.net.Uri

open class GeckoSession {
    var navigationDelegate: NavigationDelegate? = null
    var progressDelegate: ProgressDelegate? = null
    var contentDelegate: ContentDelegate? = null
    var permissionDelegate: PermissionDelegate? = null
    var promptDelegate: PromptDelegate? = null
    var mediaSessionDelegate: MediaSession.Delegate? = null
    val webExtensionController = WebExtension.SessionController(this)

    var isOpen: Boolean = false
        private set
    private val history = mutableListOf<String>()
    private var index = -1

    fun open(runtime: GeckoRuntime) {
        isOpen = true
    }

    fun close() {
        isOpen = false
    }

    fun loadUri(uri: String) {
        check(isOpen) { "GeckoSession is not open" }
        if (uri.startsWith("javascript:", ignoreCase = true)) return
        while (history.size > index + 1) history.removeAt(history.size - 1)
        history += uri
        index = history.size - 1
        show()
    }

    fun reload() {
        if (index >= 0) show()
    }

    fun goBack() {
        if (index > 0) {
            index--
            show()
        }
    }

    fun goForward() {
        if (index < history.size - 1) {
            index++
            show()
        }
    }

    /**
     * Reports the whole load at once, in the same call as loadUri, reload, goBack or goForward,
     * always with progress 100 and success true. The real GeckoSession loads in the engine and
     * delivers these callbacks afterwards, with real progress values and the real outcome.
     */
    private fun show() {
        val uri = history[index]
        progressDelegate?.onPageStart(this, uri)
        navigationDelegate?.onLocationChange(this, uri)
        navigationDelegate?.onCanGoBack(this, index > 0)
        navigationDelegate?.onCanGoForward(this, index < history.size - 1)
        progressDelegate?.onProgressChange(this, 100)
        progressDelegate?.onPageStop(this, true)
    }

    interface NavigationDelegate {
        fun onLocationChange(session: GeckoSession, url: String?) {}
        fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) {}
        fun onCanGoForward(session: GeckoSession, canGoForward: Boolean) {}
        /** The page opens a new window; the answer is the (not yet opened) session that shows it. */
        fun onNewSession(session: GeckoSession, uri: String): GeckoResult<GeckoSession>? = null
    }

    interface ProgressDelegate {
        fun onPageStart(session: GeckoSession, url: String) {}
        fun onPageStop(session: GeckoSession, success: Boolean) {}
        fun onProgressChange(session: GeckoSession, progress: Int) {}
    }

    interface ContentDelegate {
        fun onTitleChange(session: GeckoSession, title: String?) {}
        fun onCloseRequest(session: GeckoSession) {}
        fun onFirstComposite(session: GeckoSession) {}
        /** A response the engine doesn't show, such as a download. */
        fun onExternalResponse(session: GeckoSession, response: WebResponse) {}
    }

    interface PermissionDelegate {
        interface Callback {
            fun grant()
            fun reject()
        }

        interface MediaCallback {
            fun grant(video: MediaSource?, audio: MediaSource?)
            fun reject()
        }

        class MediaSource(@JvmField val id: String, @JvmField val name: String?)

        class ContentPermission(@JvmField val uri: String?, @JvmField val permission: Int) {
            companion object {
                const val VALUE_PROMPT = 3
                const val VALUE_DENY = 2
                const val VALUE_ALLOW = 1
            }
        }

        fun onAndroidPermissionsRequest(session: GeckoSession, permissions: Array<out String>?, callback: Callback) {
            callback.reject()
        }

        fun onContentPermissionRequest(session: GeckoSession, perm: ContentPermission): GeckoResult<Int>? = null

        fun onMediaPermissionRequest(
            session: GeckoSession,
            uri: String,
            video: Array<out MediaSource>?,
            audio: Array<out MediaSource>?,
            callback: MediaCallback,
        ) {
            callback.reject()
        }

        companion object {
            const val PERMISSION_GEOLOCATION = 0
        }
    }

    interface PromptDelegate {
        /** The page's answer to a prompt; [value] is what was chosen, null when dismissed. */
        class PromptResponse internal constructor(val value: Any?)

        abstract class BasePrompt {
            fun dismiss(): PromptResponse = PromptResponse(null)
        }

        class FilePrompt(@JvmField val type: Int) : BasePrompt() {
            object Type {
                const val SINGLE = 1
                const val MULTIPLE = 2
            }

            fun confirm(context: Context, uri: Uri): PromptResponse = PromptResponse(arrayOf(uri))

            fun confirm(context: Context, uris: Array<Uri>): PromptResponse = PromptResponse(uris)
        }

        class DateTimePrompt(@JvmField val type: Int, @JvmField val defaultValue: String?) : BasePrompt() {
            object Type {
                const val DATE = 1
                const val MONTH = 2
                const val WEEK = 3
                const val TIME = 4
                const val DATETIME_LOCAL = 5
            }

            fun confirm(value: String): PromptResponse = PromptResponse(value)
        }

        /** The page's prompt(message, defaultValue). */
        class TextPrompt(@JvmField val title: String?, @JvmField val message: String?, @JvmField val defaultValue: String?) : BasePrompt() {
            fun confirm(text: String): PromptResponse = PromptResponse(text)
        }

        fun onTextPrompt(session: GeckoSession, prompt: TextPrompt): GeckoResult<PromptResponse>? = null

        fun onFilePrompt(session: GeckoSession, prompt: FilePrompt): GeckoResult<PromptResponse>? = null

        fun onDateTimePrompt(session: GeckoSession, prompt: DateTimePrompt): GeckoResult<PromptResponse>? = null
    }
}
