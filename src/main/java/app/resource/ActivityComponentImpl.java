package app.resource;

import com.google.common.collect.ImmutableMap;
import com.tools.transsion.belririo.view.activity.MainActivity;

/**
 * Activity-level component. Every ViewModelComponent it creates shares this AppComponent and
 * RetainedComponentImpl.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {

    public final AppComponent appComponent;
    public final RetainedComponentImpl retainedComponent;
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponent appComponent,
                                 RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final void bindMainActivity(MainActivity mainActivity) {
        mainActivity.gson = appComponent.gsonProvider.get();
    }

    @Override
    public final ViewModelComponent c() {
        return new ViewModelComponent(appComponent, retainedComponent, self);
    }

    @Override
    public final g8.a_2.c_2 a() {
        // 31 is a sizing hint equal to the number of keys below. Keep this key list identical to
        // the one in ViewModelModule.a().
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
        Boolean value = Boolean.TRUE;
        // Keys are the class names of the view models that have factories
        ImmutableMap map = builder
                .put("com.tools.transsion.belririo.viewmodel.activity.a", value)
                .put("i7.a", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.abtest.c", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.c", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.d", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.e", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.f", value)
                .put("f7.b", value)
                .put("d7.c", value)
                .put("h7.d", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.o", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.p", value)
                .put("j7.b", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.q", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.v", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.A", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.F", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.K", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.O", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.T", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.X", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.d0", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.h0", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel", value)
                .put("j7.i", value)
                .put("k7.a", value)
                .put("k7.k", value)
                .put("d7.f", value)
                .put("i7.d", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.abtest.f", value)
                .a();
        // Pairs the key set with the app and retained components, the same two arguments a
        // ViewModelModule is built from.
        return new g8.a_2.c_2(new l8.b_2<>(map),
            new ViewModelFactoryArgs(appComponent, retainedComponent)
        );
    }
}
