package app.resource;

/**
 * Only the activity component is stored; the other two constructor arguments are not kept.
 */
public final class ViewModelComponent implements k8.b_2<FragmentComponentImpl> {

    public final ActivityComponentImpl activityComponent;

    public ViewModelComponent(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                              ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    /** Builds the fragment component that Hilt-style fragments ask their activity's component for. */
    @Override
    public FragmentComponentImpl b() {
        return new FragmentComponentImpl(activityComponent);
    }
}
