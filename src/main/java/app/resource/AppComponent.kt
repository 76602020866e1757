/*
 * Builds and caches the app's shared objects by hand. Each field wraps a SwitchingProvider whose
 * numeric id picks one factory method, with DoubleCheck caching the result behind a lock and
 * SingleCheck caching it without one. Factories fetch what they need through the component's other
 * providers, so the first request for the repository (id 0) also builds the remote data source,
 * Api, Retrofit, local data source, Room database, IO dispatcher and Gson. injectApplication gives
 * the application a WorkerFactory that maps ten worker class names to creators, and each creator
 * builds a fresh worker around the shared repository. The fallback-ad repository is assembled
 * separately and lazily from static module functions.
 */
package app.resource

import android.app.Application
import com.transsion.ps_fallback_ad.hiltmodule.DBModule
import com.transsion.ps_fallback_ad.hiltmodule.DispatcherModule
import com.transsion.ps_fallback_ad.hiltmodule.GsonModule
import com.transsion.ps_fallback_ad.hiltmodule.PsAdRepoModule
import com.transsion.ps_fallback_ad.hiltmodule.RepositoryModule
import com.transsion.ps_fallback_ad.hiltmodule.RetrofitModule
import com.transsion.ps_fallback_ad.model.repo.PsAdRepository
import android.content.Context
import androidx.room.Room
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import app.api.PremiumApiService
import app.data.DbMigrations
import app.premium.ServerSyncRepository
import app.util.TimeUtils
import app.vpn.VpnServerUrls
import com.google.common.base.Preconditions
import com.android.billingclient.api.M_2
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.tools.transsion.base.database.ServerDatabase
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.worker.CheckConnectedAndNotificationWorker
import com.tools.transsion.belririo.util.worker.CheckRewardAndNotificationPeriodWorker
import com.tools.transsion.belririo.util.worker.CheckRewardAndNotificationWorker
import com.tools.transsion.belririo.util.worker.DailyGamerNotificationWorker
import com.tools.transsion.belririo.util.worker.DailyLiveNotificationWorker
import com.tools.transsion.belririo.util.worker.DailyLiveSecondNotificationWorker
import com.tools.transsion.belririo.util.worker.DailyStreamNotificationWorker
import com.tools.transsion.belririo.util.worker.NewUserTimeOutNotificationWorker
import com.tools.transsion.belririo.util.worker.Push1NotificationWorker
import com.tools.transsion.belririo.util.worker.WatchDogWorker
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.HttpClientConfig
import premium.billing.RemoteDataSource
import remote.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import vpn.data.VpnRepositoryImpl
import work.WorkerCreator
import work.WorkerFactory

class AppComponent(@JvmField val appModule: M_2) : ComponentBase(), RepositoryModule.PsAdRepositoryEntryPoint {
    /**
     * Reference that createSubcomponent hands to each JavascriptBridge it makes.
     */
    val self: AppComponent = this
    
    // 핵심 의존성 필드 - 모든 Provider를 통합 관리
    val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(SwitchingProvider<Retrofit>(this, 3))

    /**
     * The Api proxy is created from the cached Retrofit, so it shares that instance's base URL,
     * HTTP client and converter.
     */
    val apiProvider: Provider<Api> = DoubleCheck.provider(SwitchingProvider<Api>(this, 2))

    val remoteDataSourceProvider: Provider<RemoteDataSource> =
        DoubleCheck.provider(SwitchingProvider<RemoteDataSource>(this, 1))

    /**
     * One Room database per component, because DoubleCheck returns the same instance on every
     * get().
     */
    val databaseProvider: Provider<ServerDatabase> = DoubleCheck.provider(SwitchingProvider<ServerDatabase>(this, 5))

    /**
     * The same Dispatchers.IO instance is passed to both ServerSyncRepository and
     * VpnRepositoryImpl.
     */
    val ioDispatcherProvider: Provider<CoroutineDispatcher> =
        DoubleCheck.provider(SwitchingProvider<CoroutineDispatcher>(this, 6))

    val localDataSourceProvider: Provider<ServerSyncRepository> =
        DoubleCheck.provider(SwitchingProvider<ServerSyncRepository>(this, 4))

    @JvmField val gsonProvider: Provider<Gson> = DoubleCheck.provider(SwitchingProvider<Gson>(this, 7))

    /**
     * Id 0 resolves to the VpnRepositoryImpl built in provideRepository. This single cached
     * instance backs the api property and is passed to every worker.
     */
    @JvmField val repositoryProvider: Provider<PremiumApiService> =
        DoubleCheck.provider(SwitchingProvider<PremiumApiService>(this, 0))

