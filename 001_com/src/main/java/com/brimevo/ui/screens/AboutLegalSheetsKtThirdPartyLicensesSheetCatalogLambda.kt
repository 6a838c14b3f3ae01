/*
 * Holds an application Context and, when invoked as a suspend function with a coroutine scope,
 * passes that Context to ThirdPartyLicenses.load and returns the outcome as a Result, so callers
 * read success or failure from the value instead of catching.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.legal.ThirdPartyLicenseCatalog
import com.brimevo.core.legal.ThirdPartyLicenses
import kotlinx.coroutines.CoroutineScope

// Loads the license catalog, wrapping any failure in the Result.
internal class AboutLegalSheetsKtThirdPartyLicensesSheetCatalogLambda(
    val appContext: Context
) : suspend (CoroutineScope) -> Result<ThirdPartyLicenseCatalog> {

    override suspend fun invoke(scope: CoroutineScope): Result<ThirdPartyLicenseCatalog> {
        return runCatching { ThirdPartyLicenses.load(appContext) }
    }
}
