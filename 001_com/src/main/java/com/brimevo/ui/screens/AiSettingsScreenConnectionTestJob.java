/*
 * Shows the outcome of an API key connection test as a snackbar, as a coroutine that can suspend
 * and resume. invokeSuspend calls testConnection, then on success shows a short snackbar naming
 * the key's provider, or on failure a long snackbar carrying the exception message. The label
 * field records which suspension point the next resume returns to, and L$1 keeps the test result
 * across the success snackbar so the failure check can read it again. create builds a fresh
 * instance with the same client, key and snackbar host, and invoke runs that instance from the
 * start.
 */
package com.brimevo.ui.screens;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import com.brimevo.core.ai.AiApiClient;
import com.brimevo.core.i18n.Strings;
import com.brimevo.data.model.ApiKeyConfig;
import java.util.Arrays;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SpillingKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class AiSettingsScreenConnectionTestJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final AiApiClient $apiClient;
    final ApiKeyConfig $key;
    final SnackbarHostState $snackbarHostState;
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    /**
     * 0 before the first run, 1 while waiting on testConnection, 2 on the success snackbar, 3 on
     * the failure snackbar; a resume with any other value throws below.
     */
    int label;

    AiSettingsScreenConnectionTestJob(AiApiClient apiClient, ApiKeyConfig key, SnackbarHostState snackbarHostState, Continuation continuation) {
        super(2, continuation);
        this.$apiClient = apiClient;
        this.$key = key;
        this.$snackbarHostState = snackbarHostState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new AiSettingsScreenConnectionTestJob(this.$apiClient, this.$key, this.$snackbarHostState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AiSettingsScreenConnectionTestJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        int label = this.label;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        Object spilledResult;
        // Success snackbar first, then the failure snackbar if the connection test failed
        successStep: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            Throwable error = (Throwable) this.L$2;
                            // A resume after the failure snackbar rethrows any exception it
                            // carried and otherwise ends the job.
                            ResultKt.throwOnFailure(resumeValue);
                            return Unit.INSTANCE;
                        }
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    // Back from the success snackbar: restore the saved result and jump to the
                    // failure check, which finds no error for a successful result and returns.
                    result = this.L$1;
                    spilledResult = this.L$0;
                    ResultKt.throwOnFailure(resumeValue);
                    break successStep;
                }
                ResultKt.throwOnFailure(resumeValue);
                // The resume value is a boxed Result; unwrapping it leaves either the Boolean from
                // a successful test or a Result.Failure holding the exception.
                result = ((Result) resumeValue).value;
            } else {
                ResultKt.throwOnFailure(resumeValue);
                AiApiClient client = this.$apiClient;
                ApiKeyConfig config = this.$key;
                this.label = 1;
                result = client.testConnection_gIAlu_s(config, this);
                if (result == singletons) {
                    return singletons;
                }
            }
            SnackbarHostState state = this.$snackbarHostState;
            ApiKeyConfig config = this.$key;
            // Only a non-failure result reaches the short success snackbar; a failure falls
            // straight through to the long snackbar below.
            if (!(result instanceof Result.Failure)) {
                boolean booleanValue = (Boolean) result;
                String message = String.format(Strings.INSTANCE.getAiConnectionOk(),
                        Arrays.copyOf(new Object[]{config.getProvider().name()}, 1));
                this.L$0 = SpillingKt.nullOutSpilledVariable(result);
                this.L$1 = result;
                this.Z$0 = booleanValue;
                this.I$0 = 0;
                this.label = 2;
                if (SnackbarHostState.showSnackbar$default(state, message, SnackbarDuration.Short, this, 6) == singletons) {
                    return singletons;
                }
            }
            // Also reached when the success snackbar finishes without suspending, so both paths
            // meet the same failure check.
            spilledResult = result;
        }
        SnackbarHostState state = this.$snackbarHostState;
        // For a successful result this is null, so one run shows at most one snackbar.
        Throwable error = Result.exceptionOrNull_impl(result);
        if (error != null) {
            String message = String.format(Strings.INSTANCE.getAiConnectionFail(),
                    Arrays.copyOf(new Object[]{error.getMessage()}, 1));
            this.L$0 = SpillingKt.nullOutSpilledVariable(spilledResult);
            this.L$1 = result;
            this.L$2 = SpillingKt.nullOutSpilledVariable(error);
            this.I$0 = 0;
            this.label = 3;
            if (SnackbarHostState.showSnackbar$default(state, message, SnackbarDuration.Long, this, 6) == singletons) {
                return singletons;
            }
        }
        return Unit.INSTANCE;
    }
}
