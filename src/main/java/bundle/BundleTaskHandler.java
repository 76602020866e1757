/*
 * Builds a callback object whose integer type chooses its behaviour: the first constructor stores
 * the given value, and the other two ignore their arguments and fix it to 4 or 5. It also acts as
 * a frame predicate that rejects every frame and a task continuation that returns 403 for any
 * task. It also rebuilds a TrackGroupHolder from a Bundle, and a static helper passes a key and a
 * duration in milliseconds to l4_2.a.
 */
package bundle;

import media.TrackGroupHolder;
import playback.PlaybackListener;

import android.os.Bundle;

import com.applovin.impl.l4_2;
import com.google.android.exoplayer2.K_2;
import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.util.c_2;
import com.google.android.exoplayer2.util.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BundleTaskHandler implements FrameDecoder.FramePredicate, f_2.a_2, Continuation, p_2.a_2 {
    /**
     * Only invoke reads this, and there both branches do the same thing.
     */
    public final int type;

    public BundleTaskHandler(int type) {
        this.type = type;
    }

    public BundleTaskHandler(PlaybackListener.EventTime listener, String type, long startInMs, long id) {
        this.type = 4;
    }
    public BundleTaskHandler(PlaybackListener.EventTime listener, int type) {
        this.type = 5;
    }

    @Override
    public void invoke(Object e) {
        // The cast throws ClassCastException for any other event type, and getClass then throws on
        // a null listener.
        PlaybackListener playbackListener = (PlaybackListener) e;
        switch (type) {
            case 4: {
                // Null check on the listener
                playbackListener.getClass();
                return;
            }
            default: {
                playbackListener.getClass();
                return;
            }
        }
    }

    @Override
    public boolean evaluate(int markId, int i3, int i4, int i5, int i6) {
        return false;
    }

    @Override
    public Object then(Task tTask) {
        return 403;
    }

    /**
     * For example, v = 2 with TimeUnit.SECONDS passes 2000L.
     */
    public static l4_2 createTimeout(String key, long v, TimeUnit timeUnit) {
        return l4_2.a(key, Long.valueOf(timeUnit.toMillis(v)));
    }

    @Override
    public f_2 c(Bundle bundle) {
        // The keys are base-36 renderings of 0 and 1, so "0" holds the track list and "1" the id.
        // A missing list becomes an empty ImmutableList, giving the holder a zero-length array.
        ArrayList<Bundle> list = bundle.getParcelableArrayList(Integer.toString(0, 36));
        List<K_2> fromBundleList = list == null ? ImmutableList.of() : c_2.a(K_2.H, list);
        // A missing id defaults to the empty string rather than null.
        String string = bundle.getString(Integer.toString(1, 36), "");
        return new TrackGroupHolder(string, fromBundleList.toArray(new K_2[0]));
    }
}
