package app.resource;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel;
import com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel;
import com.google.common.base.Preconditions;

/**
 * Builds every view model from the app component. Each provider carries an index, and get()
 * switches on that index. The index, the field and the class-name key in a() must all name the
 * same view model class; if they disagree, a key silently yields the wrong class.
 */
public final class ViewModelModule extends ViewModelComponentBase {

    public final AppComponent appComponent;

    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.a> aViewModelProvider;
    public final ViewModelProvider<i7.a> i7aViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.abtest.c> abTestCViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.c> cViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.d> dViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.e> eViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.f> fViewModelProvider;
    public final ViewModelProvider<f7.b> f7bViewModelProvider;
    public final ViewModelProvider<d7.c> d7cViewModelProvider;
    public final ViewModelProvider<h7.d> h7dViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.o> oViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.p> pViewModelProvider;
    public final ViewModelProvider<j7.b> j7bViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.q> qViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.v> vViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.A> aUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.F> fUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.K> kUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.O> oUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.T> tUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.X> xUpperViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.d0> d0ViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.h0> h0ViewModelProvider;
    public final ViewModelProvider<PremiumResultActivityViewModel> premiumResultViewModelProvider;
    public final ViewModelProvider<j7.i> j7iViewModelProvider;
    public final ViewModelProvider<k7.a> k7aViewModelProvider;
    public final ViewModelProvider<k7.k> k7kViewModelProvider;
    public final ViewModelProvider<d7.f> d7fViewModelProvider;
    public final ViewModelProvider<i7.d> i7dViewModelProvider;
    public final ViewModelProvider<V2RayViewModel> v2RayViewModelProvider;
    public final ViewModelProvider<com.tools.transsion.belririo.viewmodel.activity.abtest.f> abTestFViewModelProvider;

    /**
     * retainedComponent is accepted but not stored. All dependencies come from appComponent.
     */
    public ViewModelModule(AppComponent appComponent, RetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;

        // Indices run from 0 to 30 and must match the case labels in ViewModelProvider.get(). For
        // example, index 23 must stay paired with PremiumResultActivityViewModel in both places.
        // An index above 30 throws AssertionError only when get() is first called, not here.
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
        this.abTestFViewModelProvider = new ViewModelProvider(appComponent, this, 30);
    }

