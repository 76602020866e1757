/*
 * Ranks two tracked entries by where their states appear in whichever state order the tracker
 * selects, so sorting puts the highest-ranked state last.
 */
package app.vpn.exposure;

import com.cylerex.cloudcontrol.utils.ActivityState;

import java.util.Comparator;

// Orders entries by the position of their state in the active state order; unknown states sort as -1.
public final class ActivityStateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ActivityState state = ((ActivityLifecycleTracker.ActivityEntry) obj).state;
        ActivityState state2 = ((ActivityLifecycleTracker.ActivityEntry) obj2).state;
        ActivityState[] activityStateArr;
        if (ActivityLifecycleTracker.usePausedOrder) {
            activityStateArr = ActivityLifecycleTracker.pausedStateOrder;
        } else {
            activityStateArr = ActivityLifecycleTracker.defaultStateOrder;
        }
        // Linear scan of a six-element array; a state missing from the array leaves -1.
        int index = -1;
        for (int i = 0; i < activityStateArr.length; i++) {
            if (activityStateArr[i] == state) {
                index = i;
                break;
            }
        }
        int index2 = -1;
        for (int i = 0; i < activityStateArr.length; i++) {
            if (activityStateArr[i] == state2) {
                index2 = i;
                break;
            }
        }
        // With the paused order, RESUMED (5) against PAUSED (2) gives 3, so RESUMED sorts after
        // PAUSED; indexes are tiny, so the subtraction cannot overflow.
        return index - index2;
    }
}
