package app.resource;

/**
 * The activity-retained component builder that AppComponent.createSubcomponent hands to the
 * retained component manager (h8.c_2): b() builds a new RetainedComponentImpl on the app component.
 */
public final class JavascriptBridge implements k8.b_2<Object> {

    public final AppComponent appComponent;

    public JavascriptBridge(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentImpl b() {
        return new RetainedComponentImpl(appComponent);
    }
}
