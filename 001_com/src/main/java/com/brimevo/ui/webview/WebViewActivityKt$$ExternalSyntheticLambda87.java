/*
 * Adapts a ValueCallback to one of two file-selection handlers chosen by $r8$classId, passing the
 * captured value and the received value cast to String.
 */
package com.brimevo.ui.webview;

import android.webkit.ValueCallback;

import androidx.compose.material3.TooltipKt$$ExternalSyntheticLambda7;
import androidx.compose.runtime.MutableState;

import com.brimevo.ui.codepreview.HtmlPreviewActivityKt;

public final /* synthetic */ class WebViewActivityKt$$ExternalSyntheticLambda87
/*
 * Wraps a single captured value (seed / state) as a synthetic SAM
 * adapter; $r8$classId selects the target.
 */
implements ValueCallback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ WebViewActivityKt$$ExternalSyntheticLambda87(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // 0 routes to the WebView file-chooser handler with the captured lambda; any other value
        // routes to the HTML preview handler with the captured MutableState.
        switch (this.$r8$classId) {
            case 0:
                WebViewActivityKt.onFileChosen((TooltipKt$$ExternalSyntheticLambda7) this.f$0, (String) obj);
                break;
            default:
                HtmlPreviewActivityKt.onPreviewFileSelected((MutableState) this.f$0, (String) obj);
                break;
        }
    }
}
