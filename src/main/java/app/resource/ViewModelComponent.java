package app.resource;

/**
 * Only the activity component is stored; the other two constructor arguments are not kept.
 */
public final class ViewModelComponent {

    public final ActivityComponentImpl activityComponent;

    public ViewModelComponent(AppComponent appComponent, RetainedComponentImpl retainedComponent,
                              ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
