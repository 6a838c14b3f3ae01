/*
 * Returns SplashStorage.deleteMedia's Boolean result for the old, possibly null, splash path.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.util.SplashStorage

internal suspend fun MainViewModel.deleteReplacedSplashIfUnused(previousSplashPath: String?): Boolean =
    SplashStorage.deleteMedia(previousSplashPath)
