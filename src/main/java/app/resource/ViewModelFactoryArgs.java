package app.resource;

/**
 * Holds exactly the two arguments that ViewModelModule's constructor takes.
 */
public final class ViewModelFactoryArgs {

    public final AppComponent appComponent;
    public final RetainedComponentImpl retainedComponent;

    public ViewModelFactoryArgs(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
