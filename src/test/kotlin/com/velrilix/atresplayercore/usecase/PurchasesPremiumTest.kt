/*
 * Runs the purchases use case over real repositories, Retrofit services, a cookie jar and an
 * in-memory Room database against ApiServer. It shows that isPremium answers from the packages
 * stored by the last updatePurchases, not from the server's current state. start boots the server
 * and puts its base URL in the api.server system property before the test builds any client; stop
 * closes the database, clears the property and stops the server.
 */
package com.velrilix.atresplayercore.usecase

import android.accounts.AccountManager
import android.app.Application
import androidx.room.Room
import apiserver.ApiServer
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar
import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.di.RetrofitModule
import com.velrilix.atresplayercore.data.di.RetrofitServicesModule
import com.velrilix.atresplayercore.data.entity.LoginData
import com.velrilix.atresplayercore.data.repository.AccountRepositoryImpl
import com.velrilix.atresplayercore.data.repository.LoginRepositoryImpl
import com.velrilix.atresplayercore.data.repository.PackagesRepositoryImpl
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper
import com.velrilix.atresplayercore.usecase.usecase.CheckoutUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCaseImpl
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchasesPremiumTest {

    private lateinit var server: ApiServer
    /**
     * This is created in the test body, not in start, and closed in stop.
     */
    private lateinit var database: AppDatabase

    @Before
    fun start() {
        server = ApiServer.start(0)
        // The property is JVM-wide, so stop clears it and the next test starts with its own
        // server's address.
        System.setProperty("api.server", server.baseUrl())
    }

    @After
    fun stop() {
        database.close()
        System.clearProperty("api.server")
        server.stop()
    }

    @Test
    fun premiumIsReadFromTheAcquiredPackagesStoredAtLogIn() {
        val context = RuntimeEnvironment.getApplication()
        // The same jar goes to the OkHttp client and to both repositories that take one. The
        // session cookie set by the log-in response is then sent with the later purchase requests.
        val jar = MyPersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        val retrofitModule = RetrofitModule()
        val client = retrofitModule.providesUnsafeOkHttpClient(
            retrofitModule.providesUnsafeOkHttpBuilder(), null, null,
            retrofitModule.providesRequestInterceptor(), jar,
            Cache(Files.createTempDirectory("responses").toFile(), 1024 * 1024L)
        )
        val services = RetrofitServicesModule()
        val api = retrofitModule.providesUnsafeRetrofit(client)
        val account = retrofitModule.providesUnsafeRetrofitAccount(client)
        // allowMainThreadQueries lifts Room's check against queries on the main thread, which
        // under Robolectric is the thread the test runs on.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val packagesRepository = PackagesRepositoryImpl(
            services.providesProductService(api),
            services.providesUpdatePropertiesService(retrofitModule.providesUnsafeRetrofitProperties(client))
        )
        val loginRepository = LoginRepositoryImpl(
            services.providesLoginService(account), packagesRepository, jar, database,
            services.providesContentVisibilityService(api)
        )
        val accountRepository = AccountRepositoryImpl(
            AccountManager.get(context), LoginData(), services.providesAccountService(account), jar,
            "com.a3.sgt", database
        )
        // The checkout is not reached on these paths.
        val checkout = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutUseCase::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as CheckoutUseCase
        // packagesRepository fills two constructor slots.
        val purchases = PurchasesUseCaseImpl(
            accountRepository, loginRepository, packagesRepository, PackagesMapper(), checkout, packagesRepository
        )
        val email = "ana@example.com"

        // Logging in first gives the jar a session cookie. The first updatePurchases then stores
        // the account's packages, none of which are premium yet, hence the 0.
        loginRepository.doLoginByCrendentials(email, "Secreta123").blockingAwait()
        purchases.updatePurchases(email).blockingAwait()
        assertEquals(0, purchases.isPremium(email).blockingGet())

        server.grantPackage(email, "premium")
        // nothing is premium until the stored purchases are refilled from the server
        assertEquals(0, purchases.isPremium(email).blockingGet())
        // Refilling the stored purchases after the grant is what turns the answer to 1 and lists
        // the granted package.
        purchases.updatePurchases(email).blockingAwait()

        assertEquals(1, purchases.isPremium(email).blockingGet())
        assertEquals(listOf("premium"), purchases.getPurchasesPackage(email).blockingFirst().map { it.id })
    }
}