    /**
     * SingleCheck caches the creator object without locking. Under a race two creators could be
     * made, and either one builds workers the same way.
     */
    val checkConnectedWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 8))

    val checkRewardPeriodWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 9))

    val checkRewardWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 10))

    val dailyGamerWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 11))

    val dailyLiveWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 12))

    val dailyLiveSecondWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 13))

    val dailyStreamWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 14))

    val newUserTimeOutWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 15))

    val push1WorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 16))

    /**
     * Ids 8 to 17 follow the same order as the worker entries registered in injectApplication.
     */
    val watchDogWorkerProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(this, 17))

    // === Component Interface Implementation ===
    
    override val database: Api
        get() = apiProvider.get()

    /**
     * Both api() and the database property return the same cached Api, not a database.
     */
    override fun api(): Api {
        return apiProvider.get()
    }

    /**
     * The first access builds the whole repository chain.
     */
    override val api: PremiumApiService
        get() = repositoryProvider.get()

    override fun injectApplication(application: MainApplication) {
        // Keys are fully qualified worker class names, so a class whose name is not listed here
        // gets no creator from this map. Guava's builder throws at build() if a key is repeated,
        // and the expected size of 10 matches the ten entries.
        val workerFactories = ImmutableMap.builderWithExpectedSize<String, Provider<Any>>(10)
        workerFactories.put("com.tools.transsion.belririo.util.worker.CheckConnectedAndNotificationWorker", checkConnectedWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.CheckRewardAndNotificationPeriodWorker", checkRewardPeriodWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.CheckRewardAndNotificationWorker", checkRewardWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.DailyGamerNotificationWorker", dailyGamerWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.DailyLiveNotificationWorker", dailyLiveWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.DailyLiveSecondNotificationWorker", dailyLiveSecondWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.DailyStreamNotificationWorker", dailyStreamWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.NewUserTimeOutNotificationWorker", newUserTimeOutWorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.Push1NotificationWorker", push1WorkerProvider)
        workerFactories.put("com.tools.transsion.belririo.util.worker.WatchDogWorker", watchDogWorkerProvider)

        // Building the map calls no provider's get(), so creators are made only when first
        // requested. Assigning the factory replaces any one set before.
        application.workerFactory = WorkerFactory(workerFactories.build())
    }
    

    // The fallback ads' repository (ps_fallback_ad modules), which PSFallbackAdManager takes through its entry point.
    private val psAdRepository: PsAdRepository by lazy {
        // Kotlin's lazy is synchronized by default, so this block runs once, on the first
        // providePsAdRepository call. The same IO dispatcher goes to the local data source and to
        // the repository.
        val io = DispatcherModule.provideIoDispatcher()
        // The remote side uses a Retrofit from RetrofitModule rather than retrofitProvider, and
        // Gson comes from GsonModule rather than gsonProvider, so this repository shares neither
        // cached instance.
        RepositoryModule.provideAiCategoryRepository(
            PsAdRepoModule.providePsAdLocalDataSource(DBModule.provideDatabase(appModule.a.applicationContext as Application), io),
            PsAdRepoModule.providePsAdRemoteDataSource(RetrofitModule.provideAuthServiceApi(RetrofitModule.provideBaseRetrofitBuilder())),
            GsonModule.provideGson(), io)
    }

    override fun providePsAdRepository(): PsAdRepository = psAdRepository

    /**
     * This component contributes no initializers, so the returned set is empty and immutable.
     */
    override fun getEmptyInitializers(): ImmutableSet<Any> {
        return ImmutableSet.of()
    }

    /**
     * Each call makes a new JavascriptBridge, and every bridge reaches the same cached providers
     * through this component.
     */
    override fun createSubcomponent(): JavascriptBridge {
        return JavascriptBridge(self)
    }

    /**
     * Creates the dependency registered under [id].
     */
    class SwitchingProvider<T>(val component: AppComponent, val id: Int) : Provider<T> {
        /**
         * Each id maps to exactly one factory, and the numbers must match the ids passed where the
         * component's fields are built. An unknown id throws AssertionError. The cast to T is
         * unchecked, so a mismatched id only fails where the value is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (id) {
                0 -> provideRepository() as T
                1 -> provideRemoteDataSource() as T
                2 -> provideApi() as T
                3 -> provideRetrofit() as T
                4 -> provideLocalDataSource() as T
                5 -> provideDatabase() as T
                6 -> provideIoDispatcher() as T
                7 -> provideGson() as T
                8 -> provideCheckConnectedWorker() as T
                9 -> provideCheckRewardPeriodWorker() as T
                10 -> provideCheckRewardWorker() as T
                11 -> provideDailyGamerWorker() as T
                12 -> provideDailyLiveWorker() as T
                13 -> provideDailyLiveSecondWorker() as T
                14 -> provideDailyStreamWorker() as T
                15 -> provideNewUserTimeOutWorker() as T
                16 -> providePush1Worker() as T
                17 -> provideWatchDogWorker() as T
                else -> throw AssertionError(id)
            }
        }

        /**
         * The converter gets its own Gson from GsonConverterFactory.create(), not the instance
         * held by gsonProvider.
         */
        private fun provideRetrofit(): Retrofit {
            val retrofit = Retrofit.Builder()
                .baseUrl(VpnServerUrls.getVpnServerUrl())
                .client(HttpClientConfig.client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Guava's checkNotNull throws NullPointerException on a null value. Otherwise it
            // returns without side effects.
            Preconditions.checkNotNull(retrofit)
            return retrofit
        }

        /**
         * The Retrofit is fetched through the component, so repeated Api builds would still share
         * one cached Retrofit.
         */
        private fun provideApi(): Api {
            val retrofit = component.retrofitProvider.get()
            val api = retrofit.create(Api::class.java)
            Preconditions.checkNotNull(api)
            return api
        }

        /**
         * A new RemoteDataSource is made on each call, but the DoubleCheck on
         * remoteDataSourceProvider means this runs once per component.
         */
        private fun provideRemoteDataSource(): RemoteDataSource {
            val api = component.apiProvider.get()
            return RemoteDataSource(api)
        }

        private fun provideDatabase(): ServerDatabase {
            val context = TimeUtils.getApplication(component.appModule.a as Context)
            Preconditions.checkNotNull(context)
            // The database file is named server_database. Migrations cover schema versions 1→2→3.
            // For any version change with no registered path, fallbackToDestructiveMigration makes
            // Room drop and recreate the tables, which discards stored rows.
            return Room.databaseBuilder(context, ServerDatabase::class.java, "server_database")
                .addMigrations(DbMigrations.MIGRATION_1_2, DbMigrations.MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Returns the process-wide Dispatchers.IO pool, so caching it creates no threads of its
         * own.
         */
        private fun provideIoDispatcher(): CoroutineDispatcher {
            val dispatcher = Dispatchers.IO
            Preconditions.checkNotNull(dispatcher)
            return dispatcher
        }

        /**
         * Fetching databaseProvider here is what opens the Room builder on first use.
         */
        private fun provideLocalDataSource(): ServerSyncRepository {
            return ServerSyncRepository(component.databaseProvider.get(), component.ioDispatcherProvider.get())
        }

        /**
         * A Gson with default settings. It is cached through gsonProvider and handed to
         * VpnRepositoryImpl.
         */
        private fun provideGson(): Gson {
            return Gson()
        }

        /**
         * The first call resolves ids 1 to 7 through their providers: the remote source pulls in
         * Api and Retrofit, and the local source pulls in the database and the dispatcher. Later
         * calls reuse each cached piece.
         */
        private fun provideRepository(): VpnRepositoryImpl {
            return VpnRepositoryImpl(
                component.remoteDataSourceProvider.get(),
                component.localDataSourceProvider.get(),
                component.gsonProvider.get(),
                component.ioDispatcherProvider.get(),
            )
        }

        /**
         * The creator is cached, but each createWorker call returns a new worker instance, and
         * only the repository is shared. The creators below follow the same pattern.
         */
        private fun provideCheckConnectedWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return CheckConnectedAndNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideCheckRewardPeriodWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return CheckRewardAndNotificationPeriodWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideCheckRewardWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return CheckRewardAndNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideDailyGamerWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return DailyGamerNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideDailyLiveWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return DailyLiveNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideDailyLiveSecondWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return DailyLiveSecondNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideDailyStreamWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return DailyStreamNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun provideNewUserTimeOutWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return NewUserTimeOutNotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        private fun providePush1Worker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return Push1NotificationWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }

        /**
         * Id 17 is the last. Adding a worker needs a new id, a field, a branch in get and a map
         * entry in injectApplication.
         */
        private fun provideWatchDogWorker(): WorkerCreator {
            return object : WorkerCreator {
                override fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker {
                    return WatchDogWorker(context, workerParameters, component.repositoryProvider.get())
                }
            }
        }
    }

}
