/*
 * Orders String-keyed map entries by key alone with String.compareTo, so entries with equal keys
 * compare equal whatever their values.
 */
package com.cloud.hisavana.sdk;

import java.util.Comparator;
import java.util.Map;

class EntryKeyComparator implements Comparator<Map.Entry<String, String>> {
    final EntrySorter owner;

    public EntryKeyComparator(EntrySorter owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Map.Entry<String, String> me1, Map.Entry<String, String> me2) {
        return me1.getKey().compareTo(me2.getKey());
    }
}
