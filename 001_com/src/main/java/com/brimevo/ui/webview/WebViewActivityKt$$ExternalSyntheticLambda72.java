/*
 * Packs an int selector and four captured objects into one object that can act as any of five
 * callback interfaces. Each callback casts the captured values to the types its target needs and
 * forwards them, plus any argument it receives, to one static method. Only onFailure reads
 * $r8$classId; the other callbacks ignore it, so the interface the instance is registered under
 * decides which target runs. The constructor must get the four objects in the order and types the
 * chosen callback casts them to, or a ClassCastException is thrown when the callback fires.
 */
package com.brimevo.ui.webview;

import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetDigitalCredentialController;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnFailureListener;
import com.brimevo.core.engine.GeckoViewEngine;
import com.brimevo.ui.components.WebSwipeRefreshLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.TranslationsController;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebExtensionController;

public final /* synthetic */ class WebViewActivityKt$$ExternalSyntheticLambda72
/*
 * Synthetic SAM adapter over four captured values; $r8$classId selects
 * the target of the shared OnFailureListener.
 */
implements GeckoResult.Consumer,
           GeckoResult.OnValueListener,
           OnFailureListener,
           androidx.core.os.CancellationSignal.OnCancelListener,
           SwipeRefreshLayout.OnRefreshListener {
    /**
     * Read only by onFailure: 1 picks the Play Services credential handler, and any other value
     * picks the digital credential controller.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Captured values are cast differently per callback; onCancel, for example, reads f$0 as the
     * View, f$1 as the controller, f$2 as the AnimationInfo and f$3 as the operation.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    public /* synthetic */ WebViewActivityKt$$ExternalSyntheticLambda72(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override // org.mozilla.geckoview.GeckoResult.Consumer
    public final void accept(Object obj) {
        // The delivered value is cast to Throwable and passed last, after the extension, its
        // controller, the counter and the Function0.
        GeckoViewEngine.Companion.onExtensionError((WebExtension) this.f$0, (WebExtensionController) this.f$1, (AtomicInteger) this.f$2, (Function0) this.f$3, (Throwable) obj);
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnValueListener
    public final GeckoResult onValue(Object obj) {
        // Returns the GeckoResult produced by the target, which gets the delivered Long after the
        // four captured values.
        return TranslationsController.SessionTranslation.$r8$lambda$2CWSldu0bR7aJptHwNdgefjAb9E((TranslationsController.SessionTranslation) this.f$0, (GeckoResult) this.f$1, (String) this.f$2, (String) this.f$3, (Long) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.$r8$classId) {
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$EEPRZu6PiJcReImfv141_6oqzqk((CredentialProviderPlayServicesImpl) this.f$0, (CancellationSignal) this.f$1, (Executor) this.f$2, (CredentialManagerCallback) this.f$3, exc);
                break;
            // Covers every selector other than 1, including 0.
            default:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$iQQ111WndOqJplgmKt5mtJ5jYgo((CredentialProviderGetDigitalCredentialController) this.f$0, (CancellationSignal) this.f$1, (Executor) this.f$2, (CredentialManagerCallback) this.f$3, exc);
                break;
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        DefaultSpecialEffectsController.AnimationInfo animationInfo = (DefaultSpecialEffectsController.AnimationInfo) this.f$2;
        SpecialEffectsController.FragmentStateManagerOperation fragmentStateManagerOperation = (SpecialEffectsController.FragmentStateManagerOperation) this.f$3;
        View view = (View) this.f$0;
        DefaultSpecialEffectsController defaultSpecialEffectsController = (DefaultSpecialEffectsController) this.f$1;
        // The animation is cleared and the container's transition on the view is ended before the
        // special effect is reported complete.
        view.clearAnimation();
        defaultSpecialEffectsController.getContainer().endViewTransition(view);
        animationInfo.completeSpecialEffect();
        // The message string is built only when FragmentManager logging is enabled at level 2.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + fragmentStateManagerOperation + " has been cancelled.");
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A refresh delivers no argument, so only the layout and the three captured MutableStates
        // are forwarded.
        WebViewActivityKt.onSwipeRefresh((WebSwipeRefreshLayout) this.f$0, (MutableState) this.f$1, (MutableState) this.f$2, (MutableState) this.f$3);
    }
}
