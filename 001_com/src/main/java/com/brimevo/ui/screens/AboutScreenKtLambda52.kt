/*
 * Holds five untyped slots and an integer selector, and on invocation casts and reorders the slots
 * to pass them to one of sixteen handler functions. The typed secondary constructors let callers
 * pass arguments in the order a handler expects, while each value lands in the slot its branch
 * reads. Building through the primary constructor means knowing that slot layout by hand. Casts
 * happen only when invoke runs, so a slot holding the wrong type is not caught at construction.
 */
package com.brimevo.ui.screens

/**
 * No-argument lambda with five captured values; [classId] selects the body that runs.
 * The typed constructors store their arguments in the slots that body reads.
 */
class AboutScreenKtLambda52(
    val captured0: kotlin.Any?,
    val captured1: kotlin.Any?,
    val captured2: kotlin.Any?,
    val captured3: kotlin.Any?,
    val captured4: kotlin.Any?,
    val classId: kotlin.Int,
) : kotlin.jvm.functions.Function0<kotlin.Any?> {

    /**
     * Sets up branch 1. It puts the scope in slot 0, the state in slot 1, the context in slot 2,
     * the file entry in slot 3 and the snackbar host in slot 4, which is where the delete branch
     * reads each of them.
     */
    constructor(
        context: android.content.Context,
        entry: com.brimevo.ui.screens.FileEntry,
        scope: kotlinx.coroutines.CoroutineScope,
        state: androidx.compose.runtime.MutableState<*>,
        snackbarHostState: androidx.compose.material3.SnackbarHostState,
    ) : this(scope, state, context, entry, snackbarHostState, 1)

    /**
     * Sets up branch 2, storing the three strings out of parameter order so that branch 2 hands
     * them back in that order. For example, constructing with strings a, b, c stores b in slot 2,
     * c in slot 3 and a in slot 4, and the branch then calls the share handler with a, b, c.
     */
    constructor(
        hapticFeedback: androidx.compose.ui.hapticfeedback.HapticFeedback,
        context: android.content.Context,
        captured4: kotlin.String,
        captured2: kotlin.String,
        captured3: kotlin.String,
    ) : this(hapticFeedback, context, captured2, captured3, captured4, 2)

    /**
     * Sets up branch 6. It stores the downloader in slot 3 and the two general states in slots 1
     * and 2, and the branch reads them back so that the download handler receives the five values
     * in this constructor's parameter order.
     */
    constructor(
        engineManager: com.brimevo.core.engine.EngineManager,
        downloader: com.brimevo.core.engine.download.GeckoEngineDownloader,
        captured1: androidx.compose.runtime.MutableState<*>,
        captured4: androidx.compose.runtime.MutableLongState,
        captured2: androidx.compose.runtime.MutableState<*>,
    ) : this(engineManager, captured1, captured2, downloader, captured4, 6)

    /**
     * Takes the classId explicitly and moves its second argument to slot 4, so arguments (a, b,
     * s1, s2, s3, id) are stored as slots a, s1, s2, s3, b. Its last three parameters are typed
     * MutableState, so Kotlin picks this overload over the primary constructor whenever those
     * three arguments are states.
     */
    constructor(
        captured0: kotlin.Any?,
        captured4: kotlin.Any?,
        captured1: androidx.compose.runtime.MutableState<*>,
        captured2: androidx.compose.runtime.MutableState<*>,
        captured3: androidx.compose.runtime.MutableState<*>,
        classId: kotlin.Int,
    ) : this(captured0, captured1, captured2, captured3, captured4, classId)

    /**
     * Sets up branch 7. It puts the scope in slot 0, the state in slot 1, the callback in slot 2,
     * the template in slot 3 and the snackbar host in slot 4.
     */
    constructor(
        function: kotlin.jvm.functions.Function1<*, *>,
        template: com.brimevo.data.repository.ConfigTemplateStore.ConfigTemplate,
        state: androidx.compose.runtime.MutableState<*>,
        scope: kotlinx.coroutines.CoroutineScope,
        snackbarHostState: androidx.compose.material3.SnackbarHostState,
    ) : this(scope, state, function, template, snackbarHostState, 7)

    /**
     * Keeps the scope in slot 0 but takes the slot-1 state last among the captured values.
     * Arguments (scope, x, y, z, state, id) are therefore stored as scope, state, x, y, z.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        captured2: kotlin.Any?,
        captured3: kotlin.Any?,
        captured4: kotlin.Any?,
        captured1: androidx.compose.runtime.MutableState<*>,
        classId: kotlin.Int,
    ) : this(scope, captured1, captured2, captured3, captured4, classId)

    /**
     * Any classId outside 0 to 14, including negative values, runs the final reset branch.
     */
    override fun invoke(): kotlin.Any? = when (classId) {
        0 -> AboutScreenKt.urlSubmitted(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured2 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                captured3 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured4 as kotlin.String)
        // Reads the slots in the order the branch-1 constructor placed them, so the context and
        // entry come from slots 2 and 3 even though the handler takes them first.
        1 -> FileManagerScreenKt.deleteConfirmed(
                captured2 as android.content.Context,
                captured3 as com.brimevo.ui.screens.FileEntry,
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                captured4 as androidx.compose.material3.SnackbarHostState)
        2 -> AboutScreenKt.hapticShare(
                captured0 as androidx.compose.ui.hapticfeedback.HapticFeedback,
                captured1 as android.content.Context,
                captured4 as kotlin.String,
                captured2 as kotlin.String,
                captured3 as kotlin.String)
        3 -> AboutScreenKt.dialogDismissed(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured2 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured3 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured4 as androidx.compose.runtime.MutableState<kotlin.String?>)
        // The saved model sits in slot 4 but is passed second, right after the callback from slot
        // 0.
        4 -> AiSettingsScreenKt.modelSaved(
                captured0 as kotlin.jvm.functions.Function1<com.brimevo.data.model.SavedModel, kotlin.Unit>,
                captured4 as com.brimevo.data.model.SavedModel,
                captured1 as androidx.compose.runtime.MutableState<com.brimevo.data.model.SavedModel?>,
                captured2 as androidx.compose.runtime.MutableState<kotlin.Boolean>,
                captured3 as androidx.compose.runtime.MutableState<kotlin.Boolean>)
        // Slot 2 is cast to a nullable list, so a null value there passes the cast. Every other
        // cast in this class is to a non-null type and fails on null.
        5 -> AiSettingsScreenKt.apiKeySaved(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured2 as kotlin.collections.List<com.brimevo.data.model.SavedModel>?,
                captured3 as com.brimevo.core.ai.AiConfigManager,
                captured4 as com.brimevo.data.model.ApiKeyConfig,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean?>)
        6 -> BrowserKernelScreenKt.engineDownloadClicked(
                captured0 as com.brimevo.core.engine.EngineManager,
                captured3 as com.brimevo.core.engine.download.GeckoEngineDownloader,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                captured4 as androidx.compose.runtime.MutableLongState,
                captured2 as androidx.compose.runtime.MutableState<kotlin.String?>)
        7 -> ConfigTemplateMenuButtonKt.templateApplied(
                captured2 as kotlin.jvm.functions.Function1<com.brimevo.data.repository.ConfigTemplateStore.ConfigTemplate, kotlin.Unit>,
                captured3 as com.brimevo.data.repository.ConfigTemplateStore.ConfigTemplate,
                captured1 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured4 as androidx.compose.material3.SnackbarHostState)
        8 -> CreateAppApkSectionKt.signerConfigured(
                captured0 as com.brimevo.core.apkbuilder.JarSigner,
                captured1 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured2 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured3 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                captured4 as androidx.compose.runtime.MutableState<kotlin.Boolean?>)
        9 -> CreateAppApkSectionKt.trustConfigured(
                captured0 as android.content.Context,
                captured4 as com.brimevo.data.model.NetworkTrustConfig,
                captured1 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured2 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured3 as androidx.compose.runtime.MutableState<kotlin.Boolean?>)
        // Slot 0 holds a four-argument function, which is passed to the handler together with the
        // Success build state from slot 4.
        10 -> CreateFrontendAppScreenKt.buildSucceeded(
                captured0 as kotlin.jvm.functions.Function4<kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Unit>,
                captured4 as com.brimevo.core.frontend.BuildState.Success,
                captured1 as androidx.compose.runtime.MutableState<java.lang.Exception?>,
                captured2 as androidx.compose.runtime.MutableState<java.io.File?>,
                captured3 as androidx.compose.runtime.MutableState<kotlin.Boolean?>)
        11 -> CreateFrontendAppScreenKt.nodeBuildClicked(
                captured0 as com.brimevo.core.frontend.FrontendProjectBuilder,
                captured4 as com.brimevo.core.linux.NodeProjectBuilder,
                captured1 as androidx.compose.runtime.MutableState<java.lang.Exception?>,
                captured2 as androidx.compose.runtime.MutableState<kotlin.Boolean?>,
                captured3 as androidx.compose.runtime.MutableState<java.io.File?>)
        // Branches 12 and 13 share a slot layout of scope, view model, app summary and snackbar
        // host. They differ only in slot 3, which holds an exporter here and a Context in the
        // delete branch.
        12 -> HomeScreenKt.exportClicked(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as com.brimevo.ui.viewmodel.MainViewModel,
                captured2 as com.brimevo.data.dao.WebAppSummary,
                captured3 as com.brimevo.core.export.AppExporter,
                captured4 as androidx.compose.material3.SnackbarHostState)
        13 -> HomeScreenKt.deleteClicked(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as com.brimevo.ui.viewmodel.MainViewModel,
                captured2 as com.brimevo.data.dao.WebAppSummary,
                captured3 as android.content.Context,
                captured4 as androidx.compose.material3.SnackbarHostState)
        // The state in slot 1 is passed last, after the importer, the parse result and the
        // context.
        14 -> PluginManagerScreenKt.pluginImported(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured2 as com.brimevo.core.plugin.PluginImporter,
                captured3 as com.brimevo.core.extension.ChromeExtensionParser.ParseResult,
                captured4 as android.content.Context,
                captured1 as androidx.compose.runtime.MutableState<kotlin.String?>)
        else -> StatsScreenKt.resetClicked(
                captured0 as kotlinx.coroutines.CoroutineScope,
                captured1 as androidx.compose.runtime.MutableState<kotlin.String?>,
                captured2 as kotlin.jvm.functions.Function1<kotlin.Long, kotlin.Unit>,
                captured3 as kotlin.jvm.functions.Function1<kotlin.Long, kotlin.Unit>,
                captured4 as androidx.compose.material3.SnackbarHostState)
    }
}
