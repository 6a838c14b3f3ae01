/*
 * One zero-argument callback class stands in for nineteen different handlers that each capture
 * four values. The primary constructor stores those values in four untyped slots plus classId.
 * invoke casts the slots to the types that id expects and forwards them to its named target,
 * returning the target's result. The typed secondary constructors place arguments into the correct
 * slots for ids 18, 1, 15, 13 and 5. Every other id must be built with a slot order that matches
 * its casts, and a wrong type fails only when invoke runs.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.core.linux.LinuxEnvironmentManager
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.SavedModel
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.TranslateEngine
import com.brimevo.data.model.TranslateLanguage
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

import kotlinx.coroutines.CoroutineScope

// classId selects which lambda body this instance runs.
class AboutScreenKtLambda33(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val classId: Int
) : Function0<Any?> {

    /**
     * Builds id 18, which reaches the else branch. permissions goes to first and context to
     * fourth, exactly where that branch casts them.
     */
    constructor(
        context: Context,
        permissions: ApkRuntimePermissions,
        state: MutableState<*>,
        state1: MutableState<*>
    ) : this(permissions, state, state1, context, 18)

    /**
     * Id 1 stores entry, scope, snackbar host and context in slots one to four. invoke passes them
     * on reordered as context, entry, snackbar host, scope.
     */
    constructor(
        context: Context,
        entry: FileEntry,
        snackbarHostState: SnackbarHostState,
        coroutineScope: CoroutineScope
    ) : this(entry, coroutineScope, snackbarHostState, context, 1)

    /**
     * Id 15 stores the summary first and the context fourth. The branch passes them as summary,
     * context, scope, snackbar host.
     */
    constructor(
        summary: WebAppSummary,
        context: Context,
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) : this(summary, coroutineScope, snackbarHostState, context, 15)

    /**
     * Id 13 uses the same slot layout as id 15, except the first slot holds a List.
     */
    constructor(
        list: List<*>,
        coroutineScope: CoroutineScope,
        context: Context,
        snackbarHostState: SnackbarHostState
    ) : this(list, coroutineScope, snackbarHostState, context, 13)

    /**
     * Id 5 puts the WebApp in the third slot and the Context in the fourth, and the branch swaps
     * them back into argument order.
     */
    constructor(
        coroutineScope: CoroutineScope,
        state: MutableState<*>,
        context: Context,
        app: WebApp
    ) : this(state, coroutineScope, app, context, 5)

    /**
     * Places the scope in the second slot. Ids 0, 1, 3, 5, 13, 15, 16 and 17 all read their
     * CoroutineScope from that slot. classId passes through unchanged.
     */
    constructor(
        coroutineScope: CoroutineScope,
        first: Any?,
        third: Any?,
        fourth: Any?,
        classId: Int
    ) : this(first, coroutineScope as Any?, third, fourth, classId)

    /**
     * Takes no arguments; every input comes from the four slots, so each call passes the same four
     * objects to the same target.
     */
    override fun invoke(): Any? {
        // Ids outside 0 to 17 fall through to else, which the first secondary constructor reaches
        // by passing 18.
        when (classId) {
            0 -> return `$r8$lambda$1hyHF3UdaxLcaSQ7mqxshu5pTmo`(
                first as State<*>,
                second as CoroutineScope,
                third as HostRuntimePrefs,
                fourth as Context
            )

            1 -> return `$r8$lambda$4rc9VWde2BwuSZCG0R1XlThqFio`(
                fourth as Context,
                first as FileEntry,
                third as SnackbarHostState,
                second as CoroutineScope
            )

            // Id 2 has no typed constructor. Both FileSection values must sit in first and second,
            // in that order.
            2 -> return `$r8$lambda$OrmWgTR18OGqAkXrZiiHBVnTUL4`(
                first as FileSection,
                second as FileSection,
                third as MutableState<*>,
                fourth as MutableState<*>
            )

            // Expects an AiConfigManager in first and the scope in second, which is the layout the
            // CoroutineScope-first constructor produces.
            3 -> return `$r8$lambda$y6cZELqgLcM56BQRMxiQcAILQV4`(
                second as CoroutineScope,
                first as AiConfigManager,
                third as SavedModel,
                fourth as MutableState<*>
            )

            4 -> return `$r8$lambda$ITJGGNqnJ7uo5oupP02pn1cMJRU`(
                first as AiModel,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>
            )

            // Example: an instance built from (scope, state, context, app) has classId 5, so this
            // branch reads second as the scope, first as the state, fourth as the Context and
            // third as the WebApp.
            5 -> return `$r8$lambda$qyDNjZ0w9pTcWcNk425u9tHeJsA`(
                second as CoroutineScope,
                first as MutableState<*>,
                fourth as Context,
                third as WebApp
            )

            6 -> return `$r8$lambda$9kts058ZKqER7sPqgzjsPckMgvY`(
                first as WebViewConfig,
                second as MutableState<*>,
                third as ManagedActivityResultLauncher<*, *>,
                fourth as MutableState<*>
            )

            7 -> return `$r8$lambda$AwuhgKSM2w7bQGGYJxGAABWhvDk`(
                first as MutableState<*>,
                second as MutableState<*>,
                third as JarSigner,
                fourth as MutableState<*>
            )

            8 -> return `$r8$lambda$GqIYkpe5agC_nGq9b_VxK55I9oc`(
                first as Function1<*, *>,
                second as TranslateConfig,
                third as TranslateEngine,
                fourth as MutableState<*>
            )

            9 -> return `$r8$lambda$Rj7DpOW4G6fAOl_axpB7VECVXVE`(
                first as Function1<*, *>,
                second as TranslateConfig,
                third as TranslateLanguage,
                fourth as MutableState<*>
            )

            10 -> return `$r8$lambda$jfJ_uhOh66tsKv1nCfD8nY9k8qc`(
                first as List<*>,
                second as Function1<*, *>,
                third as MutableState<*>,
                fourth as MutableState<*>
            )

            // first must be a non-null String; a null there fails the cast.
            11 -> return `$r8$lambda$cfssg4itqKD4527wqr2s_lKSX5I`(
                first as String,
                second as Function1<*, *>,
                third as List<*>,
                fourth as Function1<*, *>
            )

            12 -> return `$r8$lambda$Bt23BdepnonDXD6G4HFN4jpWIJM`(
                first as Function4<*, *, *, *, *>,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>
            )

            13 -> return `$r8$lambda$6iNDeuMCl5nBevVZYeX4SH3N1gM`(
                first as List<*>,
                second as CoroutineScope,
                fourth as Context,
                third as SnackbarHostState
            )

            // Every slot is a MutableState, so swapping two of them still passes the casts and
            // goes unnoticed at runtime.
            14 -> return `$r8$lambda$K4B0OXng9NWWp_DvvqDpWyUT1jQ`(
                first as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>
            )

            15 -> return `$r8$lambda$Ot7h9IqvHFlVbBLmhKNGoxbdDi0`(
                first as WebAppSummary,
                fourth as Context,
                second as CoroutineScope,
                third as SnackbarHostState
            )

            16 -> return `$r8$lambda$sFd4RQTHykewSsEY_DI9mxiSQpk`(
                second as CoroutineScope,
                first as LinuxEnvironmentManager,
                third as MutableState<*>,
                fourth as MutableState<*>
            )

            // Ids 16 and 17 share their first two slots and differ only in the fourth: a
            // MutableState for 16 and a SnackbarHostState for 17.
            17 -> return `$r8$lambda$YLsDKqgdieMNqaOZ9ta0soUq7tQ`(
                second as CoroutineScope,
                first as LinuxEnvironmentManager,
                third as MutableState<*>,
                fourth as SnackbarHostState
            )

            else -> return `$r8$lambda$dhTxK5ObF08Le8YzhfK6BkDmWIA`(
                fourth as Context,
                first as ApkRuntimePermissions,
                second as MutableState<*>,
                third as MutableState<*>
            )
        }
    }
}
