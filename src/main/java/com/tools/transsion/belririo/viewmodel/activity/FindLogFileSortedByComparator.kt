/*
 * Orders Files by lastModified, oldest first; every element must be a non-null File.
 */
package com.tools.transsion.belririo.viewmodel.activity

import java.io.File
import java.util.Comparator

class FindLogFileSortedByComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int =
        ((o1 as File).lastModified().compareTo((o2 as File).lastModified()))
}
