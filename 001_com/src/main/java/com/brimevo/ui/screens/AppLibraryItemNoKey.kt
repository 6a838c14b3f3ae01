package com.brimevo.ui.screens

import com.brimevo.core.appmodifier.InstalledAppInfo

/** Content type that is always null. */
object AppLibraryItemNoKey : Function1<InstalledAppInfo?, Void?> {
    /**
     * The argument is ignored; null and non-null items both yield null.
     */
    override fun invoke(item: InstalledAppInfo?): Void? = null
}
