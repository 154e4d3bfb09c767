/*
 * Shows the detail page for one premium feature. A factory packs the feature and a premium-button
 * flag into the arguments Bundle, and onCreate reads them back. onCreateView then looks up the
 * feature's title and images in PremiumInfoResources, wires debounced clicks and, when the flag is
 * set, fills the premium subtitle. onCreate must run before onCreateView, because the lookups read
 * feature.
 */
package com.galmera.stroll.android.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.galmera.stroll.android.MainActivity
import com.galmera.stroll.android.R
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.databinding.MarketPremiumDetailBinding
import com.galmera.stroll.android.market.PremiumInfoType as Feature

class MarketDetailFragment : BaseFragment() {

    private lateinit var binding: MarketPremiumDetailBinding
    private lateinit var feature: Feature
    private var showPremiumButton: Boolean = false

    companion object FeatureDetailFactory {
        fun create(feature: Feature): MarketDetailFragment {
            return createWithPremium(feature, false)
        }

        /**
         * These keys must match the ones onCreate reads. create passes false, so fragments built
         * through it leave the subtitle unset.
         */
        fun createWithPremium(feature: Feature, showPremiumButton: Boolean): MarketDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable("FEATURE_TYPE", feature)
            bundle.putBoolean("SHOW_PREMIUM_BUTTON", showPremiumButton)

            val fragment = MarketDetailFragment()
            fragment.arguments = bundle

            return fragment
        }

        /** The same as createWithPremium, under the name the challenge menu calls. */
        fun newInstance(feature: Feature, showPremiumButton: Boolean): MarketDetailFragment =
            createWithPremium(feature, showPremiumButton)

        /** This factory under the name the challenge menu reads it by. */
        @JvmField
        val factory: FeatureDetailFactory = this
    }

    private fun navigateBack() {
        // Pops only the topmost back-stack entry.
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun navigateToMarket() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so MarketFragment is shown
        // on an emptied stack. The cast requires the host activity to be MainActivity.
        requireActivity().supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        (requireActivity() as MainActivity).showFragment(MarketFragment(), false, false)
    }

    private fun showTitle() {
        // If the feature has no title entry, this returns before setText and leaves the title
        // unchanged.
        binding.title.setText(PremiumInfoResources.getDetailStrings()[feature] as Int? ?: return)
    }

    private fun showImages() {
        val icon = PremiumInfoResources.getPrimaryIcons()[feature] as Int?
        if (icon != null) {
            binding.detailImage.loadImage(icon)
        }

        // The divider becomes visible only together with the second image.
        val arrow = PremiumInfoResources.getSecondaryIcons()[feature] as Int?
        if (arrow != null) {
            binding.let {
                it.detailImage2.loadImage(arrow)
                it.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting a missing argument to the non-null Feature throws, so this fragment must be
        // built through the factory.
        feature = arguments?.getSerializable("FEATURE_TYPE") as Feature
        showPremiumButton = arguments?.getBoolean("SHOW_PREMIUM_BUTTON") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketPremiumDetailBinding.inflate(inflater, container, false)

        showImages()
        showTitle()

        setDebouncedClickListener(binding.badge, { v -> navigateBack() })
        setDebouncedClickListener(binding.container, { v -> navigateToMarket() })

        if (showPremiumButton) {
            binding.premium = true
            binding.subtitle.setText(if (isFreeTrialComplete()) R.string.market_get_premium else R.string.market_try_free_trial)
        }

        return binding.root
    }
}

// Enqueues a request for the drawable into this view through the image library.
private fun ImageView.loadImage(drawableRes: Int) {
    // File-private, so it does not clash with the same-named helper in the chat list model. Unlike
    // that one, it applies no transformation.
    val imageLoader = coil.Coil.imageLoader(context)
    val request = coil.request.LoadRequestBuilder(context)
    request.data(drawableRes)
    request.target(this)
    imageLoader.execute(request.build())
}
