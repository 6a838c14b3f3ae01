package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.export.AppSourcePackager
import com.brimevo.data.model.WebApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Packages [webApp] source off the main thread; returns the packaged [File] or failure. */
internal suspend fun packAppSource(context: Context, webApp: WebApp): Result<File> =
    withContext(Dispatchers.IO) {
        // Any exception from packaging becomes a failed Result instead of propagating to the
        // caller.
        runCatching { AppSourcePackager(context).pack(webApp) }
    }
