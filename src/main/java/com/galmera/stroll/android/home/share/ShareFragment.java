/*
 * Lets the user choose among three share cards (today, health level, weekly history) and shows a
 * preview of the chosen one. A choice goes from select to presenter.load, and the presenter calls
 * back into a show method, which renders the card and keeps its data in shareDetails. The share
 * button asks the presenter for teams; showShareOptions opens a bottom sheet, and onShareSelected
 * passes the picked team and the current shareDetails to ShareConfirmationFragment. onCreate reads
 * the starting item, onCreateView binds the views, and onActivityCreated injects the presenter
 * before the first load.
 */
package com.galmera.stroll.android.home.share;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.api.model.Team;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.databinding.ShareFragmentBinding;

import java.util.List;

/**
 * Lets the user pick a summary to share and where to share it.
 */
public class ShareFragment extends BaseFragment implements ShareView, ShareChooserSheet.ShareSelectionListener {

    @BindView(R.id.share_today)
    LinearLayout shareToday;
    @BindView(R.id.share_health_level)
    LinearLayout shareHealthLevel;
    @BindView(R.id.share_history)
    LinearLayout shareHistory;
    @BindView(R.id.share_preview)
    ViewGroup sharePreview;
    @BindView(R.id.root)
    View root;

    private ShareFragmentBinding binding;

    /**
     * Set by the component inject call in onActivityCreated. It is null before that, which is why
     * select checks it.
     */
    SharePresenter presenter;

    /**
     * Data of the card on screen, replaced by each show method, so confirming always shares what
     * the user is looking at. It stays null until the presenter delivers data.
     */
    private Parcelable shareDetails;

    /**
     * Today is the default; onCreate replaces it with the SHARE_ITEM argument whenever arguments
     * exist.
     */
    private ShareItem selectedItem = ShareItem.today;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = ShareFragmentBinding.inflate(inflater, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());

        setHighlightedBackground(root, true);

        setDebouncedClickListener(binding.closeButton, this::onCloseClick);
        setDebouncedClickListener(binding.shareButton, this::onTeamsClick);
        setDebouncedClickListener(binding.healthLevelLayout, this::onHealthLevelClick);
        setDebouncedClickListener(binding.todayLayout, this::onTodayClick);
        setDebouncedClickListener(binding.historyLayout, this::onHistoryClick);

