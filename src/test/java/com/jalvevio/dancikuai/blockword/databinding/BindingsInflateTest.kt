package com.jalvevio.dancikuai.blockword.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    /**
     * Every binding inflates its layout (data bindings through the app's mapper, which must hand
     * back the generated Impl) and finds each view it declares, included bindings too.
     */
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.getResource("TitleBarBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertEquals(99, names.size)
        for (name in names) {
            val cls = Class.forName("${javaClass.`package`!!.name}.$name")
            val binding = try {
                cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            } catch (e: Exception) {
                throw AssertionError("$name does not inflate", e.cause ?: e)
            }
            assertNotNull("$name: no binding", binding)
            if (binding is ViewDataBinding) assertEquals("$name: not bound by its Impl", name + "Impl", binding.javaClass.simpleName)
            checkViews(name, binding as ViewBinding)
        }
    }

    private fun checkViews(name: String, binding: ViewBinding) {
        assertNotNull("$name: no root", binding.root)
        for (field in binding.javaClass.fields) {
            if (Modifier.isStatic(field.modifiers)) continue
            val value = field.get(binding)
            if (View::class.java.isAssignableFrom(field.type)) assertNotNull("$name.${field.name} missing", value)
            if (ViewBinding::class.java.isAssignableFrom(field.type)) {
                assertNotNull("$name.${field.name} missing", value)
                checkViews("$name.${field.name}", value as ViewBinding)
            }
        }
    }
}
