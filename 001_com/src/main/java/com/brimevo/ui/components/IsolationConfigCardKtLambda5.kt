/*
 * Composable content without a receiver scope that forwards the config, callback, generated
 * fingerprint and an Int of flags, plus the composer and change bits, to one of three
 * package-level functions.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import com.brimevo.core.privacy.GeneratedFingerprint
import com.brimevo.core.privacy.IsolationConfig

// Composable content of the isolation card; lambdaId picks the body.
class IsolationConfigCardKtLambda5(
    val config: IsolationConfig,
    val callback: (IsolationConfig) -> Unit,
    val fingerprint: GeneratedFingerprint,
    val flags: Int,
    val lambdaId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Ids 0 and 1 pick their own targets; any other id, such as 2, goes to the last branch.
        when (lambdaId) {
            0 -> `$r8$lambda$IaIOYF1Rj2TJCVe0oNLfDM7ZF1w`(config, callback, fingerprint, flags, composer, changed)
            1 -> `$r8$lambda$CW2DhHK5G_wkbDUsSPVy9jPvgQ0`(config, callback, fingerprint, flags, composer, changed)
            else -> `$r8$lambda$mQpKhFqNPTp2pxseSRuTekfmQd8`(config, callback, fingerprint, flags, composer, changed)
        }
    }
}
