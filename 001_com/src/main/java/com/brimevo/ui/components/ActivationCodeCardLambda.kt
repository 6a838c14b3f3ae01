/*
 * Adapts a two-argument function call into a call on one of thirty composable lambdas held by
 * `ComposableSingletons$ActivationCodeCardKt`, so that a single class can stand in for each of
 * them. The classId given at construction picks the target. Each invoke then casts its two untyped
 * arguments to a Composer and an Int of change flags and passes them straight through.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

/**
 * Shared Function2 wrapper that forwards to one of the activation code card's
 * composable lambdas, selected by [classId].
 */
class ActivationCodeCardLambda(val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Returns whatever the selected lambda returns. Nothing is stored or changed between calls, so
     * one instance can be invoked repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument must be a Composer. Anything else, including null, makes this cast
        // throw before any lambda runs.
        val composer = p1 as Composer
        // The second argument must be a boxed Int. Its change flags are passed on unmodified and
        // are not inspected here.
        val changed = p2 as Int
        // Values 0 through 28 each map to the lambda with the same number. Any other value, such
        // as 29, 40 or -1, reaches the else branch and calls lambda29.
        return when (classId) {
            0 -> `ComposableSingletons$ActivationCodeCardKt`.lambda0(composer, changed)
            1 -> `ComposableSingletons$ActivationCodeCardKt`.lambda1(composer, changed)
            2 -> `ComposableSingletons$ActivationCodeCardKt`.lambda2(composer, changed)
            3 -> `ComposableSingletons$ActivationCodeCardKt`.lambda3(composer, changed)
            4 -> `ComposableSingletons$ActivationCodeCardKt`.lambda4(composer, changed)
            5 -> `ComposableSingletons$ActivationCodeCardKt`.lambda5(composer, changed)
            6 -> `ComposableSingletons$ActivationCodeCardKt`.lambda6(composer, changed)
            7 -> `ComposableSingletons$ActivationCodeCardKt`.lambda7(composer, changed)
            8 -> `ComposableSingletons$ActivationCodeCardKt`.lambda8(composer, changed)
            9 -> `ComposableSingletons$ActivationCodeCardKt`.lambda9(composer, changed)
            10 -> `ComposableSingletons$ActivationCodeCardKt`.lambda10(composer, changed)
            11 -> `ComposableSingletons$ActivationCodeCardKt`.lambda11(composer, changed)
            12 -> `ComposableSingletons$ActivationCodeCardKt`.lambda12(composer, changed)
            13 -> `ComposableSingletons$ActivationCodeCardKt`.lambda13(composer, changed)
            14 -> `ComposableSingletons$ActivationCodeCardKt`.lambda14(composer, changed)
            15 -> `ComposableSingletons$ActivationCodeCardKt`.lambda15(composer, changed)
            16 -> `ComposableSingletons$ActivationCodeCardKt`.lambda16(composer, changed)
            17 -> `ComposableSingletons$ActivationCodeCardKt`.lambda17(composer, changed)
            18 -> `ComposableSingletons$ActivationCodeCardKt`.lambda18(composer, changed)
            19 -> `ComposableSingletons$ActivationCodeCardKt`.lambda19(composer, changed)
            20 -> `ComposableSingletons$ActivationCodeCardKt`.lambda20(composer, changed)
            21 -> `ComposableSingletons$ActivationCodeCardKt`.lambda21(composer, changed)
            22 -> `ComposableSingletons$ActivationCodeCardKt`.lambda22(composer, changed)
            23 -> `ComposableSingletons$ActivationCodeCardKt`.lambda23(composer, changed)
            24 -> `ComposableSingletons$ActivationCodeCardKt`.lambda24(composer, changed)
            25 -> `ComposableSingletons$ActivationCodeCardKt`.lambda25(composer, changed)
            26 -> `ComposableSingletons$ActivationCodeCardKt`.lambda26(composer, changed)
            27 -> `ComposableSingletons$ActivationCodeCardKt`.lambda27(composer, changed)
            28 -> `ComposableSingletons$ActivationCodeCardKt`.lambda28(composer, changed)
            else -> `ComposableSingletons$ActivationCodeCardKt`.lambda29(composer, changed)
        }
    }
}
