package app.resource;

/**
 * Holds exactly the two arguments that ViewModelModule's constructor takes.
 */
public final class ViewModelFactoryArgs implements k8.b_2<ViewModelModule> {

    public final AppComponent appComponent;
    public final RetainedComponentImpl retainedComponent;

    public ViewModelFactoryArgs(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    /** Builds the view model component whose maps the view model factory reads. */
    @Override
    public ViewModelModule b() {
        return new ViewModelModule(appComponent, retainedComponent);
    }
}
