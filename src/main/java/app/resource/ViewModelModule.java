/*
 * Creates view models on demand. The constructor makes 31 ViewModelProvider objects, each holding
 * the application component, this module and a fixed index from 0 to 30. a() puts them into a map
 * keyed by the fully qualified class name of the class each one builds, and calling get() on a
 * provider runs the switch case for its index to construct that class. All but one receive the
 * repository from appComponent.repositoryProvider, and some also get a Context from
 * appComponent.appModule or a Gson set after construction. Nothing is cached here, so each get()
 * call returns a new instance.
 */
package app.resource;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel;
import com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel;
import com.google.common.base.Preconditions;

/**
 * Instances come from ViewModelFactoryArgs.b(), which passes the activity's application and
 * retained components; each such call makes a new module with new providers.
 */
public final class ViewModelModule extends ViewModelComponentBase {

    /**
     * The application component whose repositoryProvider, gsonProvider and appModule the providers
     * read; each provider also keeps this same object in its own appComponent field, so both paths
     * reach one component.
     */
    public final AppComponent appComponent;

    /**
     * Each field's type parameter names the class its provider returns, but the constructor
     * creates providers as raw types, so the compiler does not check that a field's index matches
     * its type; the index passed in the constructor alone decides which class get() builds.
     */
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.ActionViewModel> aViewModelProvider;
    public final ViewModelProvider<app.user.points.RepositoryHolder> i7aViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.abtest.ControlGroupADViewModel> abTestCViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.JavascriptBridge> cViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel> dViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.EmptyStateViewModel> eViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel> fViewModelProvider;
    public final ViewModelProvider<invite.InviteViewModel> f7bViewModelProvider;
    public final ViewModelProvider<redeem.RedeemCodeViewModel> d7cViewModelProvider;
    public final ViewModelProvider<app.history.HistoryViewModel> h7dViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel> oViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.NativeAdViewModel> pViewModelProvider;
    public final ViewModelProvider<app.premium2.GooglePayViewModel> j7bViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel> qViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel> vViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel> aUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel> fUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2> kUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel> oUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2> tUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel> xUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2> d0ViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3> h0ViewModelProvider;
    public final ViewModelProvider<PremiumResultActivityViewModel> premiumResultViewModelProvider;
    public final ViewModelProvider<app.premium2.PremiumViewModel> j7iViewModelProvider;
    public final ViewModelProvider<app.servers.ServerSearchViewModel> k7aViewModelProvider;
    public final ViewModelProvider<app.servers.ServersViewModel> k7kViewModelProvider;
    public final ViewModelProvider<signgift.SignGiftViewModel> d7fViewModelProvider;
    public final ViewModelProvider<app.user.points.PointsManager> i7dViewModelProvider;
    public final ViewModelProvider<V2RayViewModel> v2RayViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.abtest.VariantGroupADViewModel> abTestFViewModelProvider;

    public ViewModelModule(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        // Assigned before the providers are made, since each provider is handed this partly built
        // module and its get() later reads component.appComponent for the Gson.
        this.appComponent = appComponent;

        // Indexes run 0 to 30 in the same order as the keys in a() and the cases in
        // ViewModelProvider.get(); for example index 0 here, the ActionViewModel key there, and
        // case 0 constructing ActionViewModel all line up. A new view model needs a new index, a
        // field, a map entry and a switch case, kept in step.
        this.aViewModelProvider = new ViewModelProvider(appComponent, this, 0);
        this.i7aViewModelProvider = new ViewModelProvider(appComponent, this, 1);
        this.abTestCViewModelProvider = new ViewModelProvider(appComponent, this, 2);
        this.cViewModelProvider = new ViewModelProvider(appComponent, this, 3);
        this.dViewModelProvider = new ViewModelProvider(appComponent, this, 4);
        this.eViewModelProvider = new ViewModelProvider(appComponent, this, 5);
        this.fViewModelProvider = new ViewModelProvider(appComponent, this, 6);
        this.f7bViewModelProvider = new ViewModelProvider(appComponent, this, 7);
        this.d7cViewModelProvider = new ViewModelProvider(appComponent, this, 8);
        this.h7dViewModelProvider = new ViewModelProvider(appComponent, this, 9);
        this.oViewModelProvider = new ViewModelProvider(appComponent, this, 10);
        this.pViewModelProvider = new ViewModelProvider(appComponent, this, 11);
        this.j7bViewModelProvider = new ViewModelProvider(appComponent, this, 12);
        this.qViewModelProvider = new ViewModelProvider(appComponent, this, 13);
        this.vViewModelProvider = new ViewModelProvider(appComponent, this, 14);
        this.aUpperViewModelProvider = new ViewModelProvider(appComponent, this, 15);
        this.fUpperViewModelProvider = new ViewModelProvider(appComponent, this, 16);
        this.kUpperViewModelProvider = new ViewModelProvider(appComponent, this, 17);
        this.oUpperViewModelProvider = new ViewModelProvider(appComponent, this, 18);
        this.tUpperViewModelProvider = new ViewModelProvider(appComponent, this, 19);
        this.xUpperViewModelProvider = new ViewModelProvider(appComponent, this, 20);
        this.d0ViewModelProvider = new ViewModelProvider(appComponent, this, 21);
        this.h0ViewModelProvider = new ViewModelProvider(appComponent, this, 22);
        this.premiumResultViewModelProvider = new ViewModelProvider(appComponent, this, 23);
        this.j7iViewModelProvider = new ViewModelProvider(appComponent, this, 24);
        this.k7aViewModelProvider = new ViewModelProvider(appComponent, this, 25);
        this.k7kViewModelProvider = new ViewModelProvider(appComponent, this, 26);
        this.d7fViewModelProvider = new ViewModelProvider(appComponent, this, 27);
        this.i7dViewModelProvider = new ViewModelProvider(appComponent, this, 28);
        this.v2RayViewModelProvider = new ViewModelProvider(appComponent, this, 29);
        // Index 30 is the last valid one; the default branch of get() throws AssertionError for
        // anything above it or below 0, but only when get() is first called, not at construction.
        this.abTestFViewModelProvider = new ViewModelProvider(appComponent, this, 30);
    }

