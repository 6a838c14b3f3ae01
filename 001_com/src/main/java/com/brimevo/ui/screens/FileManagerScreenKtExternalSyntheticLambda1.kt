/*
 * Adapts three file predicates to FileFilter: classId 0 uses isSupportedFile, 1 uses
 * isVisibleFile, and any other value uses isDirectoryFile.
 */
package com.brimevo.ui.screens

import java.io.File
import java.io.FileFilter

class FileManagerScreenKtExternalSyntheticLambda1(val classId: Int) : FileFilter {

    // classId picks which filter this instance applies
    override fun accept(file: File): Boolean {
        return when (this.classId) {
            0 -> isSupportedFile(file)
            1 -> isVisibleFile(file)
            else -> isDirectoryFile(file)
        }
    }
}
