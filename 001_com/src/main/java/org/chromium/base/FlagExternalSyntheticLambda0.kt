/*
 * Runs one of many small deferred actions as a Runnable. The constructor stores a target object
 * and an integer id, and run() switches on the id, casts the target to the type that branch
 * expects and acts on it. The caller must pair each id with a target of the matching type, or the
 * cast throws ClassCastException. Branches cover Compose content capture and accessibility, text
 * input, process lifecycle, emoji font loading, side sheet settling and EGL teardown. The only
 * state held here is the two immutable fields; every side effect lands on the target or on the
 * objects it reaches.
 */
package org.chromium.base

import android.graphics.Typeface
import android.opengl.EGL14
import android.opengl.EGLContext
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.`ComponentActivity$ReportFullyDrawnExecutorApi16Impl`
import androidx.activity.ComponentDialog
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.contentcapture.ContentCaptureEvent
import androidx.compose.ui.contentcapture.ContentCaptureEventType
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.IndirectPointerNavigationGestureDetector
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.text.input.`TextInputServiceAndroid$TextInputCommand`
import androidx.core.graphics.TypefaceCompat
import androidx.core.view.inputmethod.`InputConnectionCompat$$ExternalSyntheticLambda0`
import androidx.core.view.insets.SystemBarStateMonitor
import androidx.emoji2.text.`FontRequestEmojiCompatConfig$FontRequestMetadataLoader`
import androidx.lifecycle.AtomicReference
import androidx.lifecycle.`Lifecycle$Event`
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.`RoomDatabase$$ExternalSyntheticLambda3`
import androidx.transition.GhostViewPlatform
import com.google.android.datatransport.runtime.`TransportImpl$$ExternalSyntheticLambda0`
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.motion.MaterialBackHandler
import com.google.android.material.motion.`MaterialBackOrchestrator$Api33BackCallbackDelegate`
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.google.android.material.textfield.DropdownMenuEndIconDelegate
import com.google.firebase.installations.FirebaseInstallations
import com.brimevo.core.notification.NotificationPollingService
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.util.DownloadSavePrompter
import javax.microedition.khronos.egl.EGL10
import kotlin.UnsignedKt
import org.bouncycastle.operator.jcajce.`JcaContentSignerBuilder$1`
import org.chromium.net.impl.CronetUrlRequest
import org.chromium.net.impl.JavaUploadDataSinkBase
import org.mozilla.gecko.util.XPCOMEventTarget
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsMediaPeriod
import org.webrtc.EglBase
import org.webrtc.`EglBase10Impl$EglConnection`
import org.webrtc.`EglBase14Impl$EglConnection`
import org.webrtc.SurfaceTextureHelper
import org.webrtc.`SurfaceTextureHelper$$ExternalSyntheticLambda0`
import org.webrtc.TextureBufferImpl
import org.webrtc.`TextureBufferImpl$2`
import org.webrtc.YuvConverter

/**
 * The first constructor argument is the target passed to the chosen branch, and the second selects
 * the branch. Ids 0 to 28 have their own cases, and any other value falls to the default case.
 */
