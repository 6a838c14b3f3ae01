/*
 * Routes a two-argument call to one of thirty fixed targets chosen only by arity. It holds no
 * captured values, so two instances with the same arity behave identically. Most targets take a
 * Composer and an Int and are members of holder objects named
 * ComposableSingletons$MessageBubblesKt, $PreviewPaneKt, $HtmlPreviewActivityKt and
 * $ActivationCodeCardKt. Arities 0 and 25 differ: they receive an Int and a model object, a
 * BgmItem or an AppCategory. This lets the same class serve both as a (Composer, Int) call and as
 * a callback over an index and an item.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.BgmItem

import kotlin.jvm.functions.Function2

// [arity] selects which lambda body invoke() runs.
class BgmSelectorLambda105(val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The expected argument types change with arity, so each instance must be invoked with the
     * call shape its arity expects. For example, passing a Composer where arity 0 expects an Int
     * fails at the cast before the target runs.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? = when(arity) {
        0 -> {
            // Arity 0 casts p0 to Int and p1 to BgmItem. A null p1 fails because the cast type is
            // non-null.
            com.brimevo.ui.components.`$r8$lambda$Gbde0BkSd5lrIjwj6oQePrEUaBc`(
                p0 as Int, p1 as BgmItem)}
        1 -> {
            // Arities 1 through 10 all go to the MessageBubbles holder, each to a different
            // member, passing the Composer and Int through unchanged.
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$Q0p83il9PxFCGhAHnYU8k7JjU_Y`(
                p0 as Composer, p1 as Int)}
        2 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$RhfdQAKLAJ_SGR4zQXGp1v4dDfI`(
                p0 as Composer, p1 as Int)}
        3 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$5L68K1lLJ3JeYVJfKQ8lQYCPh80`(
                p0 as Composer, p1 as Int)}
        4 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$Nsd5PCfaEPBkkyhqGrd8l5L9zh0`(
                p0 as Composer, p1 as Int)}
        5 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$HijrgukgpVcnp0OvikJiSr_ci_w`(
                p0 as Composer, p1 as Int)}
        6 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$HVKmX1Ino9GbHPPE1SwtRCeU_9I`(
                p0 as Composer, p1 as Int)}
        7 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$grXv221Je0jOpw7_2bKI9O8dxOw`(
                p0 as Composer, p1 as Int)}
        8 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$bkQM6spExk3M_uu0g623G2Jw8aY`(
                p0 as Composer, p1 as Int)}
        9 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$CP__n2DRjrlP0XOqykdp6BBfAVU`(
                p0 as Composer, p1 as Int)}
        10 -> {
            com.brimevo.ui.agent.components.`ComposableSingletons$MessageBubblesKt`.`$r8$lambda$neVcKL1VstfPONliw81U1IFoRoI`(
                p0 as Composer, p1 as Int)}
        11 -> {
            // Arity 11 is the only value routed to the PreviewPane holder.
            com.brimevo.ui.agent.components.`ComposableSingletons$PreviewPaneKt`.`$r8$lambda$fj3K27iX1SNj38PZdKPMQsYFJM4`(
                p0 as Composer, p1 as Int)}
        12 -> {
            // Arities 12 through 24 cover thirteen members of the HtmlPreviewActivity holder, one
            // per arity.
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$eFocA0O31WGgFf3NMB_QG24Ya2I`(
                p0 as Composer, p1 as Int)}
        13 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$xnKZOgnwPhUa0I_iVjDHiY4WTTg`(
                p0 as Composer, p1 as Int)}
        14 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$pXBd7qdoPoJPmyDNXlDmd_oKoME`(
                p0 as Composer, p1 as Int)}
        15 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$KzVHBRYjKvFYTe47ynwsOqq8gQY`(
                p0 as Composer, p1 as Int)}
        16 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$pOV_4E6tD2ljGDDb0Zb_qbJL6JU`(
                p0 as Composer, p1 as Int)}
        17 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$x9C5Eyg5IAWOBHCEyvQjLRdkRrw`(
                p0 as Composer, p1 as Int)}
        18 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$GqecyCp0_9um4MgifuZXEImP6PQ`(
                p0 as Composer, p1 as Int)}
        19 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$r3bqRW6rjSx2uBfcC2dIKvJIcto`(
                p0 as Composer, p1 as Int)}
        20 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$dWgHs8RzECEK67AYwyIDSvzYixg`(
                p0 as Composer, p1 as Int)}
        21 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$N38NmWS0F_SCRNRid1oueMkZMQw`(
                p0 as Composer, p1 as Int)}
        22 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$SZHZfFkzLZ2_aC6Jf_3VIj93E3w`(
                p0 as Composer, p1 as Int)}
        23 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$fnmL3hEbaVUQ5n74jvzfz8BKPGI`(
                p0 as Composer, p1 as Int)}
        24 -> {
            com.brimevo.ui.codepreview.`ComposableSingletons$HtmlPreviewActivityKt`.`$r8$lambda$HrSPZ96QvvBpJhUFRWNjfEKOj3w`(
                p0 as Composer, p1 as Int)}
        25 -> {
            // Arity 25 mirrors arity 0 with AppCategory in place of BgmItem, calling a
            // package-level function here rather than a holder member.
            com.brimevo.ui.components.`$r8$lambda$w99slXpW7HPuHnlEvoyMmUUwLJs`(
                p0 as Int, p1 as AppCategory)}
        26 -> {
            // Arities 26 to 28 each reach a distinct member of the ActivationCodeCard holder.
            com.brimevo.ui.components.`ComposableSingletons$ActivationCodeCardKt`.`$r8$lambda$0bDtRmXYEVfKx6Hu57_qrPde9bg`(
                p0 as Composer, p1 as Int)}
        27 -> {
            com.brimevo.ui.components.`ComposableSingletons$ActivationCodeCardKt`.`$r8$lambda$UNzIbI5YQBskwis4Jf06fZlMzQY`(
                p0 as Composer, p1 as Int)}
        28 -> {
            com.brimevo.ui.components.`ComposableSingletons$ActivationCodeCardKt`.`$r8$lambda$Mg8G92j8nm642MiAO87DVmoK_yI`(
                p0 as Composer, p1 as Int)}
        else -> {
            // Every other value, negatives and 29 upward alike, reaches this fourth
            // ActivationCodeCard member. An unexpected arity therefore runs this target instead of
            // failing, provided the arguments are a Composer and an Int.
            com.brimevo.ui.components.`ComposableSingletons$ActivationCodeCardKt`.`$r8$lambda$g4J_VnQo3B_rlyTTn2GK7DrJAVU`(
                p0 as Composer, p1 as Int)}
    }
}
