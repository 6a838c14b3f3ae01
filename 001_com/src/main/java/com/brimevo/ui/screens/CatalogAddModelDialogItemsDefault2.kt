package com.brimevo.ui.screens

// Maps a list index to the key of the item at that index.
internal fun <T> CatalogAddModelDialogItemsDefault2(key: (T) -> Any, items: List<T>): (Int) -> Any =
    { index -> key(items[index]) }
