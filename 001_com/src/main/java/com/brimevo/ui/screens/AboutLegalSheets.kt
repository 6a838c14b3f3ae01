package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.Strings
import com.brimevo.core.legal.LicenseEntry
import com.brimevo.core.legal.LicenseTextRef
import com.brimevo.core.legal.ThirdPartyLicenseCatalog
import com.brimevo.core.legal.ThirdPartyLicenses
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaInfoChip
import com.brimevo.ui.design.WtaLoadingState
import com.brimevo.ui.design.WtaSpacing

/** 关于页的法律说明：第三方许可证、免责声明与隐私声明，各自显示在底部弹层里。 */
internal enum class LegalSheet { LICENSES, DISCLAIMER, PRIVACY }

@Composable
internal fun LegalSheetContent(sheet: LegalSheet) {
    when (sheet) {
        LegalSheet.LICENSES -> ThirdPartyLicensesSheet()
        LegalSheet.DISCLAIMER -> TitledParagraphs(
            Strings.legalDisclaimer,
            listOf(
                Strings.legalDisclaimerTitle1 to Strings.legalDisclaimerContent1,
                Strings.legalDisclaimerTitle2 to Strings.legalDisclaimerContent2,
                Strings.legalDisclaimerTitle3 to Strings.legalDisclaimerContent3,
                Strings.legalDisclaimerTitle4 to Strings.legalDisclaimerContent4,
                Strings.legalDisclaimerTitle5 to Strings.legalDisclaimerContent5,
            )
        ) {}
        LegalSheet.PRIVACY -> {
            val uriHandler = LocalUriHandler.current
            TitledParagraphs(
                Strings.privacyStatement,
                listOf(
                    Strings.privacyLocalDataTitle to Strings.privacyLocalDataBody,
                    Strings.privacyNetworkTitle to Strings.privacyNetworkBody,
                    Strings.privacyNoTrackingTitle to Strings.privacyNoTrackingBody,
                )
            ) {
                item {
                    val url = if (Strings.currentLanguage.value == AppLanguage.CHINESE) {
                        ThirdPartyLicenses.DOCS_PRIVACY_URL_ZH
                    } else {
                        ThirdPartyLicenses.DOCS_PRIVACY_URL_EN
                    }
                    TextButton(onClick = { uriHandler.openUri(url) }, content = ComposableSingletonsAboutLegalSheets.lambda94263477)
                }
            }
        }
    }
}

@Composable
private fun TitledParagraphs(title: String, paragraphs: List<Pair<String, String>>, footer: LazyListScope.() -> Unit) {
    LazyColumn(
        contentPadding = PaddingValues(WtaSpacing.large),
        verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium)
    ) {
        item { Text(title, style = MaterialTheme.typography.titleLarge) }
        items(paragraphs) { (heading, body) ->
            Column {
                Text(heading, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
                Text(body, style = MaterialTheme.typography.bodyMedium)
            }
        }
        footer()
    }
}

/** 第三方许可证：读 assets 中的清单，逐项列出；打包了条款原文的在此展开全文，否则打开条款网址。 */
@Composable
private fun ThirdPartyLicensesSheet() {
    val appContext = LocalContext.current.applicationContext
    val catalog by produceState<Result<ThirdPartyLicenseCatalog>?>(null) {
        value = AboutLegalSheetsKtThirdPartyLicensesSheetCatalogLambda(appContext)(this)
    }
    var fullText by remember { mutableStateOf<LicenseTextRef?>(null) }
    val shown = fullText
    if (shown?.asset != null) {
        LicenseFullText(shown.asset)
        return
    }
    LazyColumn(
        contentPadding = PaddingValues(WtaSpacing.large),
        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)
    ) {
        item {
            Text(Strings.thirdPartyLicenses, style = MaterialTheme.typography.titleLarge)
            Text(Strings.thirdPartyLicensesDesc, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        val result = catalog
        when {
            result == null -> item { WtaLoadingState(fillMaxSize = false) }
            result.isFailure -> item { Text(Strings.licensesLoadFailed, color = MaterialTheme.colorScheme.error) }
            else -> {
                val loaded = result.getOrThrow()
                items(loaded.libraries + loaded.runtimes) { entry ->
                    LicenseEntryCard(entry, loaded.licenseTexts.firstOrNull { it.spdx == entry.spdx }) { fullText = it }
                }
            }
        }
        item(content = ComposableSingletonsAboutLegalSheets.lambda1997773087)
    }
}

@Composable
private fun LicenseEntryCard(entry: LicenseEntry, text: LicenseTextRef?, onShowText: (LicenseTextRef) -> Unit) {
    val uriHandler = LocalUriHandler.current
    WtaCard(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                listOfNotNull(entry.name, entry.version).joinToString(" "),
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall
            )
            WtaInfoChip(entry.spdx, compact = true)
        }
        entry.spdxNote?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Text(entry.url, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        when {
            text?.asset != null -> TextButton(onClick = { onShowText(text) }, content = ComposableSingletonsAboutLegalSheets.lambda110519056)
            text != null -> TextButton(onClick = { uriHandler.openUri(text.url) }, content = ComposableSingletonsAboutLegalSheets.lambda375325369)
        }
    }
}

@Composable
private fun LicenseFullText(assetPath: String) {
    val appContext = LocalContext.current.applicationContext
    val text by produceState(Strings.loading, assetPath) {
        value = AboutLegalSheetsKtLicenseFullTextTextLambda(appContext, assetPath)(this) ?: Strings.licensesLoadFailed
    }
    LazyColumn(contentPadding = PaddingValues(WtaSpacing.large)) {
        item { Text(Strings.licenseFullTextSection, style = MaterialTheme.typography.titleLarge) }
        item {
            Text(
                text,
                Modifier.padding(top = WtaSpacing.medium),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
