/*
 * Lets one Function2 type stand for many composable bodies: the integer classId given at
 * construction picks which one invoke calls. Arguments arrive untyped and are cast to a Composer
 * and an Int change mask before the call, so the caller must pass exactly those types. Most ids
 * call functions on the CreateGoAppScreenKt, CreateAppWebViewCardsKt and CreateFrontendAppScreenKt
 * singletons directly. Ids 22 to 27 instead read a lambda field from the gallery singleton and run
 * it through invokeComposable.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * classId is never checked against a range, so any value outside 0 to 28, negative ones included,
 * falls to the else branch.
 */
class `ComposableSingletons$CreateGoAppScreenKt$$ExternalSyntheticLambda0`(val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // If composerArg is null or not a Composer, this cast throws before any target body runs.
        val composer = composerArg as Composer
        // changed must be a boxed Int. It is passed on unchanged as the flags the target receives.
        val changed = changedArg as Int
        // The when result is returned as is, so invoke yields whatever the chosen body returns.
        return when (this.classId) {
            0 -> `ComposableSingletons$CreateGoAppScreenKt`.`$r8$lambda$TOTg6b73xRo1s9ofdjuHRiqY6rI`(composer, changed)
            1 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$kNldYFLinilyAOxgZU6lOeJjHKM`(composer, changed)
            2 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$t7r4nKOkuDWQZA7ISsrZpHv7qbg`(composer, changed)
            3 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$oKYojeQHRXr71zcAR0y1efb7XGE`(composer, changed)
            4 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$GVEvI0at_qnlaJtryvfvKHmYVM4`(composer, changed)
            5 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$zrwqq1oQDzaNgerC7_ReeuG7TTI`(composer, changed)
            6 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$D7cZyWOdlp6l6fX2pSiO5npLC90`(composer, changed)
            7 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$TG3UCGimEcLmURST9LQov7CSgZ8`(composer, changed)
            8 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$XnxZS8ZxV24CWX8mj81PILgdzdc`(composer, changed)
            9 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$tr1M_QyIpttRSUDqQ9_O3LUTccA`(composer, changed)
            10 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$0ATuACgyKsmSI5n7qjpMHpWAG6U`(composer, changed)
            11 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$ZVSP1_i3s37Nf3mgMgSXd8ih1Pg`(composer, changed)
            12 -> `ComposableSingletons$CreateAppWebViewCardsKt`.`$r8$lambda$lObZ8pJJSMcLF8EsCFSpnpTy0cc`(composer, changed)
            13 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$xZxg0AAF745F1vAddS6fJsvySYg`(composer, changed)
            14 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$hn2V7dUcByrzJzHpdeTkfjaiYlA`(composer, changed)
            15 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$Vd6JFLo_rFbDIeXKh4PMURmWHIM`(composer, changed)
            16 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$hyKcpHaE7G9cIJMLZUyMP2R2els`(composer, changed)
            17 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$n_PbjmnObsXC_YE1ZnK5DFaJZhU`(composer, changed)
            18 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$MFSfu5bfFRCGvJzcSvpwIeIECXo`(composer, changed)
            19 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$TxFp3Rse4DNDetG3KJqGCcZJB3I`(composer, changed)
            20 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$3U9h3EUFIRGF7KEdiKnqkAdBcSI`(composer, changed)
            21 -> `ComposableSingletons$CreateFrontendAppScreenKt`.`$r8$lambda$Hg1gWixLR9RUfRkIMuqiDJAbs_A`(composer, changed)
            // Ids 22 to 27 go through invokeComposable because their targets are field values
            // rather than functions. For example, id 24 reads the field named lambda$_1120851372
            // and invokes it with the same composer and flags.
            22 -> invokeComposable(`ComposableSingletons$CreateGalleryAppScreenKt`.`lambda$1461374603`, composer, changed)
            23 -> invokeComposable(`ComposableSingletons$CreateGalleryAppScreenKt`.`lambda$_765135230`, composer, changed)
            24 -> invokeComposable(`ComposableSingletons$CreateGalleryAppScreenKt`.`lambda$_1120851372`, composer, changed)
            25 -> invokeComposable(`ComposableSingletons$CreateGalleryAppScreenKt`.`lambda$1180909450`, composer, changed)
            26 -> invokeComposable(`ComposableSingletons$CreateGalleryAppScreenKt`.`lambda$1774398121`, composer, changed)
            27 -> invokeComposable(`ComposableSingletons$CreateGalleryAppScreenKt`.`lambda$902728280`, composer, changed)
            // Id 28, id 0 and the else branch all target the CreateGoAppScreenKt singleton, each
            // calling a different function on it.
            28 -> `ComposableSingletons$CreateGoAppScreenKt`.`$r8$lambda$dwn_c_6Ia_MpDjspIvwwt4BKygk`(composer, changed)
            else -> `ComposableSingletons$CreateGoAppScreenKt`.`$r8$lambda$xfa_yCeTMzJ57sGsCH_iyXDo898`(composer, changed)
        }
    }

    // A compiled composable lambda without parameters is a Function2 of (Composer, changed flags).
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(lambda: Any, composer: Composer, changed: Int): Any? =
        (lambda as Function2<Composer, Int, Any?>).invoke(composer, changed)
}
