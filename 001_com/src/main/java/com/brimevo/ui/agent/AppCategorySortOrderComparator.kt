/*
 * Sorts app categories by ascending sortOrder, so smaller values come first.
 */
package com.brimevo.ui.agent

import com.brimevo.data.model.AppCategory

internal class AppCategorySortOrderComparator : Comparator<AppCategory> {
    override fun compare(a: AppCategory, b: AppCategory) = compareValues(a.sortOrder, b.sortOrder)
}
