/*
 * Checks packaged resources against generated code: every view-binding class is loaded from the
 * compiled classes folder and inflated into a throwaway parent, and a few resources are looked up
 * by name to match their R constants.
 */
package com.prirarel.inote

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Themed with the app theme so layouts that refer to theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Baseappandroid)

    /** Every binding class inflates its own layout: a layout that lacks a view the binding looks up fails. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(context)
        val dir = File("target/classes/com/prirarel/inote/databinding")
        // Class names come from the build output folder, so the test must run from the module
        // directory after compiling.
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.prirarel.inote.databinding." + it.removeSuffix(".class")) }
        // A floor on the count, so an empty or wrong folder fails instead of passing with nothing
        // checked.
        assertTrue(bindings.size >= 54)
        for (binding in bindings) {
            // Most bindings take inflater, parent and attachToParent; a layout with a merge root
            // only gets a two-argument inflate that attaches to the parent.
            val three = binding.methods.find { it.name == "inflate" && it.parameterCount == 3 }
            val result = if (three != null) three.invoke(null, inflater, FrameLayout(context), false)
            else binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
            assertTrue(binding.simpleName, (result as ViewBinding).root is View)
        }
    }

    /** The ids aapt gives the resources are the ones R.java holds. */
    @Test
    fun pinnedResourcesKeepRJavaIds() {
        val res = context.resources
        assertEquals(R.string.app_name, res.getIdentifier("app_name", "string", context.packageName))
        assertEquals("iNote", res.getString(R.string.app_name))
        assertEquals(R.color.white, res.getIdentifier("white", "color", context.packageName))
        assertEquals(0xFFFFFFFF.toInt(), ContextCompat.getColor(context, R.color.white))
        assertEquals(R.layout.fragment_search, res.getIdentifier("fragment_search", "layout", context.packageName))
    }
}
