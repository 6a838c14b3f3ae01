/*
 * Applies one fixed splash orientation to the state passed in and returns the helper's result.
 * classId 0 expects an EditState and every other value an AppModifierEditState; a mismatch throws
 * ClassCastException.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.SplashOrientation
import com.brimevo.ui.viewmodel.EditState

/**
 * 将启动画面方向写入编辑状态；classId 为 0 时作用于 EditState，否则作用于 AppModifierEditState。
 */
class CreateAppScreenLambda96(
    val orientation: SplashOrientation,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? =
        when (classId) {
            0 -> editStateWithSplashOrientation(orientation, state as EditState)
            else -> modifierStateWithSplashOrientation(orientation, state as AppModifierEditState)
        }
}
