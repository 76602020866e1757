/*
 * Holds the application component and a provider created once in the constructor. a() returns
 * whatever that provider yields, and b() makes an ActivityScopeHolder carrying this instance, so
 * every activity component built from it shares one retained component.
 */
package app.resource;

public final class RetainedComponentImpl extends RetainedComponentBase {

    public final AppComponent appComponent;
    public final RetainedComponentImpl self = this;

    public final l8.c_2<b8.a_2> repositoryProvider;

    public RetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.repositoryProvider = l8.a_2.a(new NewInstanceProvider<>());
    }

    @Override
    public final b8.a_2 a() {
        return repositoryProvider.get();
    }

    @Override
    public final ActivityScopeHolder b() {
        return new ActivityScopeHolder(appComponent, self);
    }

    public static final class NewInstanceProvider<T> implements l8.c_2<T> {

        @Override
        public final T get() {
            return (T) new g8.d_2();
        }
    }
}
