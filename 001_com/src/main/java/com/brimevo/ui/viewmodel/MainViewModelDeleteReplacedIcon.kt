/*
 * Returns IconStorage.deleteIcon's Boolean result for the old, possibly null, icon path.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.util.IconStorage

internal suspend fun MainViewModel.deleteReplacedIconIfUnused(previousIconPath: String?): Boolean =
    IconStorage.deleteIcon(previousIconPath)
