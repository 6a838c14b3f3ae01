/*
 * Runs one of several fixed actions chosen by an integer, each applied to two values stored at
 * construction. A caller builds an instance with classId and two objects, then run dispatches
 * through the switch. Each case casts first and second to the types it expects, so a mismatch
 * throws ClassCastException only when run is called. Any classId without its own case, including
 * negative ones, falls to the default branch, which reads only second.
 */
package org.chromium.base;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.LongSparseArray;
import android.view.View;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.WrappedComposition;
import androidx.compose.ui.unit.DensityKt;
import androidx.core.content.res.CamUtils;
import androidx.lifecycle.Lifecycle;
import androidx.room.TransactionExecutor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.R;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.textfield.TextInputLayout;
import com.brimevo.core.agent.mcp.LoopbackHttpServer;
import com.brimevo.ui.shared.WindowHelper;

import java.net.ServerSocket;
import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.mozilla.thirdparty.com.google.android.exoplayer2.BasePlayer$ListenerHolder;
import org.mozilla.thirdparty.com.google.android.exoplayer2.BasePlayer$ListenerInvocation;
import org.mozilla.thirdparty.com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import org.mozilla.thirdparty.com.google.android.exoplayer2.upstream.DefaultBandwidthMeter$ConnectivityActionReceiver;

/** Shared runnable whose action is selected by {@code classId} and applied to two captured values. */
public final class LambdaRunnable implements Runnable {
    /**
     * Values 0 to 12 have dedicated cases in run; every other value reaches default.
     */
    public final int classId;
    /**
     * The type and role of first and second depend on classId; for example cases 1 and 5 hold the
     * same pair in opposite order.
     */
    public final Object first;
    public final Object second;

    public LambdaRunnable(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (classId) {
            case 0:
                Callback callback = (Callback) first;
                Object obj = second;
                callback.onResult(obj);
                return;
            case 1:
                // Here first is the executor and second the task, the reverse of case 5.
                final TransactionExecutor transactionExecutor = (TransactionExecutor) first;
                final Runnable runnable = (Runnable) second;
                // The finally block reaches scheduleNext whether the task returns or throws, so a
                // failing task still triggers the next scheduling step.
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.scheduleNext();
                }
            case 2:
                DensityKt.doTranslation((AndroidContentCaptureManager) first, (LongSparseArray) second);
                return;
            case 3:
                WrappedComposition wrappedComposition = (WrappedComposition) first;
                Lifecycle lifecycle = (Lifecycle) second;
                // A disposed composition is left alone, so no lifecycle observer is registered
                // after disposal.
                if (!wrappedComposition.disposed) {
                    wrappedComposition.addedToLifecycle = lifecycle;
                    lifecycle.addObserver(wrappedComposition);
                    return;
                }
                return;
            case 4:
                ((CamUtils) first).onFontRetrieved((Typeface) second);
                return;
            case 5:
                Runnable runnable2 = (Runnable) first;
                TransactionExecutor transactionExecutor2 = (TransactionExecutor) second;
                try {
                    runnable2.run();
                    return;
                } finally {
                    transactionExecutor2.scheduleNext();
                }
            case 6:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // The false argument is jobFinished's reschedule flag, telling the system not to
                // reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 7:
                DateFormatTextWatcher watcher = (DateFormatTextWatcher) first;
                String invalidText = (String) second;
                // Builds a three-line error: a header, the rejected text, and an example made from
                // today's date in the watcher's own format.
                TextInputLayout textInputLayout = watcher.textInputLayout;
                DateFormat dateFormat = watcher.dateFormat;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String string2 = context.getString(R.string.mtrl_picker_invalid_format_use);
                String replace = String.format(string2, invalidText.replace(' ', (char) 160));
                String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // Today comes from UtcDates, converted to a Date and formatted with the same
                // DateFormat held by the watcher.
                String replace2 = String.format(string3,
                        dateFormat.format(new Date(UtcDates.getTodayCalendar().getTimeInMillis())).replace(' ', (char) 160));
                // The error text is set on the layout before onInvalidDate runs, so that callback
                // sees the error already shown.
                textInputLayout.setError(string + "\n" + replace + "\n" + replace2);
                watcher.onInvalidDate();
                return;
            case 8:
                // first is the socket and second the server that owns the handler.
                LoopbackHttpServer.$r8$lambda$pwaak_WCxfvgvNkFDFMhYpZIwOA((ServerSocket) first, (LoopbackHttpServer) second);
                return;
            case 9:
                // second must be an Integer; any other type fails at the cast before the call.
                WindowHelper.$r8$lambda$gBq4YWOhosvYoxXMrCiHwENSFrg((View) first, (Integer) second);
                return;
            case 10:
                ContextUtils.$r8$lambda$3pzjdtK8RPTCJQD3uBU4Y7Q9dMs((Context) first, (SharedPreferences) second);
                return;
            case 11:
                UnownedUserDataHost.$r8$lambda$wH8hR0BeP8SUidNZBHf1aZvmyqw((UnownedUserDataHost) first,
                        (UnownedUserData) second);
                return;
            case 12:
                BasePlayer$ListenerInvocation invocation = (BasePlayer$ListenerInvocation) second;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not change this pass; released holders are skipped.
                for (BasePlayer$ListenerHolder holder : (CopyOnWriteArrayList<BasePlayer$ListenerHolder>) first) {
                    if (!holder.released) {
                        invocation.invokeListener(holder.listener);
                    }
                }
                return;
            // Reached for any classId outside 0 to 12; first is ignored here.
            default:
                DefaultBandwidthMeter$ConnectivityActionReceiver.updateBandwidthMeter((DefaultBandwidthMeter) second);
                return;
        }
    }
}
