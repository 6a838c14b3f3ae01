/*
 * Removes one attached image by position and writes the shortened copy back into the shared list
 * state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class AttachedImageRemoveHandler(private val attachedImagesDelegate: MutableState<List<String>>) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val newList = getAttachedImages(attachedImagesDelegate).toMutableList()
        // An out-of-range index throws IndexOutOfBoundsException here.
        newList.removeAt(index)
        setAttachedImages(attachedImagesDelegate, newList)
    }
}
