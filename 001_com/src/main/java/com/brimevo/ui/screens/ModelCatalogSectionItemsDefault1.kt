/*
 * A content-type lambda that returns null for every item.
 */
package com.brimevo.ui.screens

internal val ModelCatalogSectionItemsDefault1: (Any?) -> Nothing? = { null }
