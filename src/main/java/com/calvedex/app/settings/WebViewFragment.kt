/*
 * Shows a web page for a settings entry in a WebView, with a progress bar, a toolbar title and a
 * close button. The navigation arguments supply an integer type and an optional url. The type
 * selects a fixed URL and title from string resources. For IMPRINT and PRIVACY it also selects a
 * bundled asset page that replaces the view whenever loading reports an error. doBindings stores
 * the type and url before the getters read them. Each time the fragment resumes, it reports the
 * screen to the listener on the activity-scoped MainViewModel.
 */
package com.calvedex.app.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.settings.SettingsWebItemViewModel
import com.calvedex.app.presentation.settings.WebViewType
import com.calvedex.app.settings.databinding.FragmentSettingsWebviewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment<SettingsWebItemViewModel, FragmentSettingsWebviewBinding>() {

    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Both are set in doBindings before getUrl runs, and getUrl returns url for any type without a
     * fixed URL resource.
     */
    private var type: WebViewType? = null
    private var url: String? = null
    private var binding: FragmentSettingsWebviewBinding? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsWebviewBinding =
        FragmentSettingsWebviewBinding.inflate(inflater, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun doBindings(binding: FragmentSettingsWebviewBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        binding.apply {
            this@WebViewFragment.binding = this
            viewModel = this@WebViewFragment.viewModel

            // The top inset is applied as a margin so that the toolbar is not drawn under the area
            // that getInsets reports.
            root.getInsets { insets ->
                applyTopMargin(binding, insets)
            }

            // type is nullable, and a null type takes the else branch in getUrl, getTitle and
            // getFallbackUrl, which loads the url argument under the settings title.
            type = WebViewType.fromOrdinal(args.type)
            url = args.url

            closeScreenButton.setOnClickListener {
                handleBackClick(it)
            }

            settingsWebview.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // newProgress runs from 0 to 100. Once it reaches 100 the bar is hidden, and
                    // nothing in this fragment makes it visible again for later page loads.
                    webViewProgressbar.progress = newProgress
                    if (newProgress == 100) {
                        webViewProgressbar.visibility = View.GONE
                    }
                }
            }
            // JavaScript is enabled for every page shown here, including a url passed in by
            // argument.
            settingsWebview.settings.javaScriptEnabled = true
            val fallbackUrl = getFallbackUrl(type)
            // Only IMPRINT and PRIVACY have a fallback, so every other type keeps the default
            // WebViewClient and shows the WebView's own error page.
            if (fallbackUrl != null) {
                // Show the bundled local copy when the remote page fails to load
                settingsWebview.webViewClient = object : WebViewClient() {
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // This callback version is invoked for failed subresources such as images
                        // as well as the main page, so any failed request swaps the whole view to
                        // the local copy.
                        view?.loadUrl(fallbackUrl)
                    }
                }
            }
            // The result is null when the fragment has no context, or when an unlisted type has no
            // url argument. In either case nothing is loaded.
            getUrl(type)?.let {
                settingsWebview.loadUrl(it)
            }
            getTitle(type)?.let {
                settingsToolbar.title = it
            }
        }
    }

    override val viewModel: SettingsWebItemViewModel by viewModel()

    /**
     * For example, ISSUES resolves to the technical_issue_url resource, while
     * PERSONAL_INFORMATION, CHALLENGE_LEADERBOARD or a null type returns the url argument
     * unchanged.
     */
    private fun getUrl(type: WebViewType?): String? {
        val urlId = when (type) {
            WebViewType.FAQ -> R.string.faq_url
            WebViewType.IMPRINT -> R.string.imprint_url
            WebViewType.PRIVACY -> R.string.privacy_url
            WebViewType.CHALLENGE_TERMS -> R.string.challenge_terms_url
            WebViewType.ACCESSIBILITY_STATEMENT -> R.string.profile_accessibility_link
            WebViewType.ISSUES -> R.string.technical_issue_url
            else -> return url
        }
        return context?.getString(urlId)
    }

    /**
     * Every type, including null, maps to some title, with profile_settings as the default. The
     * result is null only when the fragment is not attached to a context.
     */
    private fun getTitle(type: WebViewType?): String? {
        context?.let {
            return it.getString(
                when (type) {
                    WebViewType.IMPRINT -> R.string.profile_imprint
                    WebViewType.PRIVACY -> R.string.profile_privacy
                    WebViewType.FAQ -> R.string.profile_faqs
                    WebViewType.ISSUES -> R.string.profile_technical_problem
                    WebViewType.CHALLENGE_LEADERBOARD -> R.string.challenge_leaderboad_title
                    WebViewType.CHALLENGE_TERMS -> R.string.challenge_participation_title
                    WebViewType.PERSONAL_INFORMATION -> R.string.profile_personal_information
                    WebViewType.ACCESSIBILITY_STATEMENT -> R.string.profile_accessibility_title
                    else -> R.string.profile_settings
                }
            )
        }
        return null
    }

    private fun getFallbackUrl(type: WebViewType?): String? {
        val fallbackId = when (type) {
            WebViewType.IMPRINT -> R.string.imprint_file
            WebViewType.PRIVACY -> R.string.privacy_file
            else -> return null
        }
        val file = context?.resources?.getString(fallbackId)
        return "file:///android_asset/$file.html"
    }

    override fun onResume() {
        super.onResume()
        // The raw argument values are reported rather than the resolved type, so the listener
        // receives the same values it would need to navigate back here.
        mainViewModel.navigationListener?.onNavigation(
            NavigationTarget.SettingsWebViewScreen(
                args.type,
                args.url
            )
        )
    }

    private val mainViewModel: MainViewModel by activityViewModel()

    private fun handleBackClick(view: View) {
        // The view model decides what closing the screen means.
        viewModel.onBackButtonClick()
    }

    private fun applyTopMargin(binding: FragmentSettingsWebviewBinding, insets: Insets) {
        // The cast assumes the root's parent supplies MarginLayoutParams, and any other layout
        // params type makes updateLayoutParams throw.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
    }
}
