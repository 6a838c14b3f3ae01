package com.brimevo.core.engine

import android.content.DialogInterface
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ListView
import com.brimevo.core.webview.WebViewManagerClient
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/**
 * Click listener shared by the choice list dialog (kind 0) and the HTTP auth dialog (other kinds);
 * the captured values are cast back to the types the chosen handler expects.
 */
class DialogActionClickListener(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Serializable,
    @JvmField val fifth: Any,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    /**
     * The List and GeckoResult casts are unchecked because of type erasure, so a wrong element
     * type fails only later, when used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Kind 0 expects choices, prompt, list view, a BooleanRef and the result; other kinds
        // expect layout, web view, two Strings and the auth handler.
        when (kind) {
            0 -> GeckoViewEngine.onChoiceListConfirm(
                first as List<GeckoSession.PromptDelegate.ChoicePrompt.Choice>,
                second as GeckoSession.PromptDelegate.ChoicePrompt, third as ListView, fourth as Ref.BooleanRef,
                fifth as GeckoResult<GeckoSession.PromptDelegate.PromptResponse>, dialog, which
            )
            else -> WebViewManagerClient.onHttpAuthConfirm(
                first as LinearLayout,
                second as WebView, third as String, fourth as String, fifth as HttpAuthHandler, dialog, which
            )
        }
    }
}
