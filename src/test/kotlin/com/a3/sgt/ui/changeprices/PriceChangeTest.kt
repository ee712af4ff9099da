package com.a3.sgt.ui.changeprices

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.IBinder
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.deeplink.DeeplinkActivity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceJobService
import com.velrilix.payment.service.PaymentBaseJobService
import com.velrilix.payment.service.PaymentChangePriceUserPurchaseJobService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Job 27, accept a price change: the server announces a price change (second phase) for the
 * package of a Play Store subscriber. Opening a link starts the check; the jobs the app schedules
 * (run here as the system would) find the store's outstanding change for the order on the device
 * and open the price-change screen, whose accept sends the user to the store's page for the
 * subscription, where the change is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PriceChangeTest {

    private val driver = AppDriver()

    private val jobs = mutableListOf<ServiceController<out JobService>>()

    @After
    fun tearDown() {
        jobs.forEach { it.destroy() }
        TestStore.reset()
        driver.close()
    }

    @Test
    fun anAnnouncedPriceChangeIsShownAndAcceptingOpensTheStoresSubscriptionPage() {
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val now = System.currentTimeMillis()
        val from = day.format(now - 86_400_000L)
        val to = day.format(now + 30 * 86_400_000L)
        // the app reads the server's premium package under the internal name OTHER
        driver.server.setProperty("changePricePackagesList", """[{"internalDevName":"OTHER"}]""")
        driver.server.setProperty("changePriceInfoList", """[{"title":"Nuevo precio: 5,99 €","text":"Tu suscripción sube de precio","internalDevName":"premium"}]""")
        driver.server.setProperty("changePriceEndDateList", """{"android":[{"platform":"google","phase1":{"start":"$from","end":"$to"},"phase2":{"start":"$from","end":"$to"}}]}""")
        installPlayStore()
        TestStore.addProduct(ProductDetails("premium_monthly", listOf(ProductDetails.SubscriptionOfferDetails("offer-premium_monthly"))))
        TestStore.setPurchases(listOf(Purchase("""{"orderId":"GPA.0000-0007","purchaseToken":"tok-7","productIds":["premium_monthly"]}""", "sig")))
        driver.server.grantStorePackage("ana@example.com", "premium_monthly", "GPA.0000-0007")

        driver.signIn("ana@example.com", "Secreta123")
        driver.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/web/channel/uno")).setClassName(driver.app, DeeplinkActivity::class.java.name)) { it is ChannelActivity }

        runJob(ChangePriceJobService::class.java, 99)
        runJob(PaymentChangePriceUserPurchaseJobService::class.java, 999)
        // the job's check reaches the server and the store before the app opens the screen: the wait is for it, not for a quiet spell
        val screen = driver.settle { it is ChangePriceActivity && "Nuevo precio: 5,99 €" in driver.visibleTexts() }
        assertTrue(driver.describe(), screen is ChangePriceActivity && "Nuevo precio: 5,99 €" in driver.visibleTexts())
        driver.settle()

        driver.click(screen!!.getString(R.string.accept_price_change))
        val store = shadowOf(driver.app).peekNextStartedActivity()
        assertEquals(driver.describe(), "play.google.com", store?.data?.host)
        assertEquals("premium_monthly", store!!.data!!.getQueryParameter("sku"))
        driver.settle()
        assertTrue("the screen closes once every change is accepted", screen.isFinishing)
    }

    /** The device has the Play Store, which also shows the account's subscriptions page. */
    private fun installPlayStore() {
        val store = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; applicationInfo = store })
        val page = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        shadowOf(driver.app.packageManager).addActivityIfNotPresent(page)
        shadowOf(driver.app.packageManager).addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
            addDataAuthority("play.google.com", null)
        })
    }

    /** Runs the job the app has scheduled with this id, as the system's job scheduler would. */
    private fun runJob(service: Class<out JobService>, id: Int) {
        val scheduler = driver.app.getSystemService(JobScheduler::class.java)!!
        driver.settle { scheduler.allPendingJobs.any { it.id == id } }
        val job = scheduler.allPendingJobs.firstOrNull { it.id == id } ?: throw AssertionError("job $id not scheduled; " + driver.describe())
        scheduler.cancel(id)
        val params = ReflectionHelpers.callConstructor(JobParameters::class.java,
            ClassParameter.from(IBinder::class.java, null), ClassParameter.from(String::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, id), ClassParameter.from(android.os.PersistableBundle::class.java, job.extras),
            ClassParameter.from(android.os.Bundle::class.java, null), ClassParameter.from(android.content.ClipData::class.java, null),
            ClassParameter.from(Int::class.javaPrimitiveType, 0), ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(Boolean::class.javaPrimitiveType, false),
            ClassParameter.from(Array<Uri>::class.java, null), ClassParameter.from(Array<String>::class.java, null),
            ClassParameter.from(android.net.Network::class.java, null))
        // A payment job subscribes to its results on an io thread, then connects to the store. The
        // stand-in store answers on the main looper's next turn, sooner than a device's store can
        // bind, so that subscription is made at once here; made late, it missed the store's answer.
        if (PaymentBaseJobService::class.java.isAssignableFrom(service)) RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            Robolectric.buildService(service).create().also { jobs += it }.get().onStartJob(params)
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        driver.settle()
    }
}
