/*
 * Tracks every activity's latest lifecycle state to decide whether the app counts as being in the
 * foreground. Each lifecycle callback forwards to the shared Holder instance's updateForeground,
 * which replaces that activity's entry, drops destroyed ones, sorts the rest by state rank and
 * looks at the highest-ranked entry. Listeners are told only when the foreground flag actually
 * flips, so repeated callbacks that leave it unchanged are silent.
 */
package app.vpn.exposure;

import event.AdEventHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cylerex.cloudcontrol.utils.ActivityState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    // Orders of lifecycle states used to rank tracked activities; the last position ranks highest.
    public static final ActivityState[] defaultStateOrder = {ActivityState.DESTROYED, ActivityState.STOPPED, ActivityState.CREATED, ActivityState.STARTED, ActivityState.PAUSED, ActivityState.RESUMED};
    public static final ActivityState[] pausedStateOrder = {ActivityState.DESTROYED, ActivityState.STOPPED, ActivityState.PAUSED, ActivityState.CREATED, ActivityState.STARTED, ActivityState.RESUMED};
    /**
     * Chooses between the two rank orders; both the comparator and the foreground test in
     * updateForeground read it, so they always agree.
     */
    public static final boolean usePausedOrder = true;
    /**
     * Last computed foreground value; it starts false, so the first callback that finds a
     * foreground state fires listeners with true.
     */
    public boolean foreground;
    /**
     * At most one entry per activity, kept sorted ascending by state rank after each update.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Copy-on-write so a listener may add or remove listeners while being notified without
     * breaking the loop.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public interface ForegroundListener {
        void onForegroundChanged(boolean foreground);
    }

    public static final class Holder {
        public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();
    }

    /**
     * Pairs a weakly held activity with the state from its most recent callback.
     */
    public static final class ActivityEntry {
        public WeakReference<Activity> activityRef;
        public ActivityState state;

        // Entries are equal when they refer to the same activity instance.
        @Override
        public final boolean equals(Object obj) {
            boolean same = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof ActivityEntry) {
                ActivityEntry activityEntry = (ActivityEntry) obj;
                Reference reference = this.activityRef;
                WeakReference<Activity> activityRef2 = activityEntry.activityRef;
                // The same WeakReference object, or two references whose get() returns the same
                // activity, both count as equal.
                if (reference == activityRef2) {
                    same = true;
                } else if (!(reference == null || activityRef2 == null || reference.get() != activityEntry.activityRef.get())) {
                    return true;
                }
                return same;
            }
            return false;
        }
    }

    /**
     * The entry is rebuilt on every call; the remove relies on ActivityEntry.equals to find the
     * previous entry for the same activity.
     */
    public final void updateForeground(Activity activity, ActivityState activityState) {
        ActivityEntry activityEntry = new ActivityEntry();
        activityEntry.activityRef = new WeakReference<>(activity);
        activityEntry.state = activityState;
        ArrayList arrayList = this.entries;
        arrayList.remove(activityEntry);
        // Appended after the remove so each activity keeps a single, current entry.
        arrayList.add(activityEntry);
        // A DESTROYED callback thus removes the activity entirely instead of storing that state.
        arrayList.removeIf(new DestroyedEntryFilter());
        // After the ascending sort the highest-ranked state sits at the end, which is where the
        // top entry is read from.
        arrayList.sort(new ActivityStateComparator());
        boolean isForeground = false;
        if (!arrayList.isEmpty()) {
            ActivityEntry topEntry = (ActivityEntry) AdEventHelper.getFromEnd(1, arrayList);
            if (!usePausedOrder) {
                ActivityState activityState2 = topEntry.state;
                if (activityState2 == ActivityState.RESUMED || activityState2 == ActivityState.PAUSED) {
                    isForeground = true;
                }
            } else {
                ActivityState activityState3 = topEntry.state;
                // With the paused order, CREATED and STARTED also count as foreground; for
                // example, one activity PAUSED (rank 2) and another STARTED (rank 4) gives a
                // STARTED top entry and foreground true, while a lone STOPPED entry gives false.
                if (activityState3 == ActivityState.RESUMED || activityState3 == ActivityState.PAUSED || activityState3 == ActivityState.STARTED || activityState3 == ActivityState.CREATED) {
                    isForeground = true;
                }
            }
        }
        if (this.foreground != isForeground) {
            this.foreground = isForeground;
            for (ForegroundListener listener : (CopyOnWriteArrayList<ForegroundListener>) this.listeners) {
                listener.onForegroundChanged(this.foreground);
            }
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        // Callbacks update the shared Holder instance rather than this one, so all tracked state
        // lives in the singleton whichever instance was registered.
        Holder.instance.updateForeground(activity, ActivityState.CREATED);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Holder.instance.updateForeground(activity, ActivityState.DESTROYED);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Holder.instance.updateForeground(activity, ActivityState.PAUSED);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Holder.instance.updateForeground(activity, ActivityState.RESUMED);
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        Holder.instance.updateForeground(activity, ActivityState.STARTED);
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        Holder.instance.updateForeground(activity, ActivityState.STOPPED);
    }
}
