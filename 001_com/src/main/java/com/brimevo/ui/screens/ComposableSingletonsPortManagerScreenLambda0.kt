/*
 * Routes one two-argument call to one of many composable content functions spread over several
 * screen singleton objects, picking the target by the integer fixed at construction. Callers pass
 * a Composer and an Int change mask as untyped arguments. invoke casts both and forwards them
 * unchanged to the chosen function, returning whatever it returns. The only state is classId,
 * which never changes after construction.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

/**
 * Dispatches to one of several composable lambdas, selected by [classId].
 */
class ComposableSingletonsPortManagerScreenLambda0 public constructor(val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 an Int; a null or any other type makes the casts below throw
     * before any content function runs.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Ids 0 and 26 to 28 go to the port manager contents. Ids 1 to 8 go to plugin editor
        // content1 to content8. Ids 9 to 25 go to plugin manager content1 to content17, so the
        // suffix is the id minus 8; for example, id 12 gives content4.
        when (classId) {
            0 -> return ComposableSingletonsPortManagerScreenKt.content1(composer, changed)
            1 -> return ComposableSingletonsPluginEditorScreenKt.content1(composer, changed)
            2 -> return ComposableSingletonsPluginEditorScreenKt.content2(composer, changed)
            3 -> return ComposableSingletonsPluginEditorScreenKt.content3(composer, changed)
            4 -> return ComposableSingletonsPluginEditorScreenKt.content4(composer, changed)
            5 -> return ComposableSingletonsPluginEditorScreenKt.content5(composer, changed)
            6 -> return ComposableSingletonsPluginEditorScreenKt.content6(composer, changed)
            7 -> return ComposableSingletonsPluginEditorScreenKt.content7(composer, changed)
            8 -> return ComposableSingletonsPluginEditorScreenKt.content8(composer, changed)
            9 -> return ComposableSingletonsPluginManagerScreenKt.content1(composer, changed)
            10 -> return ComposableSingletonsPluginManagerScreenKt.content2(composer, changed)
            11 -> return ComposableSingletonsPluginManagerScreenKt.content3(composer, changed)
            12 -> return ComposableSingletonsPluginManagerScreenKt.content4(composer, changed)
            13 -> return ComposableSingletonsPluginManagerScreenKt.content5(composer, changed)
            14 -> return ComposableSingletonsPluginManagerScreenKt.content6(composer, changed)
            15 -> return ComposableSingletonsPluginManagerScreenKt.content7(composer, changed)
            16 -> return ComposableSingletonsPluginManagerScreenKt.content8(composer, changed)
            17 -> return ComposableSingletonsPluginManagerScreenKt.content9(composer, changed)
            18 -> return ComposableSingletonsPluginManagerScreenKt.content10(composer, changed)
            19 -> return ComposableSingletonsPluginManagerScreenKt.content11(composer, changed)
            20 -> return ComposableSingletonsPluginManagerScreenKt.content12(composer, changed)
            21 -> return ComposableSingletonsPluginManagerScreenKt.content13(composer, changed)
            22 -> return ComposableSingletonsPluginManagerScreenKt.content14(composer, changed)
            23 -> return ComposableSingletonsPluginManagerScreenKt.content15(composer, changed)
            24 -> return ComposableSingletonsPluginManagerScreenKt.content16(composer, changed)
            25 -> return ComposableSingletonsPluginManagerScreenKt.content17(composer, changed)
            26 -> return ComposableSingletonsPortManagerScreenKt.content2(composer, changed)
            27 -> return ComposableSingletonsPortManagerScreenKt.content3(composer, changed)
            28 -> return ComposableSingletonsPortManagerScreenKt.content4(composer, changed)
        }
        // Any id outside 0 to 28, negatives included, reaches this line, so an unknown id renders
        // the runtime deps content instead of failing.
        return ComposableSingletonsRuntimeDepsScreenKt.content1(composer, changed)
    }
}
