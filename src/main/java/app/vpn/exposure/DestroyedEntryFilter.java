/*
 * Predicate that selects entries whose stored state is DESTROYED, letting the tracker drop them
 * from its list with removeIf.
 */
package app.vpn.exposure;

import com.cylerex.cloudcontrol.utils.ActivityState;

import java.util.function.Predicate;

public final class DestroyedEntryFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        ActivityLifecycleTracker.ActivityEntry entry = (ActivityLifecycleTracker.ActivityEntry) obj;
        ActivityState state = entry.state;
        return state == ActivityState.DESTROYED;
    }
}