    @Override
    public final l8.b_2 a() {
        // Keys are the class names of the view models
        ImmutableMap map = ImmutableMap.builderWithExpectedSize(31)
            .put("com.tools.transsion.belririo.viewmodel.activity.a", aViewModelProvider)
            .put("i7.a", i7aViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.abtest.c", abTestCViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.c", cViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.d", dViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.e", eViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.f", fViewModelProvider)
            .put("f7.b", f7bViewModelProvider)
            .put("d7.c", d7cViewModelProvider)
            .put("h7.d", h7dViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.o", oViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.p", pViewModelProvider)
            .put("j7.b", j7bViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.q", qViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.v", vViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.A", aUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.F", fUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.K", kUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.O", oUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.T", tUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.X", xUpperViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.d0", d0ViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.h0", h0ViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel", premiumResultViewModelProvider)
            .put("j7.i", j7iViewModelProvider)
            .put("k7.a", k7aViewModelProvider)
            .put("k7.k", k7kViewModelProvider)
            .put("d7.f", d7fViewModelProvider)
            .put("i7.d", i7dViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.V2RayViewModel", v2RayViewModelProvider)
            .put("com.tools.transsion.belririo.viewmodel.activity.abtest.f", abTestFViewModelProvider)
            .a();
        return new l8.b_2<>(map);
    }

    @Override
    public final ImmutableMap b() {
        return ImmutableMap.of();
    }

    /**
     * One generic class serves all 31 view models, and its behaviour depends only on index. Each
     * get() constructs a new view model. Whether the repository is shared between them depends on
     * repositoryProvider, not on this class.
     */
    public static final class ViewModelProvider<T> implements l8.c_2<T> {

        public final AppComponent appComponent;
        /**
         * Used only to reach component.appComponent.gsonProvider. That is the same AppComponent
         * passed in as appComponent, because the module passes its own.
         */
        public final ViewModelModule component;

        public final int index;

        public ViewModelProvider(AppComponent appComponent, ViewModelModule component,
                                 int index) {
            this.appComponent = appComponent;
            this.component = component;

            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.a(
                            appComponent.repositoryProvider.get());

                case 1:
                    return (T) new i7.a(appComponent.repositoryProvider.get());

                case 2:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.abtest.c(
                            appComponent.repositoryProvider.get());

                case 3:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.c(
                            appComponent.repositoryProvider.get());

                case 4:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.d(
                            appComponent.repositoryProvider.get());

                case 5:
                    // The only view model that is constructed with no arguments.
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.e();

                case 6:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.f(
                            appComponent.repositoryProvider.get());

                case 7:
                    return (T) new f7.b(appComponent.repositoryProvider.get());

                // The Context comes from appModule and passes through checkNotNull before use.
                // Cases 27 and 29 do the same.
                case 8: {
                    Context context = (Context) appComponent.appModule.a;
                    Preconditions.checkNotNull(context);
                    return (T) new d7.c(context, appComponent.repositoryProvider.get());
                }

                case 9:
                    return (T) new h7.d(appComponent.repositoryProvider.get());

                // gson is assigned after construction, so the constructor of this class cannot
                // rely on it. The same holds for cases 14 to 23, 26 and 28.
                case 10: {
                    com.tools.transsion.belririo.viewmodel.activity.o viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.o(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 11:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.p(
                            appComponent.repositoryProvider.get());

                case 12:
                    return (T) new j7.b(appComponent.repositoryProvider.get());

                case 13:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.q(
                            appComponent.repositoryProvider.get());

                case 14: {
                    com.tools.transsion.belririo.viewmodel.activity.v viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.v(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 15: {
                    com.tools.transsion.belririo.viewmodel.activity.A viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.A(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 16: {
                    com.tools.transsion.belririo.viewmodel.activity.F viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.F(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 17: {
                    com.tools.transsion.belririo.viewmodel.activity.K viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.K(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 18: {
                    com.tools.transsion.belririo.viewmodel.activity.O viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.O(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 19: {
                    com.tools.transsion.belririo.viewmodel.activity.T viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.T(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 20: {
                    com.tools.transsion.belririo.viewmodel.activity.X viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.X(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 21: {
                    com.tools.transsion.belririo.viewmodel.activity.d0 viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.d0(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 22: {
                    com.tools.transsion.belririo.viewmodel.activity.h0 viewModel =
                            new com.tools.transsion.belririo.viewmodel.activity.h0(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 23: {
                    PremiumResultActivityViewModel viewModel =
                            new PremiumResultActivityViewModel(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 24:
                    return (T) new j7.i(appComponent.repositoryProvider.get());

                case 25:
                    return (T) new k7.a(appComponent.repositoryProvider.get());

                case 26: {
                    k7.k viewModel = new k7.k(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 27: {
                    Object companion = d7.f.Companion;
                    Context context = (Context) appComponent.appModule.a;
                    Preconditions.checkNotNull(context);
                    return (T) new d7.f(context, appComponent.repositoryProvider.get());
                }

                case 28: {
                    i7.d viewModel = new i7.d(appComponent.repositoryProvider.get());
                    viewModel.gson = component.appComponent.gsonProvider.get();
                    return (T) viewModel;
                }

                case 29: {
                    Context context = (Context) appComponent.appModule.a;
                    Preconditions.checkNotNull(context);
                    return (T) new V2RayViewModel(context, appComponent.repositoryProvider.get());
                }

                case 30:
                    return (T) new com.tools.transsion.belririo.viewmodel.activity.abtest.f(
                            appComponent.repositoryProvider.get());

                // Reached only if an index outside 0 to 30 was given to the constructor.
                default:
                    throw new AssertionError(index);
            }
        }
    }
}
