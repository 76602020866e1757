/*
 * Orders objects for sorting, by the mode fixed at construction. Mode 0 ranks AdsDTO entries by
 * first price, highest first. Any other mode orders objects by their integer field a, ascending.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.Comparator;

public final class AdComparator implements Comparator {
    public final int sortMode;

    public AdComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (sortMode) {
            case 0:
                AdsDTO ad1 = (AdsDTO) o1;
                AdsDTO ad2 = (AdsDTO) o2;
                double price1 = ad1.getFirstPrice(); 
                // Source 4 prices are scaled by 100 before comparing, so 0.5 from source 4 counts
                // as 50 and ranks above 30 from another source.
                if(ad1.getSource() == 4) {
                    price1 *= 100;
                }
                double price2 = ad2.getFirstPrice(); 
                if(ad2.getSource() == 4) {
                    price2 *= 100;
                }
                return Double.compare(price2, price1);
            default:
                return ((com.google.android.exoplayer2.upstream.A_2.a_2) o1).a
                        - ((com.google.android.exoplayer2.upstream.A_2.a_2) o2).a;
        }
    }
}
