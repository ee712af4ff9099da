/*
 * Starts the real AndroidApplication under Robolectric and checks its dependency graph: every
 * field the application marks @Inject must hold a value, each listed screen component and
 * subcomponent must build on the application's component, and each entry of that component's
 * view-model provider map must yield an instance. The activity-scoped modules get a bare
 * AppCompatActivity that is never created.
 */
package com.a3.sgt.injector

import androidx.appcompat.app.AppCompatActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.injector.component.DaggerDetailedItemComponent
import com.a3.sgt.injector.component.DaggerGenresComponent
import com.a3.sgt.injector.component.DaggerHelpComponent
import com.a3.sgt.injector.component.DaggerHomeComponent
import com.a3.sgt.injector.component.DaggerPlayerComponent
import com.a3.sgt.injector.component.DaggerProgrammingComponent
import com.a3.sgt.injector.component.DaggerRowsComponent
import com.a3.sgt.injector.component.DaggerSearchComponent
import com.a3.sgt.injector.component.DaggerSectionComponent
import com.a3.sgt.injector.component.DaggerUserMenuComponent
import com.a3.sgt.injector.module.DetailedItemModule
import com.a3.sgt.injector.module.ProgrammingModule
import com.a3.sgt.injector.module.RowsModule
import com.a3.sgt.injector.module.SearchModule
import javax.inject.Inject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * LazyApplication.ON defers creating the application until the test first reaches it, so its
 * onCreate runs within the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ApplicationGraphTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * The Application starts (Firebase initialised from the manifest, the change-price receiver registered), builds the
     * graph in onCreate and injects itself; every screen component builds from it.
     */
    @Test
    fun applicationIsInjectedAndEachComponentBuildsFromTheGraph() {
        val app = driver.app as AndroidApplication
        // declaredFields covers only AndroidApplication's own fields, not inherited ones; the
        // count of 17 must change with any injected field added or removed.
        val injected = AndroidApplication::class.java.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }
        assertEquals(17, injected.size)
        injected.forEach { field ->
            field.isAccessible = true
            assertNotNull(field.name, field.get(app))
        }

        val graph = app.getApplicationComponent()
        // every screen reports itself to Crashlytics through the graph's FirebaseManager
        graph.firebaseManager!!.logActivity(javaClass.simpleName)
        // get() returns the activity without running onCreate; the modules only hold it as a
        // reference.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        assertNotNull(DaggerHomeComponent.builder().applicationComponent(graph).build())
        assertNotNull(DaggerRowsComponent.builder().rowsModule(RowsModule(activity)).applicationComponent(graph).build())
        assertNotNull(DaggerPlayerComponent.builder().setApplicationComponent(graph).build())
        assertNotNull(DaggerSearchComponent.builder().setModule(SearchModule(activity)).setComponent(graph).build())
        assertNotNull(DaggerProgrammingComponent.builder().programmingModule(ProgrammingModule(activity)).applicationComponent(graph).build())
        assertNotNull(DaggerSectionComponent.builder().applicationComponent(graph).build())
        assertNotNull(DaggerDetailedItemComponent.builder().detailedItemModule(DetailedItemModule(activity)).applicationComponent(graph).build())
        assertNotNull(DaggerGenresComponent.builder().applicationComponent(graph).build())
        assertNotNull(DaggerHelpComponent.builder().applicationComponent(graph).build())
        assertNotNull(DaggerUserMenuComponent.builder().applicationComponent(graph).build())
        // The user subcomponent comes from a factory the graph exposes; the payment and
        // change-price ones come through the application itself.
        assertNotNull(graph.userComponentBuilder.create())
        assertNotNull(app.providePaymentSubcomponent())
        assertNotNull(app.changePriceSubcomponent())
        // every presenter and view model of the redesign screens is built through the graph's wiring
        val viewModels = graph.javaClass.getDeclaredMethod("viewModelProviderMap").apply { isAccessible = true }
            .invoke(graph) as Map<*, *>
        // The map is read by reflection with access forced on; 56 is the exact entry count, so
        // adding a view model means changing it.
        assertEquals(56, viewModels.size)
        // Calling get() on each provider builds the instance with its dependencies, so a missing
        // or failing binding throws here, and the map key names it.
        viewModels.forEach { (screen, provider) -> assertNotNull(screen.toString(), (provider as javax.inject.Provider<*>).get()) }
    }
}