        return binding.getRoot();
    }

    private void onCloseClick(View view) {
        close();
    }

    private void onTeamsClick(View view) {
        loadTeams();
    }

    private void onHealthLevelClick(View view) {
        selectHealthLevel();
    }

    private void onTodayClick(View view) {
        selectToday();
    }

    private void onHistoryClick(View view) {
        selectHistory();
    }

    /**
     * The enum is stored as a Serializable, since every Java enum is serializable.
     */
    public static ShareFragment newInstance(ShareItem item) {
        Bundle args = new Bundle();
        args.putSerializable("SHARE_ITEM", item);
        ShareFragment fragment = new ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Builds the component from the application's app component and a module bound to this
        // fragment as the view, then injects presenter. This must come before select so that
        // presenter.load actually runs.
        ShareInjector shareComponent = ShareComponentImpl.builder()
                .appComponent(((StrollApp) requireActivity().getApplication()).getAppComponent())
                .module(new ShareViewModule(this))
                .build();
        shareComponent.inject(this);
        select(selectedItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedItem = (ShareItem) getArguments().getSerializable("SHARE_ITEM");
        }
    }

    /**
     * Closes this screen
     */
    void close() {
        if (requireActivity() != null) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Select and display the health level
     */
    void selectHealthLevel() {
        select(ShareItem.healthLevel);
    }

    /**
     * Select and display the daily totals for this week
     */
    void selectHistory() {
        select(ShareItem.history);
    }

    /**
     * Select and display today's totals
     */
    void selectToday() {
        select(ShareItem.today);
    }

    /**
     * Load teams for the current user
     */
    void loadTeams() {
        presenter.loadTeams();
    }

    /**
     * Displays the health level share layout
     *
     * @param summary {@link ShareSummary} the data to display
     */
    @Override
    public void showSummary(ShareSummary summary) {
        // Storing the data before rendering keeps shareDetails in step with the preview even if
        // rendering throws. showToday and showHistory follow the same steps.
        shareDetails = summary;

        String username = getUserDetails().getUsername();
        ShareViewFactory factory = new ShareViewFactory(getContext());
        View preview = factory.createSummaryView(sharePreview, username, summary);
        applyBackground(preview);
        sharePreview.removeAllViews();
        sharePreview.addView(preview);
    }

    /**
     * Displays the today share layout
     *
     * @param todayData {@link TodayShareData} the data to display
     */
    @Override
    public void showToday(TodayShareData todayData) {
        shareDetails = todayData;
        String username = getUserDetails().getUsername();
        ShareViewFactory factory = new ShareViewFactory(getContext());
        View preview = factory.createTodayView(sharePreview, username, todayData);
        applyBackground(preview);
        sharePreview.removeAllViews();
        sharePreview.addView(preview);
    }

    /**
     * Displays the weekly history share layout
     *
     * @param historyData {@link HistoryShareData} the data to display
     */
    @Override
    public void showHistory(HistoryShareData historyData) {
        shareDetails = historyData;
        String username = getUserDetails().getUsername();
        ShareViewFactory factory = new ShareViewFactory(getContext());
        View preview = factory.createHistoryView(sharePreview, username, historyData);
        applyBackground(preview);
        sharePreview.removeAllViews();
        sharePreview.addView(preview);
    }

    /**
     * Select the current share item
     *
     * @param item {@link ShareItem}
     */
    private void select(ShareItem item) {
        // All three rows are cleared first so that exactly one row stays selected. The default
        // branch covers today.
        clearSelection();

        LinearLayout selection = null;
        switch (item) {
            case healthLevel:
                selection = shareHealthLevel;
                break;
            case history:
                selection = shareHistory;
                break;
            default:
                selection = shareToday;
                break;
        }

        selection.setSelected(true);

        // Before injection, only the highlight changes; onActivityCreated calls select again once
        // the presenter exists, which triggers the load.
        if (presenter != null) {
            presenter.load(item);
        }
    }

    private void clearSelection() {
        shareToday.setSelected(false);
        shareHealthLevel.setSelected(false);
        shareHistory.setSelected(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions so no callback reaches this fragment after it is
        // destroyed.
        presenter.dispose();
    }

    @Override
    public void onShareSelected(Team team) {
        // The team is passed as received; in ShareConfirmationFragment a null team means the
        // system send sheet.
        ShareConfirmationFragment shareConfirmation = ShareConfirmationFragment.newInstance(team, shareDetails);
        ((MainActivity) requireActivity()).showShareConfirmation(shareConfirmation);
    }

    @Override
    public void showShareOptions(List<Team> teams) {
        // The list can be empty, because SharePresenter turns a failed team request into an empty
        // list, so the sheet still opens.
        ShareChooserSheet bottomSheet = new ShareChooserSheet();
        bottomSheet.setItems(teams);
        bottomSheet.show(requireActivity().getSupportFragmentManager(), "bottomSheet");
        bottomSheet.setListener(this);
    }

    /**
     * Uses the same background table as ShareConfirmationFragment; getThemeId() must return 0 to 3
     * here as well.
     */
    private void applyBackground(View preview) {
        int themeId = getThemeId();
        // Backgrounds indexed by theme id
        int[] backgrounds = {
                R.drawable.share_bg_winter,
                R.drawable.share_bg_poly,
                R.drawable.share_bg_default,
                R.drawable.share_bg_summer
        };

        preview.setBackgroundResource(backgrounds[themeId]);
    }

    /**
     * select maps any value other than healthLevel and history to the today row.
     */
    public enum ShareItem {
        today,
        healthLevel,
        history
    }
}
