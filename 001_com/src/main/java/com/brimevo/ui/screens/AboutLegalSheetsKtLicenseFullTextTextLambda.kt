package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.legal.ThirdPartyLicenses
import kotlinx.coroutines.CoroutineScope

// Reads a bundled license text; yields null when reading fails.
internal class AboutLegalSheetsKtLicenseFullTextTextLambda(
    val appContext: Context,
    val assetPath: String
) : suspend (CoroutineScope) -> String? {

    /**
     * runCatching catches every Throwable, cancellation included, so a failed or cancelled read
     * yields null instead of throwing.
     */
    override suspend fun invoke(scope: CoroutineScope): String? {
        return runCatching { ThirdPartyLicenses.readLicenseText(appContext, assetPath) }.getOrNull()
    }
}
