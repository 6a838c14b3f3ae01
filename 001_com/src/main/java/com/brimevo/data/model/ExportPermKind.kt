/*
 * The three kinds an ExportPerm can hold in its kind field.
 */
package com.brimevo.data.model

enum class ExportPermKind { DANGEROUS, SPECIAL, NORMAL }