    /**
     * Builds a new 31-entry map on each call, from class names to the providers above, and wraps
     * it in an l8.b_2. Keys appear in the same order as in ActivityComponentImpl.a(), which lists
     * the same 31 names with Boolean.TRUE values. buildOrThrow throws IllegalArgumentException on
     * a repeated key, and ImmutableMap rejects a null key or value, which the constructor rules
     * out by setting every provider field.
     */
    @Override
    public final l8.b_2 a() {
        // Keys are the class names of the view models
        ImmutableMap map = ImmutableMap.builderWithExpectedSize(31)
            .put("com.tools.transsion.belririo.viewmodel.activity.ActionViewModel", aViewModelProvider)
            .put("app.user.points.RepositoryHolder", i7aViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.abtest.ControlGroupADViewModel", abTestCViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.JavascriptBridge", cViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel", dViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.EmptyStateViewModel", eViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel", fViewModelProvider)
            .put("invite.InviteViewModel", f7bViewModelProvider)
            .put("redeem.RedeemCodeViewModel", d7cViewModelProvider)
            .put("app.history.HistoryViewModel", h7dViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel", oViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.NativeAdViewModel", pViewModelProvider)
            .put("app.premium2.GooglePayViewModel", j7bViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel", qViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel", vViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel", aUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel", fUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2", kUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel", oUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2", tUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel", xUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2", d0ViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3", h0ViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel", premiumResultViewModelProvider)
            .put("app.premium2.PremiumViewModel", j7iViewModelProvider)
            .put("app.servers.ServerSearchViewModel", k7aViewModelProvider)
            .put("app.servers.ServersViewModel", k7kViewModelProvider)
            .put("signgift.SignGiftViewModel", d7fViewModelProvider)
            .put("app.user.points.PointsManager", i7dViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel", v2RayViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.abtest.VariantGroupADViewModel", abTestFViewModelProvider)
            .buildOrThrow();
        // Example: looking up "app.servers.ServersViewModel" in this map gives
        // k7kViewModelProvider, index 26, whose get() builds ServersViewModel and sets its Gson
        // before returning it.
        return new l8.b_2<>(map);
    }

    /**
     * Always returns an empty immutable map, so nothing is registered under this second map; only
     * a() carries entries.
     */
    @Override
    public final ImmutableMap b() {
        return ImmutableMap.of();
    }

    /**
     * One class serves all 31 view models: the index chosen at construction selects the switch
     * case in get(), so no separate provider class per view model is needed. It keeps no instance
     * it built, so each get() call constructs a new one.
     */
    public static final class ViewModelProvider<T> implements l8.c_2<T> {

        public final AppComponent appComponent;
        /**
         * The module that created this provider; get() reads the Gson provider through
         * component.appComponent, which is the same object as the appComponent field above.
         */
        public final ViewModelModule component;

        /**
         * Fixed at construction; valid values are 0 to 30, matching the switch cases in get().
         */
        public final int index;

        public ViewModelProvider(AppComponent appComponent, ViewModelModule component,
                                 int index) {
            this.appComponent = appComponent;
            this.component = component;

            this.index = index;
        }

        /**
         * The cast to T is unchecked because of erasure, so a provider whose index does not match
         * its declared type returns the wrong class without failing here; the ClassCastException
         * appears where the caller uses the result.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Every case except 5 calls appComponent.repositoryProvider.get() while get() runs, so
            // the view model receives whatever that provider returns at that moment, not a value
            // captured when this provider was made.
            switch (index) {
                case 0:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.ActionViewModel(
                            appComponent.repositoryProvider.get());

                case 1:
                    return (T) new app.user.points.RepositoryHolder(appComponent.repositoryProvider.get());

                case 2:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.abtest.ControlGroupADViewModel(
                            appComponent.repositoryProvider.get());

                case 3:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.JavascriptBridge(
                            appComponent.repositoryProvider.get());

                case 4:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.DisableOtherVpnViewModel(
                            appComponent.repositoryProvider.get());

                case 5:
                    // The only case whose constructor takes no arguments and that needs neither
                    // the repository nor a Gson.
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.EmptyStateViewModel();

                case 6:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.LogUploadViewModel(
                            appComponent.repositoryProvider.get());

                case 7:
                    return (T) new invite.InviteViewModel(appComponent.repositoryProvider.get());

                                // RedeemCodeViewModel reads the application context itself, so it takes only the repository.
                case 8:
                    return (T) new redeem.RedeemCodeViewModel(appComponent.repositoryProvider.get());

                case 9:
                    return (T) new app.history.HistoryViewModel(appComponent.repositoryProvider.get());

                case 10: {
                    com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.ActivityStateModel(appComponent.repositoryProvider.get());
                    // Gson is set after the constructor returns, so the constructor itself runs
                    // without it; the setter is called before the instance is returned, so callers
                    // get it with Gson already set. Cases 10, 14 to 23, 26 and 28 follow this
                    // pattern, thirteen in all.
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 11:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.NativeAdViewModel(
                            appComponent.repositoryProvider.get());

                case 12:
                    return (T) new app.premium2.GooglePayViewModel(appComponent.repositoryProvider.get());

                case 13:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.TitleBarViewModel(
                            appComponent.repositoryProvider.get());

                // Cases 14 to 23 differ only in the class they construct; each is built from the
                // repository and then given a Gson, in the same order as case 10.
                case 14: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 15: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 16: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 17: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2 viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 18: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 19: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2 viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel2(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 20: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 21: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2 viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel2(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 22: {
                    com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3 viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                case 23: {
                    PremiumResultActivityViewModel viewModel =
                            new PremiumResultActivityViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                // Unlike case 20, which builds the PremiumViewModel in the viewmodel.activity
                // package, this builds app.premium2.PremiumViewModel and sets no Gson; the two
                // share a simple name, so the map keys must stay fully qualified to keep them
                // apart.
                case 24:
                    return (T) new app.premium2.PremiumViewModel(appComponent.repositoryProvider.get());

                case 25:
                    return (T) new app.servers.ServerSearchViewModel(appComponent.repositoryProvider.get());

                // ServersViewModel gets a Gson but ServerSearchViewModel in case 25 does not;
                // which classes receive one is decided case by case, not by package.
                case 26: {
                    app.servers.ServersViewModel viewModel = new app.servers.ServersViewModel(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                // The Context comes from appModule and passes through checkNotNull before use.
                // Case 29 does the same.
                case 27: {
                    Object companion = signgift.SignGiftViewModel.Companion;
                    // The cast throws ClassCastException if appModule.a holds something other than
                    // a Context, before the null check runs; a null passes the cast and is then
                    // rejected by checkNotNull with NullPointerException.
                    Context context = (Context) appComponent.appModule.a;
                    Preconditions.checkNotNull(context);
                    return (T) new signgift.SignGiftViewModel(context, appComponent.repositoryProvider.get());
                }

                case 28: {
                    app.user.points.PointsManager viewModel = new app.user.points.PointsManager(appComponent.repositoryProvider.get());
                    viewModel.setGson(component.appComponent.gsonProvider.get());
                    return (T) viewModel;
                }

                // Same Context lookup as case 27; here too the Context comes before the repository
                // in the constructor call.
                case 29: {
                    Context context = (Context) appComponent.appModule.a;
                    Preconditions.checkNotNull(context);
                    return (T) new V2RayViewModel(context, appComponent.repositoryProvider.get());
                }

                case 30:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.abtest.VariantGroupADViewModel(
                            appComponent.repositoryProvider.get());

                // Reached only for an index outside 0 to 30; throwing AssertionError with the
                // index makes a bad index fail at the first get() rather than return null.
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
