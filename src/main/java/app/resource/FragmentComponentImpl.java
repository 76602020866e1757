/*
 * Answers a() by forwarding to the activity component it holds, so each call rebuilds that
 * activity's view model key map.
 */
package app.resource;

public final class FragmentComponentImpl extends FragmentComponentBase {

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final g8.a_2.c_2 a() {
        return activityComponent.a();
    }
}
