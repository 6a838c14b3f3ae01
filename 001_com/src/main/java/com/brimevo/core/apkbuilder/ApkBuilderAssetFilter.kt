/*
 * FileFilter for directory listings that accepts exactly the files ApkBuilder.isFlattenableAsset
 * approves.
 */
package com.brimevo.core.apkbuilder

import java.io.File
import java.io.FileFilter

class ApkBuilderAssetFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return ApkBuilder.isFlattenableAsset(file)
    }
}
