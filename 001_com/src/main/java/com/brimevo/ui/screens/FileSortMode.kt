/*
 * Three sort orders for file listings, named by the key each sorts on.
 */
package com.brimevo.ui.screens

enum class FileSortMode { NEWEST, LARGEST, NAME }
