/*
 * A tie-breaking comparator that defers to the wrapped comparator and orders by case-insensitive
 * browser name only when that comparator returns zero.
 */
package com.brimevo.ui.screens

import java.util.Comparator
import java.util.Locale

class BrowserKernelScreenNameComparator<T>(val previous: Comparator<T>) : Comparator<T> {
    public override fun compare(a: T, b: T): Int {
        val previousResult = this.previous.compare(a, b)
        if (previousResult != 0) {
            return previousResult
        } else {
            // Locale.ROOT keeps lowercasing independent of device language; items that are not
            // BrowserInfo throw ClassCastException.
            return compareValues<String>(
                (a as BrowserInfo).name.lowercase(Locale.ROOT),
                (b as BrowserInfo).name.lowercase(Locale.ROOT)
            )
        }
    }
}
