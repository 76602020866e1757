/*
 * Returned by RetainedComponentImpl.b() with that retained component, it pairs it with the
 * application component so that each b() call builds a new ActivityComponentImpl sharing both.
 */
package app.resource;

import android.app.Activity;

public final class ActivityScopeHolder implements k8.b_2<ActivityComponentImpl> {

    public final AppComponent appComponent;
    public final RetainedComponentImpl retainedComponent;
    public Activity activity;

    public ActivityScopeHolder(AppComponent appComponent,
                               RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /** Builds the activity's component (the Hilt builder's build()). */
    @Override
    public ActivityComponentImpl b() {
        return new ActivityComponentImpl(appComponent, retainedComponent);
    }
}
