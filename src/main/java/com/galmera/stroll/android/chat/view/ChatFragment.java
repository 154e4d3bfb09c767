package com.galmera.stroll.android.chat.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.StrollApp;
import com.galmera.stroll.android.base.BaseFragment;
import com.galmera.stroll.android.chat.ChatListRepository;
import com.galmera.stroll.android.chat.GlobalChatFragment;
import com.galmera.stroll.android.chat.OneToOneChatFragment;
import com.galmera.stroll.android.chat.TeamChatFragment;
import com.galmera.stroll.android.chat.list.ChatsListItem;
import com.galmera.stroll.android.chat.messagelist.list.ChatListItemModel_;
import com.galmera.stroll.android.chat.unread.ChatUnreadViewModel;
import com.galmera.stroll.android.databinding.ChatsListFragmentBase;
import com.galmera.stroll.android.home.HomeFragment;
import com.galmera.stroll.android.market.MarketFragment;
import com.galmera.stroll.android.team.TeamHubFragment;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The chat list, opened from the footers of home, the team hub and the market: one row per chat
 * (global channel, team and group channels, one-to-one chats) from ChatListRepository, with its
 * last message and unread mark. A row opens its chat over this screen, so Back returns here.
 */
public class ChatFragment extends BaseFragment {

    private ChatsListFragmentBase binding;
    private ChatListController controller;
    private ChatListRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = StrollApp.getInstance().getAppComponent().chatRepository();
        controller = new ChatListController(this::openChat);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChatsListFragmentBase.inflate(inflater, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(controller.getAdapter());

        setDebouncedClickListener(binding.footerInclude.homeFrame, this::onNavClick);
        setDebouncedClickListener(binding.footerInclude.leaderBoardFrame, this::onNavClick);
        setDebouncedClickListener(binding.footerInclude.marketFrame, this::onNavClick);

        observeChats();
        observeUnread();
        repository.refreshChatsIfNeeded();

        return binding.getRoot();
    }

    private void observeChats() {
        Disposable disposable = repository.observeChats()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showChats, this::logError);
        disposables.add(disposable);
    }

    private void showChats(List<ChatsListItem> chats) {
        controller.setChats(chats);
    }

    private void observeUnread() {
        Disposable disposable = new ViewModelProvider(requireActivity())
                .get(ChatUnreadViewModel.class)
                .observeMessage()
                .subscribe(this::showUnreadBadge, this::logError);
        disposables.add(disposable);
    }

    private void showUnreadBadge(String count) {
        binding.footerInclude.txtChatUnreadMessagesFooter.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
        binding.footerInclude.txtChatUnreadMessagesFooter.setText(count);
    }

    private void onNavClick(View v) {
        switch (v.getId()) {
            case R.id.fl_home:
                ((MainActivity) requireActivity()).showFragment(new HomeFragment(), false, false);
                break;
            case R.id.fl_leaderBoard:
                ((MainActivity) requireActivity()).showFragment(new TeamHubFragment(), false, false);
                break;
            case R.id.fl_market:
                ((MainActivity) requireActivity()).showFragment(new MarketFragment(), false, false);
                break;
        }
    }

    /**
     * The screen that shows the chat of a row, set up with the row's channel.
     */
    static Fragment chatScreenFor(ChatsListItem chat) {
        switch (chat.getType()) {
            case Team:
            case Group: {
                TeamChatFragment fragment = new TeamChatFragment();
                fragment.setChannelInfo(chat.getChannelName(), chat.getChannelId(), chat.getUnreadCount());
                return fragment;
            }
            case OneToOne: {
                OneToOneChatFragment fragment = new OneToOneChatFragment();
                fragment.setChatId(chat.getChannelId());
                fragment.setReceiverName(chat.getChannelName());
                return fragment;
            }
            case Global:
            default:
                return new GlobalChatFragment();
        }
    }

    private void openChat(ChatsListItem chat) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, chatScreenFor(chat));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    interface ChatClickListener {
        void onChatClicked(ChatsListItem chat);
    }

    /**
     * One ChatListItemModel row per chat, in the repository's order.
     */
    static class ChatListController extends EpoxyController {

        private final ChatClickListener listener;
        private List<ChatsListItem> chats = Collections.emptyList();

        ChatListController(ChatClickListener listener) {
            this.listener = listener;
        }

        void setChats(List<ChatsListItem> chats) {
            this.chats = chats == null ? Collections.<ChatsListItem>emptyList() : chats;
            requestModelBuild();
        }

        @Override
        protected void buildModels() {
            for (ChatsListItem chat : chats) {
                new ChatListItemModel_()
                        .id(chat.getType().name() + chat.getChannelId())
                        .chat(chat)
                        .clickListener(v -> listener.onChatClicked(chat))
                        .addTo(this);
            }
        }
    }
}
