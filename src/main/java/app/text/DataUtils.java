/*
 * Static helpers, mainly for a compact hash table whose bucket array is a byte, short or int array
 * sized to a power of two. Code reads and writes entries through width-agnostic accessors, and the
 * lookup unlinks matches by rewriting packed entries. Each packed entry keeps a 1-based next link
 * in the bits covered by the table mask and spare hash bits above them. Other helpers replace a
 * text span, build an RTP source from a port, size a table and wrap a class simple name.
 */
package app.text;

import android.net.Uri;
import android.text.SpannableStringBuilder;

import app.lang.ObjectUtils;

import com.cloud.sdk.commonutil.util.TextFormatter;
import com.google.android.exoplayer2.upstream.k_2;
import com.google.android.gms.internal.fido.n_2;

public final class DataUtils {
    public static final int ZERO = 0;

    /**
     * Removes spans of the same class that have the same start, end and flag 33
     * (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), then adds the new span. Matching spans with other flags
     * are left in place.
     */
    public static void setUniqueSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        for (Object currentSpan : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(currentSpan) == start &&
                    spannableStringBuilder.getSpanEnd(currentSpan) == end &&
                    spannableStringBuilder.getSpanFlags(currentSpan) == 33) {
                spannableStringBuilder.removeSpan(currentSpan);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    // Uses the narrowest array type that can hold entries for the given power-of-two size.
    public static Object createBuffer(int paramInt) {
        // For example, 256 gives byte[256], 4096 gives short[4096] and 131072 gives int[131072].
        // Sizes 1, 0, 3 or any negative value throw.
        if (paramInt >= 2 && paramInt <= 1073741824 && Integer.highestOneBit(paramInt) == paramInt) {
            if (paramInt <= 256)
                return new byte[paramInt];
            if (paramInt <= 65536)
                return new short[paramInt];
            return new int[paramInt];
        }
        // The value 52 is only an initial capacity, so longer messages still fit.
        StringBuilder stringBuilder = new StringBuilder(52);
        stringBuilder.append("must be power of 2 between 2^1 and 2^30: ");
        stringBuilder.append(paramInt);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public static k_2 createRtpSource(int paramInt) {
        String str = "rtp://0.0.0.0:".concat(String.valueOf(paramInt));
        return new k_2(Uri.parse(str));
    }

    public static int mergeBits(int paramInt1, int paramInt2, int paramInt3) {
        // Keeps the bits of the second argument where the mask is set and the bits of the first
        // elsewhere. For example, (0xF0, 0x0A, 0x0F) gives 0xFA.
        return paramInt1 & (paramInt3 ^ 0xFFFFFFFF) | paramInt2 & paramInt3;
    }

    /**
     * Uses 4 per slot below 32 and 2 from 32 up. For example, 10 gives 44 and 32 gives 66.
     */
    public static int computeTableSize(int paramInt) {
        byte b;
        if (paramInt < 32) {
            b = 4;
        } else {
            b = 2;
        }
        return (paramInt + 1) * b;
    }

    // Walks the hash bucket chain; on a match, unlinks the entry and returns its index, else -1.
    public static int findIndex(Object paramObject1, Object paramObject2, int paramInt1, Object paramObject3, int[] paramArrayOfint, Object[] paramArrayOfObject1, Object[] paramArrayOfObject2) {
        int i = TextFormatter.smearedHash(paramObject1);
        // Picks the bucket with the low hash bits. For example, mask 7 and hash 0x2B give bucket
        // 3.
        int j = paramInt1 & i;
        int k = readTableEntry(j, paramObject3);
        // A head of 0 marks an empty bucket, because stored links are 1-based.
        if (k == 0)
            return -1;
        // These are the hash bits above the mask and are compared with each entry's high bits. For
        // hash 0x2B and mask 7 this is 0x28.
        int m = i & (paramInt1 ^ 0xFFFFFFFF);
        int n = -1;
        while (true) {
            int i1 = k - 1;
            int i2 = paramArrayOfint[i1];
            // The value is compared only when a values array is supplied. Otherwise a match on the
            // key and the high hash bits is enough.
            if (((paramInt1 ^ 0xFFFFFFFF) & i2) == m && ObjectUtils.equal(paramObject1, paramArrayOfObject1[i1]) && (paramArrayOfObject2 == null || ObjectUtils.equal(paramObject2, paramArrayOfObject2[i1]))) {
                k = paramInt1 & i2;
                // If the match is the chain head, the bucket now points at its successor.
                // Otherwise the predecessor's link bits are replaced and its high hash bits are
                // kept.
                if (n == -1) {
                    writeTableEntry(j, k, paramObject3);
                } else {
                    paramArrayOfint[n] = mergeBits(paramArrayOfint[n], k, paramInt1);
                }
                return i1;
            }
            k = i2 & paramInt1;
            // A link of 0 ends the chain without a match.
            if (k == 0)
                return -1;
            n = i1;
        }
    }

    public static int readTableEntry(int paramInt, Object paramObject) {
        // Byte and short reads are masked to unsigned so that links above 127 or 32767 do not come
        // back negative.
        if (paramObject instanceof byte[])
            return ((byte[])paramObject)[paramInt] & 0xFF;
        if (paramObject instanceof short[])
            return ((short[])paramObject)[paramInt] & 0xFFFF;
        return ((int[])paramObject)[paramInt];
    }

    public static void writeTableEntry(int paramInt1, int paramInt2, Object paramObject) {
        // Writes truncate to the array's element width, so callers must keep values within the
        // range readTableEntry can recover.
        if (paramObject instanceof byte[]) {
            ((byte[])paramObject)[paramInt1] = (byte)paramInt2;
        } else if (paramObject instanceof short[]) {
            ((short[])paramObject)[paramInt1] = (short)paramInt2;
        } else {
            ((int[])paramObject)[paramInt1] = paramInt2;
        }
    }

    public static n_2 simpleNameOf(Object paramObject) {
        // A null argument throws NullPointerException, and an anonymous class yields an empty
        // simple name.
        Class<?> clazz = paramObject.getClass();
        return new n_2(clazz.getSimpleName());
    }
}
