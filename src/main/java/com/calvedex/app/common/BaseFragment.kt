/*
 * Base for screens that pair a ViewModel with a ViewBinding. onCreateView has the subclass inflate
 * its binding, then runs doBindings, whose default forwards the view model's navigation commands,
 * if it exposes any, to an injected NavigationHandler. Around the lifecycle it closes the host
 * activity's bottom sheets on start and hides the soft keyboard on pause.
 */
package com.calvedex.app.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.handlers.NavigationHandler
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.observe
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseFragment<Model: ViewModel, Binding: ViewBinding>:Fragment() {
    abstract val viewModel: Model
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding
    /**
     * Subclasses that override this must call super, or navigation commands from the view model
     * are no longer observed.
     */
    open fun doBindings(binding: Binding, savedInstanceState: Bundle?){
        (viewModel as? HasNavigationCommand)?.navigationCommand?.let { command ->
            observe(command) {
                navigationHandler.navigateTo(it)
            }
        }
    }
    /**
     * Koin resolves this lazily on first access, so findNavController only runs then, and that
     * access needs the fragment to sit inside a navigation host.
     */
    val navigationHandler: NavigationHandler by inject { parametersOf(findNavController()) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is wired before its root is returned, so observers exist before the view is
        // shown.
        val binding = createBinding(inflater, container)
        doBindings(binding, savedInstanceState)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    fun showKeyboard(view: View) {
        // If the fragment has no context, nothing is posted.
        context?.let { context ->
            // Delayed so the view can take focus before the keyboard is requested
            Handler(Looper.getMainLooper()).postDelayed({
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            },200)
        }
    }
    override fun onStart() {
        super.onStart()
        (activity as? BottomSheetHandler)?.closeBottomSheets()
    }

    fun hideKeyboard() {
        context?.let { context ->
            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            (context as? Activity)?.currentFocus?.let { view ->
                inputManager.hideSoftInputFromWindow(view.windowToken,0)
            }
        }
    }
}
