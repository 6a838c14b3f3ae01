package com.brimevo.ui.screens

// Maps a list index to the content type of the item at that index.
internal fun <T> CatalogAddModelDialogItemsDefault3(contentType: (T) -> Any?, items: List<T>): (Int) -> Any? =
    { index -> contentType(items[index]) }
