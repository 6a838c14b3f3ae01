/*
 * Transform that copies EditState with url replaced by the captured string, stored exactly as
 * given.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/**
 * EditState 中的某个字符串字段的更新函数
 */
internal class SetEditString(
    private val value: String
) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        url = value
    )
}
