package com.a3.sgt.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.a3.sgt.R
import com.velrilix.atresplayercore.sharedlite.databinding.WidgetProgressButtonBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates the layout of every view-binding class in the build through the class's own inflate(),
 * so that its bind() looks up each view it declares, with the class it declares.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewBindingLayoutsTest {

    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Atresplayer)
        val inflater = LayoutInflater.from(context)
        val bindings = bindingClasses()
        val failures = mutableListOf<String>()
        var inflated = 0
        for (binding in bindings) {
            val merge = binding.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java))
            }
            val plain = binding.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.size == 3
            }
            try {
                when {
                    merge != null -> merge.invoke(null, inflater, FrameLayout(context))
                    plain != null -> plain.invoke(null, inflater, FrameLayout(context), false)
                    else -> continue // a binding that holds only its root has nothing to look up
                }
                inflated++
            } catch (e: InvocationTargetException) {
                val cause = generateSequence(e.targetException) { it.cause }.last()
                // a layout that hosts a named fragment inflates only in its activity (its screen's test covers it)
                if (cause is UnsupportedOperationException && "within a FragmentActivity" in cause.message.orEmpty()) continue
                failures += "${binding.simpleName}: $cause"
            }
        }
        assertTrue("no binding classes found", bindings.size > 300)
        assertTrue(failures.joinToString("\n", "${failures.size} of $inflated bindings failed:\n"), failures.isEmpty())
    }

    private fun bindingClasses(): List<Class<*>> {
        val names = System.getProperty("java.class.path").split(File.pathSeparator)
            .map { File(it, "com/a3/sgt/databinding") }
            .flatMap { it.list { _, name -> name.endsWith("Binding.class") && '$' !in name }.orEmpty().toList() }
            .sorted()
        return names.map { Class.forName("com.a3.sgt.databinding." + it.removeSuffix(".class")) } +
            WidgetProgressButtonBinding::class.java
    }
}
