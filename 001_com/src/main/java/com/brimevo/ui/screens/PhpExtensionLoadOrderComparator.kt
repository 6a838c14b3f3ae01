/*
 * Sorts custom PHP extensions in ascending loadOrder.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.CustomPhpExtension

/**
 * 加载顺序比较器
 */
class PhpExtensionLoadOrderComparator : Comparator<CustomPhpExtension> {
    /**
     * Equal loadOrder values compare as 0.
     */
    override fun compare(a: CustomPhpExtension, b: CustomPhpExtension): Int {
        return compareValues(a.loadOrder, b.loadOrder)
    }
}
