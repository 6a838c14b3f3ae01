/*
 * Wraps a callback and a WebViewConfig as a one-argument function whose single untyped input is
 * cast to the type the chosen target expects, then passed on with both stored values. classId is
 * fixed at construction and picks one of thirty targets, so the caller must pair each classId with
 * a value of the matching type.
 */
package com.brimevo.ui.screens

import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.data.model.WebViewConfig

class CreateAppWebViewCardsLambda12(
    val function: Function1<Any?, Any?>,
    val config: WebViewConfig,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The cast depends only on classId: 0 takes an Int, 5, 6 and 16 take a String, 7 to 10 take a
     * Float, 20 takes an ErrorPageConfig, and every other id takes a Boolean.
     */
    override fun invoke(n: Any?): Any? {
        // For example, classId 7 given 0.5f forwards the Float, while the same instance given true
        // throws ClassCastException. Negative ids and ids above 28 fall into the else branch and
        // need a Boolean.
        return when (classId) {
            0 -> `$r8$lambda$2CdnqKArb6ek__P1Af9HEi2mFQI`(function, config, n as Int)
            1 -> `$r8$lambda$d2uz6XnMf7K1g9UuazOD9W8rzxw`(function, config, n as Boolean)
            2 -> `$r8$lambda$smlEHdgWPoqCdwFk2s3Zr5sRUgc`(function, config, n as Boolean)
            3 -> `$r8$lambda$6lkYd_vvj1J_O_Nzw25pVpZX4Co`(function, config, n as Boolean)
            4 -> `$r8$lambda$bUZAS0i7wximsaaNFG3lfOMLVPs`(function, config, n as Boolean)
            5 -> `$r8$lambda$9IXxpXC3A91_17rWW8X62NslCQ4`(function, config, n as String)
            6 -> `$r8$lambda$GimOBe0BSyh94GjPL3yxFmRsa0k`(function, config, n as String)
            7 -> `$r8$lambda$YruNAOVPp0d2FXjUVNMIKLYn_qQ`(function, config, n as Float)
            8 -> `$r8$lambda$HIj0OWnL33jmLaFAsIlxPBm5m_Q`(function, config, n as Float)
            9 -> `$r8$lambda$Hx9bY0LbD5nAGzQ8IwQT7_fCqSI`(function, config, n as Float)
            10 -> `$r8$lambda$RFdJ8nbGX35ShuOJH_8q9xuLiV0`(function, config, n as Float)
            11 -> `$r8$lambda$QlWKPKFF4ifY2i_bbdbdQ5N7ZZo`(function, config, n as Boolean)
            12 -> `$r8$lambda$oqXhw6918cRiCj9kPqmlEuAwgqs`(function, config, n as Boolean)
            13 -> `$r8$lambda$tQkKjI7B25fSjk7fYR_HPtjHAGg`(function, config, n as Boolean)
            14 -> `$r8$lambda$vwHxByJVaLZtvWnkPgAuYTZLv90`(function, config, n as Boolean)
            15 -> `$r8$lambda$iSjNbGl528kKMe3L1snu_0Y4BM4`(function, config, n as Boolean)
            16 -> `$r8$lambda$pfKISypncQMtdtLdrAxXRby01f0`(function, config, n as String)
            17 -> `$r8$lambda$S4DY5ylUP3_QiXM6wNR2XYw4srg`(function, config, n as Boolean)
            18 -> `$r8$lambda$xfnpERiyOIMCHh2sdAWaO_7JpeQ`(function, config, n as Boolean)
            19 -> `$r8$lambda$TKh81GZIsdxB8O9JEY6u3No_GUM`(function, config, n as Boolean)
            // This is the only branch whose input is an ErrorPageConfig rather than a primitive or
            // a String.
            20 -> `$r8$lambda$6zeHdIFZELXa9epcWvjM3tcUs4g`(function, config, n as ErrorPageConfig)
            21 -> `$r8$lambda$un5n_k_eJrtZFhcoMoHZU2t8ktY`(function, config, n as Boolean)
            22 -> `$r8$lambda$8zpml4FV0koxIOAmq4XiYGn4Pug`(function, config, n as Boolean)
            23 -> `$r8$lambda$_xy32OEGiu10_WSJBFSGtAI_Ddg`(function, config, n as Boolean)
            24 -> `$r8$lambda$8DrV8axfkybhbcgTQp176k99uhk`(function, config, n as Boolean)
            25 -> `$r8$lambda$LDqv6nrQTUwaYUrTfo45QXFgslQ`(function, config, n as Boolean)
            26 -> `$r8$lambda$lFnBzykZ9Sh8V6l__BJVVoY4NHk`(function, config, n as Boolean)
            27 -> `$r8$lambda$Kw8ECZo3YacaEaysdG10hIY02DA`(function, config, n as Boolean)
            28 -> `$r8$lambda$s7dRx_g920aqDXkG1xiXbX0N0A8`(function, config, n as Boolean)
            else -> `$r8$lambda$e_jaoVuhl_ACiBRzpDkESeq_m60`(function, config, n as Boolean)
        }
    }
}