public final class `Flag$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: Any?,
    @JvmField val `$r8$classId`: Int
) :
    Runnable {

    // Wraps the callback of a TextureBufferImpl; always dispatched through the default branch.
    constructor(impl: TextureBufferImpl, o: `TextureBufferImpl$2`) : this(o, 29)

    override fun run() {
        when (`$r8$classId`) {
        0 -> Flag.`$r8$lambda$m8qekQWcpHHvNa_xKvA9D9lwatI`(`f$0` as HashMap<*, *>?)
        1 -> (`f$0` as ComponentActivity).invalidateMenu()
        2 -> {
          val reportFullyDrawnExecutorApi16Impl = `f$0` as `ComponentActivity$ReportFullyDrawnExecutorApi16Impl`
          // The pending runnable runs once and is then cleared, so a second dispatch finds null
          // and does nothing.
          val mRunnable = reportFullyDrawnExecutorApi16Impl.mRunnable
          if (mRunnable != null) {
            mRunnable.run()
            reportFullyDrawnExecutorApi16Impl.mRunnable = null
          }
        }
        3 -> ComponentDialog.`$r8$lambda$qrzmfDOyDuplJFtpJLozn3P9EZI`(`f$0` as ComponentDialog)
        4 -> (`f$0` as AndroidTextContextMenuToolbarProvider).actionMode?.finish()
        5 -> RippleHostView.`$r8$lambda$1_ekBTR8n6pqldXkOecN8lq5XRQ`(`f$0` as RippleHostView)
        6 -> {
            val manager = `f$0` as AndroidContentCaptureManager
            val view = manager.view

            // When capture is disabled, the whole check is skipped, and neither the buffered
            // events nor the checking flag are touched.
            if (manager.`isEnabled$ui`()) {
                Trace.beginSection("ContentCapture:changeChecker")

                try {
                    view.measureAndLayout(true)
                    val previousSemanticsNodes = manager.previousSemanticsNodes
                    val keys = previousSemanticsNodes.keys
                    val metadata = previousSemanticsNodes.metadata
                    // The metadata holds one long per group of eight slots. For a metadata array
                    // of size 4, lastGroup is 2 and groups 0 to 2 are scanned. A size of 1 gives
                    // -1, so the scan is skipped and only the appear and property steps run.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0

                        while (true) {
                            var slots = metadata[group]
                            // Skip groups of eight slots that hold no full entry
                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Worked example with lastGroup 2: group 0 gives inv(-2) = 1,
                                // which shifts to 0, so 8 slots are read. Group 2 gives inv(0) =
                                // -1, which shifts to 1, so 7 slots are read.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)

                                for (slot in 0 until slotCount) {
                                    // A low byte below 128 has its high bit clear, which marks an
                                    // occupied slot. The shift on each pass brings the next slot's
                                    // byte into the low position.
                                    if ((0xFFL and slots) < 128L) {
                                        // Slot indices are the group index times eight plus the
                                        // slot, so group 2, slot 3 reads key 19.
                                        val id = keys[(group shl 3) + slot]
                                        // A node that was in the previous snapshot but is absent
                                        // now is buffered as VIEW_DISAPPEAR with the current
                                        // snapshot timestamp. trySend signals the bounds channel
                                        // without suspending.
                                        if (!manager.`getCurrentSemanticsNodes$ui`().containsKey(id)) {
                                            manager.bufferedEvents.add(
                                                ContentCaptureEvent(
                                                    id,
                                                    manager.currentSemanticsNodesSnapshotTimestampMillis,
                                                    ContentCaptureEventType.VIEW_DISAPPEAR,
                                                    null
                                                )
                                            )
                                            manager.boundsUpdateChannel.trySend(Unit)
                                        }
                                    }
                                    slots = slots shr 8
                                }

                                // Only the last group reads fewer than eight slots, so this exit
                                // fires after it has been scanned.
                                if (slotCount != 8) {
                                    break
                                }
                            }

                            if (group == lastGroup) {
                                break
                            }

                            ++group
                        }
                    }

                    // Appear events are sent after all disappear events are buffered, by walking
                    // the current root against the previous root.
                    Trace.beginSection("ContentCapture:sendAppearEvents")
                    try {
                        manager.sendContentCaptureAppearEvents(
                            view.semanticsOwner.unmergedRootSemanticsNode,
                            manager.previousSemanticsRoot
                        )
                    } finally {
                        Trace.endSection()
                    }

                    manager.checkForContentCapturePropertyChanges(manager.`getCurrentSemanticsNodes$ui`())

                    // The copy is refreshed only after every comparison above has read the old
                    // state. The flag is cleared only if nothing in the try block threw.
                    manager.updateSemanticsCopy()
                    manager.checkingForSemanticsChanges = false
                } finally {
                    Trace.endSection()
                }
            }
        }
        7 -> (`f$0` as AbstractComposeView).attachedToWindow()
        8 -> {
          val accessibilityDelegateCompat = `f$0` as AndroidComposeViewAccessibilityDelegateCompat
          Trace.beginSection("measureAndLayout")
          try {
              // Layout is forced before the semantics check. If either step throws, the checking
              // flag stays set.
              accessibilityDelegateCompat.view.measureAndLayout(true)
          } finally {
              Trace.endSection()
          }
          Trace.beginSection("checkForSemanticsChanges")
          try {
              accessibilityDelegateCompat.checkForSemanticsChanges()
          } finally {
              Trace.endSection()
          }
          accessibilityDelegateCompat.checkingForSemanticsChanges = false
        }
        9 -> {
            val inputService = `f$0` as TextInputServiceAndroid
            val inputMethodManager = inputService.inputMethodManager
            // The callback is cleared before any exit, so every path out of this branch leaves it
            // null.
            inputService.frameCallback = null
            val commandQueue = inputService.textInputCommandQueue
            val view = inputService.view

            // If another view in the same window holds focus and is a text editor, queued commands
            // are dropped unsent. The return here leaves run() entirely.
            if (!view.isFocused()) {
                val focused = view.getRootView().findFocus()
                if (focused != null && focused.onCheckIsTextEditor()) {
                    commandQueue.clear()
                    return
                }
            }

            val content = commandQueue.content
            val size = commandQueue.size
            var startInput: Boolean? = null
            var showKeyboard: Boolean? = null

            // The commands fold into at most one start and one show decision, with later commands
            // overriding earlier ones. For example, [StartInput, HideKeyboard] ends with
            // startInput true and showKeyboard false, while [StopInput, ShowKeyboard] keeps
            // showKeyboard false.
            for (index in 0 until size) {
                val command = content[index] as `TextInputServiceAndroid$TextInputCommand`
                when (command.ordinal) {
                    0 -> {
                        startInput = true
                        showKeyboard = true
                    }
                    1 -> {
                        startInput = false
                        showKeyboard = false
                    }
                    2, 3 -> {
                        // Show or hide commands apply only while input has not been stopped in
                        // this batch. showKeyboard becomes true only for the ShowKeyboard command.
                        if (startInput != false) {
                            showKeyboard = command == `TextInputServiceAndroid$TextInputCommand`.ShowKeyboard
                        }
                    }
                    else -> {
                        // An unexpected ordinal returns without clearing the queue, restarting
                        // input or changing the keyboard.
                        `TransportImpl$$ExternalSyntheticLambda0`.`m$1`()
                        return
                    }
                }
            }

            commandQueue.clear()

            // When input starts, the restart comes before the keyboard change. When input stops,
            // it comes after, as the later check shows.
            if (startInput == true) {
                ((inputMethodManager.listener as Lazy<*>).value as InputMethodManager)
                    .restartInput(inputMethodManager.connectivityManager as View)
            }

            if (showKeyboard != null) {
                if (showKeyboard) {
                    ((inputMethodManager.networkCallback as AtomicReference<*>).base as GhostViewPlatform).show()
                } else {
                    ((inputMethodManager.networkCallback as AtomicReference<*>).base as GhostViewPlatform).hide()
                }
            }

            if (startInput == false) {
                ((inputMethodManager.listener as Lazy<*>).value as InputMethodManager)
                    .restartInput(inputMethodManager.connectivityManager as View)
            }
        }
        10 -> {
            val systemBarStateMonitor = `f$0` as SystemBarStateMonitor
            val detector = systemBarStateMonitor.mDetector
            val parent = detector.getParent()
            // The detector is removed only when its parent is a ViewGroup. A detached detector
            // with a null parent is left as is.
            if (parent is ViewGroup) {
                parent.removeView(detector)
            }
        }
        11 -> {
            val loader = `f$0` as `FontRequestEmojiCompatConfig$FontRequestMetadataLoader`
            // With no callback registered, loading is skipped. The lock is released before the
            // slow font fetch.
            synchronized(loader.mLock) {
                if (loader.mCallback == null) {
                    return
                }
            }

            try {
                val fontInfo = loader.retrieveFontInfo()
                val resultCode = fontInfo.mResultCode
                if (resultCode == 2) {
                    synchronized(loader.mLock) {}
                }
                // Any non-zero result is thrown, so it reaches the catch block and is reported
                // through onFailed.
                if (resultCode != 0) {
                    throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                }

                val metadataRepo = try {
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val fontInfos = arrayOf(fontInfo)
                    androidx.tracing.Trace.beginSection("TypefaceCompat.createFromFontInfo")

                    val typeface: Typeface? = try {
                        TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(loader.mContext, fontInfos, 0)
                    } finally {
                        Trace.endSection()
                    }

                    // Both the mapped buffer and the typeface are required, and a null in either
                    // one is reported as a failure.
                    val buffer = UnsignedKt.mmap(loader.mContext, fontInfo.mUri)
                    if (buffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }

                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        // This value, built from the typeface and the read buffer, becomes the
                        // result of the enclosing try expression, and the trace sections close in
                        // reverse order of opening.
                        YuvConverter(typeface, androidx.tracing.Trace.read(buffer))
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }

                // The callback is read again under the lock, because it may have become null since
                // the first check.
                synchronized(loader.mLock) {
                    loader.mCallback?.onLoaded(metadataRepo)
                }
                loader.cleanUp()
            } catch (error: Throwable) {
                synchronized(loader.mLock) {
                    loader.mCallback?.onFailed(error)
                }
                loader.cleanUp()
            }
        }
        12 -> {
            val processLifecycleOwner = `f$0` as ProcessLifecycleOwner
            val registry = processLifecycleOwner.registry
            // ON_PAUSE is dispatched only when no activity is resumed. This also sets pauseSent,
            // which the stop check below depends on.
            if (processLifecycleOwner.resumedCounter == 0) {
                processLifecycleOwner.pauseSent = true
                registry.handleLifecycleEvent(`Lifecycle$Event`.ON_PAUSE)
            }

            // ON_STOP requires both no started activity and a pause already sent, so a stop is
            // never dispatched ahead of its pause.
            if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                registry.handleLifecycleEvent(`Lifecycle$Event`.ON_STOP)
                processLifecycleOwner.stopSent = true
            }
        }
        13 -> {
            val yuvConverter = `f$0` as YuvConverter
            (yuvConverter.videoFrameDrawer as SQLiteEventStore)
                .runCriticalSection(`InputConnectionCompat$$ExternalSyntheticLambda0`(yuvConverter, 6))
        }
        14 -> {
          val builder = `f$0` as `JcaContentSignerBuilder$1`
          val backCallbackDelegate = builder.stream as `MaterialBackOrchestrator$Api33BackCallbackDelegate`?
          if (backCallbackDelegate != null) {
              backCallbackDelegate.startListeningForBackCallbacks(
                  builder.`val$sig` as MaterialBackHandler, builder.`val$signatureAlgId` as View, true
              )
          }
        }
        15 -> {
          val gestureDetector = `f$0` as IndirectPointerNavigationGestureDetector
          // The ignore flag is reset on every pass, whether or not settling continues.
          gestureDetector.ignoreCurrentGestureStream = false
          val sideSheetBehavior = gestureDetector.gestureDetector as SideSheetBehavior<*>
          val viewDragHelper = sideSheetBehavior.viewDragHelper
          // While the drag helper reports it is still settling, the motion-axis value is passed to
          // continueSettlingToState again. Once settling ends, the internal state is set only if
          // it still equals 2.
          if (viewDragHelper != null && viewDragHelper.continueSettling()) {
            gestureDetector.continueSettlingToState(
              gestureDetector.primaryDirectionalMotionAxis
            )
          } else {
            if (sideSheetBehavior.state == 2) {
              sideSheetBehavior.setStateInternal(
                gestureDetector.primaryDirectionalMotionAxis
              )
            }
          }
        }
        // The clear-text icon animation is started with true as its only argument.
        16 -> (`f$0` as ClearTextEndIconDelegate).animateIcon(true)
        17 -> {
            val dropdownMenuEndIconDelegate = `f$0` as DropdownMenuEndIconDelegate
            val popupShowing = dropdownMenuEndIconDelegate.autoCompleteTextView.isPopupShowing()
            // The checked icon state and the dirty flag both mirror whether the dropdown popup is
            // showing at this moment.
            dropdownMenuEndIconDelegate.setEndIconChecked(popupShowing)
            dropdownMenuEndIconDelegate.dropdownPopupDirty = popupShowing
        }
        // Ids 18 to 25 each forward the cast target to a static helper on the target's own class.
        18 -> FirebaseInstallations.`$r8$lambda$jX0pccJHLZRoBEZDXzgxla0Cc58`(`f$0` as FirebaseInstallations)
        19 -> NotificationPollingService.`$r8$lambda$93xjOV46pL3vQubQwIFu4fU11HI`(`f$0` as NotificationPollingService)
        20 -> WebViewActivity.`$r8$lambda$X67HL_WqVjGCg_gFXHuCL86z7cs`(`f$0` as WebViewActivity)
        21 -> DownloadSavePrompter.`$r8$lambda$iec2Tnptbjw_MatHIDulBXtuSdI`(`f$0` as `RoomDatabase$$ExternalSyntheticLambda3`?)
        22 -> BundleUtils.`$r8$lambda$VB5QjzSbVrwlaXbz1yrTViU9jQU`(`f$0` as Boolean?)
        23 -> CronetUrlRequest.`$r8$lambda$a6hDfsdTHPtr_2KNJoaQ4EY40IM`(`f$0` as CronetUrlRequest)
        24 -> JavaUploadDataSinkBase.`$r8$lambda$r9dTVjHf2TChuPiPA7KVdo_6VVo`(`f$0` as JavaUploadDataSinkBase)
        25 -> XPCOMEventTarget.`$r8$lambda$w5U_z9v0_sm_FGYEdUyZasr_6YM`(`f$0` as String?)
        26 -> (`f$0` as HlsMediaPeriod).onPrepared()
        // Ids 27 and 28 tear down an EGL connection through the helpers below, one for each EGL
        // API.
        27 -> runEglBase10ConnectionCleanup()
        28 -> runEglBase14ConnectionCleanup()
        else -> {
          val callback = `f$0` as `TextureBufferImpl$2`
          // The default case dispatches again on the callback's own id. An id of 0 releases the
          // texture buffer, and any other value posts work to the helper's handler instead of
          // running it here.
          when (callback.`$r8$classId`) {
            0 -> (callback.`this$0` as TextureBufferImpl).release()
            else -> {
              val helper = callback.`this$0` as SurfaceTextureHelper
              helper.handler
                  .post(`SurfaceTextureHelper$$ExternalSyntheticLambda0`(helper, 1))
            }
          }
        }
      }
    }

    private fun runEglBase10ConnectionCleanup() {
        val eglConnection = `f$0` as `EglBase10Impl$EglConnection`
        // Only unbinding the current context holds the shared EGL lock. Destroying the context and
        // terminating the display run after the lock is released.
        synchronized(EglBase.lock) {
            eglConnection.egl.eglMakeCurrent(
                eglConnection.eglDisplay,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_CONTEXT
            )
        }
        // The context is destroyed after it has been unbound, and the display is terminated last.
        eglConnection.egl.eglDestroyContext(
            eglConnection.eglDisplay,
            eglConnection.eglContext
        )
        eglConnection.egl.eglTerminate(eglConnection.eglDisplay)
        // The stored surface is reset only after the display has been terminated.
        eglConnection.currentSurface = EGL10.EGL_NO_SURFACE
    }

    private fun runEglBase14ConnectionCleanup() {
        val eglConnection = `f$0` as `EglBase14Impl$EglConnection`
        // Here, unlike the EGL10 path, both the unbind and the context destroy run under the
        // shared lock.
        synchronized(EglBase.lock) {
            EGL14.eglMakeCurrent(
              eglConnection.eglDisplay as android.opengl.EGLDisplay,
              EGL14.EGL_NO_SURFACE,
              EGL14.EGL_NO_SURFACE,
              EGL14.EGL_NO_CONTEXT
            )
            EGL14.eglDestroyContext(
                eglConnection.eglDisplay as android.opengl.EGLDisplay,
                eglConnection.eglContext as EGLContext
            )
        }
        // The thread's EGL state is released before the display is terminated, and the stored
        // surface is reset last.
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(eglConnection.eglDisplay as android.opengl.EGLDisplay)
        eglConnection.currentSurface = EGL14.EGL_NO_SURFACE
    }
}
