/*
 * Builds the objects an activity needs from the application and retained components it was created
 * with. c() makes a new ViewModelComponent holding this instance, and that component's b() builds
 * FragmentComponentImpl objects that forward back to a() here. a() assembles a key map of 31 class
 * names together with a ViewModelFactoryArgs that later creates a ViewModelModule from the same
 * two components. Nothing is cached, so every call returns new objects.
 */
package app.resource;

import com.google.common.collect.ImmutableMap;
import com.tools.transsion.belririo.view.activity.MainActivity;

public final class ActivityComponentImpl extends ActivityComponentBase {

    public final AppComponent appComponent;
    public final RetainedComponentImpl retainedComponent;
    /**
     * Set by the field initializer before the constructor body runs, so it is never null and
     * always equals this.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponent appComponent,
                                 RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final void bindMainActivity(MainActivity mainActivity) {
        // MainActivity's gson is its own lazy value, so nothing is injected into it.
    }

    @Override
    public final ViewModelComponent c() {
        // Returns a new ViewModelComponent on every call; its b() makes a FragmentComponentImpl
        // holding this activity component, which is how fragment components reach a() below.
        return new ViewModelComponent(appComponent, retainedComponent, self);
    }

    @Override
    public final g8.a_2.c_2 a() {
        // The map is rebuilt on each call, including calls forwarded from
        // FragmentComponentImpl.a(); 31 is only the expected size, and buildOrThrow rejects a
        // repeated key with IllegalArgumentException instead of keeping the last value.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(31);
        // Every key gets the same Boolean.TRUE, so only the key set carries information; it holds
        // the same 31 class names, in the same order, as the provider map in ViewModelModule.a().
        Boolean value = Boolean.TRUE;
        // Keys are the class names of the view models that have factories
        ImmutableMap map = builder
                .put("com.tools.transsion.belririo.viewmodel.activity.ActionViewModel", value)
                .put("app.user.points.RepositoryHolder", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.abtest.ControlGroupADViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.JavascriptBridge", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.EmptyStateViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel", value)
                .put("invite.InviteViewModel", value)
                .put("redeem.RedeemCodeViewModel", value)
                .put("app.history.HistoryViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.NativeAdViewModel", value)
                .put("app.premium2.GooglePayViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel", value)
                .put("app.premium2.PremiumViewModel", value)
                .put("app.servers.ServerSearchViewModel", value)
                .put("app.servers.ServersViewModel", value)
                .put("signgift.SignGiftViewModel", value)
                .put("app.user.points.PointsManager", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel", value)
                .put("com.tools.transsion.belririo.viewmodel.activity.abtest.VariantGroupADViewModel", value)
                .buildOrThrow();
        // Pairs the wrapped key map with a ViewModelFactoryArgs whose b() creates a fresh
        // ViewModelModule, and with it 31 new providers, from this activity's application and
        // retained components.
        return new g8.a_2.c_2(new l8.b_2<>(map),
            new ViewModelFactoryArgs(appComponent, retainedComponent)
        );
    }
}
