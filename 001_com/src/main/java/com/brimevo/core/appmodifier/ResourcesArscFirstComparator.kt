/*
 * Sorts zip entries so resources.arsc comes first.
 */
package com.brimevo.core.appmodifier

import java.util.Comparator
import java.util.zip.ZipEntry

/**
 * Orders resources.arsc before all other entries.
 */
internal class ResourcesArscFirstComparator : Comparator<ZipEntry> {
    /**
     * false sorts before true; other entries tie, and stable sorting keeps their order.
     */
    override fun compare(a: ZipEntry, b: ZipEntry): Int =
        compareValues(a.name != "resources.arsc", b.name != "resources.arsc")
}
