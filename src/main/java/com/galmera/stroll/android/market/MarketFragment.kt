/*
 * Runs the market screen. The screen shows a standard or premium plan panel, theme tiles, detail
 * links, a group code entry and a footer. onCreateView inflates the view-binding layout and binds
 * the ButterKnife fields against the same root. It then injects dependencies and runs the setup
 * helpers in a fixed order, because those helpers dereference the bound fields with !!. The plan
 * panels are drawn first from isPremium and then redrawn from each emission of
 * marketRepository.state. Most clicks replace the content of R.id.frame and add the change to the
 * back stack, so Back returns here.
 */
package com.galmera.stroll.android.market

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.ButterKnife
import com.android.billingclient.api.BillingFlowParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.galmera.stroll.android.MainActivity
import com.galmera.stroll.android.R
import com.galmera.stroll.android.StrollApp
import com.galmera.stroll.android.base.BaseFragment
import com.galmera.stroll.android.challenge.ChallengeSelectFragment
import com.galmera.stroll.android.chat.unread.UnreadCountViewModel
import com.galmera.stroll.android.chat.view.ChatFragment
import com.galmera.stroll.android.databinding.MarketNewFragmentBase
import com.galmera.stroll.android.home.HomeFragment
import com.galmera.stroll.android.home.history.HistoryPagerFragment
import com.galmera.stroll.android.team.TeamHubFragment
import com.galmera.stroll.android.team.TeamRepository as TeamViewModel
import com.galmera.stroll.android.team.data.Team
import com.galmera.stroll.android.settings.SettingsFragment
import com.galmera.stroll.android.team.group.b2b.groupcode.GroupCodeFragment
import com.galmera.stroll.android.util.Utils
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MarketFragment : BaseFragment(), MarketDependencies {
    /**
     * Assigned in onCreateView; its included layouts (freeMarketInclude, paidMarketInclude,
     * footerInclude) supply the click targets and the price text views.
     */
    private lateinit var binding: MarketNewFragmentBase

    @BindView(R.id.wp_seasons)
    @JvmField
    var wpSeasons: ImageView? = null

    @BindView(R.id.wp_default)
    @JvmField
    var wpDefault: ImageView? = null

    @BindView(R.id.wp_evening)
    @JvmField
    var wpEvening: ImageView? = null

    @BindView(R.id.next)
    @JvmField
    var next: ImageView? = null

    @BindView(R.id.fl_chat)
    @JvmField
    var flChat: FrameLayout? = null

    @BindView(R.id.img_chat_footer)
    @JvmField
    var imgChatFooter: AppCompatImageView? = null

    @BindView(R.id.txt_chat_unread_messages_footer)
    @JvmField
    var txtChatUnreadMessagesFooter: AppCompatTextView? = null

    @BindView(R.id.ll_main)
    @JvmField
    var llMain: LinearLayout? = null

    @BindView(R.id.fl_market)
    @JvmField
    var flMarket: FrameLayout? = null

    @BindView(R.id.img_market)
    @JvmField
    var imgMarket: AppCompatImageView? = null

    @BindView(R.id.fl_leaderBoard)
    @JvmField
    var flLeaderBoard: FrameLayout? = null

    @BindView(R.id.img_leaderBoard)
    @JvmField
    var imgLeaderBoard: AppCompatImageView? = null

    @BindView(R.id.group_code)
    @JvmField
    var groupCode: EditText? = null

    @BindView(R.id.join_with_group_code_tv)
    @JvmField
    var joinWithGroupCodeTv: TextView? = null

    @BindView(R.id.more_settings_tv)
    @JvmField
    var moreSettingsTv: TextView? = null

    @BindView(R.id.no_free_trial)
    @JvmField
    var noFreeTrial: View? = null

    @BindView(R.id.free_trial)
    @JvmField
    var freeTrial: View? = null

    @BindView(R.id.get_stroll_link)
    @JvmField
    var getStrollLink: TextView? = null

    @BindView(R.id.discount)
    @JvmField
    var discount: TextView? = null

    @BindView(R.id.join_with_group_code)
    @JvmField
    var joinWithGroupCode: View? = null

    /**
     * Roots of the free and paid included layouts; updateSubscriptionState keeps exactly one of
     * them visible.
     */
    private var standardPlanView: View? = null
    private var premiumPlanView: View? = null

    lateinit var viewModel: MarketPresenter

    /**
     * Trims every char up to and including space, control chars too, then uppercases with
     * Locale.ROOT so the result does not vary with the device language. For example " ab12cd\n"
     * becomes "AB12CD".
     */
    private val trimmedUpperGroupCode: String
        get() = groupCode!!.text.toString().trim { it <= ' ' }.uppercase(Locale.ROOT)

    /**
     * The three flags after isPartOfTeam select the challenge mode; each caller sets exactly one
     * of them to true.
     */
    private fun showMarketPage(isPartOfTeam: Boolean, bridge: Boolean, b2b: Boolean, activityStep: Boolean) {
        val fragment = ChallengeSelectFragment.newInstance(isPartOfTeam, bridge, b2b, activityStep)
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * startWith("") makes the first emission empty, so the button starts disabled before any
     * typing. The length check counts the raw text, spaces included: "ab12c " enables the button
     * even though the trimmed code is only five chars.
     */
    private fun bindNextButtonEnabled(text: EditText?) {
        disposables.add(
            RxTextView.textChanges(text!!)
                .startWith("")
                .subscribe({ s: CharSequence -> next!!.isEnabled = s.length >= 6 }, { it.printStackTrace() })
        )
    }

    /**
     * Maps the clicked view's id to a PremiumInfoType; any id not listed throws
     * IllegalStateException, so a new detail view must also be added here.
     */
    private fun onDetailClicked(view: View) {
        val fragment = when (view.id) {
            R.id.detail_weight_loss_challenge ->
                MarketDetailFragment.factory.create(PremiumInfoType.WEIGHT_LOSS_CHALLENGES)
            R.id.detail_multi_challenge ->
                MarketDetailFragment.factory.create(PremiumInfoType.STEPS_CHALLENGES_MULTI_TEAM)
            R.id.detail_activity_challenge ->
                MarketDetailFragment.factory.create(PremiumInfoType.ACTIVITY_CHALLENGES)
            R.id.detail_background ->
                MarketDetailFragment.factory.create(PremiumInfoType.BACKGROUNDS)
            R.id.detail_history ->
                MarketDetailFragment.factory.create(PremiumInfoType.HISTORIES)
            R.id.detail_comparison ->
                MarketDetailFragment.factory.create(PremiumInfoType.WEEKLY_COMPARISON)
            else -> throw IllegalStateException("View id not handled".toString())
        }

        // Replacing the frame and adding to the back stack lets Back return to the market.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketNewFragmentBase.inflate(inflater, container, false)
        // Both ButterKnife and the generated binding point into the same view tree under
        // binding.root.
        unbinder = ButterKnife.bind(this, binding.root)
        // Runs once the views are bound: initServices dereferences imgMarket and llMain.
        initServices()

        // These must be set before updateSubscriptionState(null) below, which dereferences them
        // with !!.
        standardPlanView = binding.freeMarketInclude.root
        premiumPlanView = binding.paidMarketInclude.root

        applyStrikethroughDiscount()
        setupLinksAndGroupCode()
        underlineTextViews()
        observeUnreadCount()
        bindClickListeners()
        hideFreeTrialIfSubscribed()

        // B2B users never see the group code entry.
        joinWithGroupCode!!.visibility = if (isB2bUser) View.GONE else View.VISIBLE

        // Null draws the initial state from isPremium before the flow emits. Collecting in
        // viewLifecycleOwner's scope stops updates when the view is destroyed, which keeps the !!
        // view accesses from running on a dead view.
        updateSubscriptionState(null)
        viewLifecycleOwner.lifecycleScope.launch {
            marketRepository.state.collect { state ->
                updateSubscriptionState(state)
            }
        }

        return binding.root
    }

    /**
     * Applies the stored theme background, builds the market component with MarketModule(this) and
     * injects this fragment. It then shows the premium or standard market icon, pulses both market
     * views and marks the selected theme tile.
     */
    private fun initServices() {
        setThemeBackground(llMain)
        MarketComponentImpl.builder()
            .appComponent((requireActivity().application as StrollApp).appComponent)
            .marketModule(MarketModule(this))
            .build()
            .inject(this)
        hideKeyboard(requireActivity())

        // isPremium is read only after inject has run above.
        imgMarket!!.setImageResource(if (isPremium) R.drawable.premium_button_selected else R.drawable.market_blue)
        pulseView(flMarket)
        pulseView(imgMarket)

        updateThemeSelection(themeId)
    }

    /**
     * The ViewModel is scoped to the activity, so the count is shared with other fragments of that
     * activity. TextUtils.isEmpty is true for both null and "", and either value hides the badge.
     */
    private fun observeUnreadCount() {
        val unreadViewModel = ViewModelProvider(requireActivity()).get(UnreadCountViewModel::class.java)
        disposables.add(
            unreadViewModel.unreadMessagesCountString
                .subscribe({ unreadMessages ->
                    txtChatUnreadMessagesFooter!!.visibility =
                        if (TextUtils.isEmpty(unreadMessages)) View.GONE else View.VISIBLE
                    txtChatUnreadMessagesFooter!!.text = unreadMessages
                }, {
                    logError(it)
                })
        )
    }

    /**
     * Checks whether the user belongs to any active team, then opens challenge selection with
     * activityStep set. It adds a new subscription on every click.
     */
    private fun openTeamFeatureFirst() {
        val teamViewModel = ViewModelProvider(requireActivity()).get(TeamViewModel::class.java)
        disposables.add(
            teamViewModel.observeActive()
                .compose(loadingTransformer())
                .subscribe({ state ->
                    val userId = userDetails.userId
                    // any on an empty list gives false, so a user with no teams opens the page
                    // with isPartOfTeam false.
                    val showTeamPage = Team.factory.listFrom(state.teams)
                        .any { team -> Utils.containsTeamId(userId, team) }
                    showMarketPage(showTeamPage, false, false, true)
                }, { it.printStackTrace() })
        )
    }

    /**
     * Same team check as openTeamFeatureFirst, but it opens challenge selection with the bridge
     * flag set.
     */
    private fun openTeamFeatureSecond() {
        val teamViewModel = ViewModelProvider(requireActivity()).get(TeamViewModel::class.java)
        disposables.add(
            teamViewModel.observeActive()
                .compose(loadingTransformer())
                .subscribe({ state ->
                    val userId = userDetails.userId
                    val showTeamPage = Team.factory.listFrom(state.teams)
                        .any { team -> Utils.containsTeamId(userId, team) }
                    showMarketPage(showTeamPage, true, false, false)
                }, { it.printStackTrace() })
        )
    }

    /**
     * Same team check, but it opens challenge selection with the b2b flag set.
     */
    private fun openTeamFeatureThird() {
        val teamViewModel = ViewModelProvider(requireActivity()).get(TeamViewModel::class.java)
        disposables.add(
            teamViewModel.observeActive()
                .compose(loadingTransformer())
                .subscribe({ state ->
                    val userId = userDetails.userId
                    val showTeamPage = Team.factory.listFrom(state.teams)
                        .any { team -> Utils.containsTeamId(userId, team) }
                    showMarketPage(showTeamPage, false, true, false)
                }, { it.printStackTrace() })
        )
    }

    /**
     * Passes the trimmed, uppercased code, not the raw text that enabled the next button.
     */
    private fun openGroupCodeWithCode() {
        val code = trimmedUpperGroupCode
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, GroupCodeFragment.newInstance(code))
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Opens the group code screen with no code filled in.
     */
    private fun openGroupCodeScreen() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, GroupCodeFragment())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * The three history openers differ only in the page index passed, 0, 1 or 2.
     */
    private fun openHistoryTabZero() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, HistoryPagerFragment.factory.newInstance(0))
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun openHistoryTabOne() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, HistoryPagerFragment.factory.newInstance(1))
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun openHistoryTabTwo() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, HistoryPagerFragment.factory.newInstance(2))
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun openMoreSettings() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame, SettingsFragment())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Footer ids go through MainActivity.showFragment, and the cast throws if the host activity is
     * not MainActivity. Theme tiles store "theme_id", repaint the background and refresh the tile
     * selection. Any other id does nothing.
     */
    fun onNavigationClick(view: View) {
        when (view.id) {
            R.id.fl_home -> (requireActivity() as MainActivity)
                .showFragment(HomeFragment(), false, false)
            R.id.fl_chat -> (requireActivity() as MainActivity)
                .showFragment(ChatFragment(), false, false)
            R.id.fl_leaderBoard -> (requireActivity() as MainActivity)
                .showFragment(TeamHubFragment(), false, false)
            // Stores 3 when the goal is reached and 0 otherwise. Both values then highlight the
            // seasons tile, since updateThemeSelection treats 0 and 3 alike.
            R.id.wp_seasons ->
                if (isGoalReached) {
                    preferences.putInt("theme_id", 3)
                    setThemeBackground(llMain)
                    updateThemeSelection(0)
                } else {
                    preferences.putInt("theme_id", 0)
                    setThemeBackground(llMain)
                    updateThemeSelection(0)
                }
            R.id.wp_evening -> {
                preferences.putInt("theme_id", 1)
                setThemeBackground(llMain)
                updateThemeSelection(1)
            }
            R.id.wp_default -> {
                preferences.putInt("theme_id", 2)
                setThemeBackground(llMain)
                updateThemeSelection(2)
            }
        }
    }

    /**
     * Logs "free_trial" when isFreeTrialComplete is true and "subscribe" otherwise, then fetches
     * billing params and starts the purchase flow.
     */
    private fun onSubscribeClicked() {
        if (isFreeTrialComplete) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("free_trial", null)
        } else {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("subscribe", null)
        }

        // Uses the fragment's lifecycleScope rather than the view's, so the coroutine lasts as
        // long as the fragment, not just its view.
        lifecycleScope.launch {
            // When no params are available the click ends silently and no billing flow starts.
            val params: BillingFlowParams = marketRepository.getBillingFlowParams() ?: return@launch
            marketRepository.billingClient.launchBillingFlow(requireActivity(), params)
        }
    }

    /**
     * A null state sets visibility from isPremium and leaves the price text alone. A non-null
     * state sets visibility from state.isPremium and writes skuPrice twice: once on its own and
     * once formatted into market_then_x_per_month.
     */
    private fun updateSubscriptionState(state: PremiumChecker.PremiumInfo?) {
        if (state == null) {
            standardPlanView!!.visibility = if (isPremium) View.GONE else View.VISIBLE
            premiumPlanView!!.visibility = if (isPremium) View.VISIBLE else View.GONE
        } else {
            standardPlanView!!.visibility = if (state.isPremium) View.GONE else View.VISIBLE
            premiumPlanView!!.visibility = if (state.isPremium) View.VISIBLE else View.GONE

            binding.freeMarketInclude.tvPrice.setText(state.skuPrice)
            binding.freeMarketInclude.tvPriceThen.text = getString(R.string.market_then_x_per_month, state.skuPrice)
        }
    }

    /**
     * Footer and theme tiles route through onNavigationClick, and detail rows through
     * onDetailClicked. Both dispatch on the clicked view's id, so these views must keep the ids
     * those methods match.
     */
    private fun bindClickListeners() {
        bindClick(binding.footerInclude.flHome) { onNavigationClick(it) }
        bindClick(binding.footerInclude.flLeaderBoard) { onNavigationClick(it) }
        bindClick(binding.footerInclude.flChat) { onNavigationClick(it) }

        bindClick(binding.paidMarketInclude.wpDefault) { onNavigationClick(it) }
        bindClick(binding.paidMarketInclude.wpEvening) { onNavigationClick(it) }
        bindClick(binding.paidMarketInclude.wpSeasons) { onNavigationClick(it) }
        bindClick(binding.freeMarketInclude.tvStartFreeTrial) { onSubscribeClicked() }
        bindClick(binding.freeMarketInclude.tvSubscribe) { onSubscribeClicked() }

        // Detail listeners
        bindClick(binding.freeMarketInclude.detailMultiChallenge) { onDetailClicked(it) }
        bindClick(binding.freeMarketInclude.detailComparison) { onDetailClicked(it) }
        bindClick(binding.freeMarketInclude.detailHistory) { onDetailClicked(it) }
        bindClick(binding.freeMarketInclude.detailBackground) { onDetailClicked(it) }
        bindClick(binding.freeMarketInclude.detailWeightLossChallenge) { onDetailClicked(it) }
        bindClick(binding.freeMarketInclude.detailActivityChallenge) { onDetailClicked(it) }
        // Opens the group code screen with the typed code.
        bindClick(binding.freeMarketInclude.next) { openGroupCodeWithCode() }

        bindClick(binding.paidMarketInclude.joinGroupCode) { openGroupCodeScreen() }
        bindClick(binding.paidMarketInclude.bridgeChallenge) { openTeamFeatureSecond() }
        bindClick(binding.paidMarketInclude.b2bChallenge) { openTeamFeatureThird() }
        bindClick(binding.paidMarketInclude.activityChallenge) { openTeamFeatureFirst() }
        bindClick(binding.paidMarketInclude.historyTabZero) { openHistoryTabZero() }
        bindClick(binding.paidMarketInclude.historyTabOne) { openHistoryTabOne() }
        bindClick(binding.paidMarketInclude.historyTabTwo) { openHistoryTabTwo() }
        bindClick(binding.paidMarketInclude.moreSettings) { openMoreSettings() }
    }

    // Every click binding above goes through the debounced listener of BaseFragment.
    private fun bindClick(view: View, listener: (View) -> Unit) {
        // Wraps the lambda so each view is bound through setDebouncedClickListener.
        setDebouncedClickListener(view) { listener(it) }
    }

    /**
     * The strikethrough covers the whole discount_from string, from index 0 to its length.
     */
    private fun applyStrikethroughDiscount() {
        val discountFrom = getString(R.string.market_discount_from)
        val spanString = SpannableString(discountFrom)
        spanString.setSpan(StrikethroughSpan(), 0, discountFrom.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        discount!!.text = spanString
    }

    /**
     * Only hides the trial view; when the trial is not complete, both views keep the visibility
     * set in the layout.
     */
    private fun hideFreeTrialIfSubscribed() {
        if (isFreeTrialComplete) {
            freeTrial!!.visibility = View.GONE
            noFreeTrial!!.visibility = View.VISIBLE
        }
    }

    /**
     * RelativeSizeSpan(0.5f) draws the hint at half the text size; typed text is not affected.
     */
    private fun setGroupCodeHint(text: EditText?) {
        val textHint = getString(R.string.market_group_code_hint)
        val spanString = SpannableString(textHint)
        spanString.setSpan(
            RelativeSizeSpan(0.5f),
            0,
            textHint.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text!!.hint = spanString
    }

    /**
     * OR-ing in UNDERLINE_TEXT_FLAG keeps whatever paint flags were already set.
     */
    private fun underlineTextViews() {
        joinWithGroupCodeTv!!.paintFlags = joinWithGroupCodeTv!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        moreSettingsTv!!.paintFlags = moreSettingsTv!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Makes web URLs and email addresses in the link text clickable, then styles the group code
     * hint and ties the next button to the code length.
     */
    private fun setupLinksAndGroupCode() {
        Linkify.addLinks(getStrollLink!!, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        setGroupCodeHint(groupCode)
        bindNextButtonEnabled(groupCode)
    }

    /**
     * 0 or 3 selects the seasons tile, 1 the evening tile and 2 the default tile; any other value
     * leaves all three unselected.
     */
    private fun updateThemeSelection(themeId: Int) {
        wpSeasons!!.isSelected = themeId == 0 || themeId == 3
        wpDefault!!.isSelected = themeId == 2
        wpEvening!!.isSelected = themeId == 1
    }
}
