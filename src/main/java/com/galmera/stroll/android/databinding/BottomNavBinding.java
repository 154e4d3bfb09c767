/*
 * Declares the bottom navigation bar's view handles: four frames, four images, a root frame and an
 * unread-count text. The constructor stores those ten views and then copies them into alias
 * fields, so several public names point at one view object. Subclasses supply the views in
 * constructor parameter order, and this class neither rebinds nor updates them.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BottomNavBinding extends ViewDataBinding {
  public final FrameLayout chatFrame;

  public final FrameLayout homeFrame;

  public final FrameLayout leaderBoardFrame;

  public final FrameLayout marketFrame;

  public final AppCompatImageView chatImage;

  public final AppCompatImageView homeImage;

  public final AppCompatImageView leaderBoardImage;

  public final AppCompatImageView marketImage;

  public final FrameLayout rootLayout;

  /**
   * The fields below hold no views of their own; the constructor sets each one to one of the ten
   * views above.
   */
  public final AppCompatTextView txtChatUnreadMessagesFooter;
  public final FrameLayout flHome;
  public final FrameLayout flLeaderBoard;
  public final FrameLayout flChat;
  public final FrameLayout chatButton;
  public final AppCompatImageView leaderboardButton;
  public final FrameLayout marketButton;
  public final AppCompatImageView homeButton;
  public final AppCompatImageView premiumButton;
  public final AppCompatImageView pulseIcon;
  public final AppCompatTextView headerMessage;
  public final AppCompatImageView chatIcon;
  public final FrameLayout chatLayout;
  public final FrameLayout homeLayout;
  public final FrameLayout marketLayout;
  public final AppCompatTextView unreadBadge;

  protected BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatFrame, FrameLayout homeFrame, FrameLayout leaderBoardFrame,
      FrameLayout marketFrame, AppCompatImageView chatImage, AppCompatImageView homeImage,
      AppCompatImageView leaderBoardImage, AppCompatImageView marketImage, FrameLayout rootLayout,
      AppCompatTextView txtChatUnreadMessagesFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFrame = chatFrame;
    this.homeFrame = homeFrame;
    this.leaderBoardFrame = leaderBoardFrame;
    this.marketFrame = marketFrame;
    this.chatImage = chatImage;
    this.homeImage = homeImage;
    this.leaderBoardImage = leaderBoardImage;
    this.marketImage = marketImage;
    this.rootLayout = rootLayout;
    this.txtChatUnreadMessagesFooter = txtChatUnreadMessagesFooter;
    // From here on each assignment reuses a parameter. chatFrame is also flChat, chatButton and
    // chatLayout; chatImage is also pulseIcon and chatIcon; txtChatUnreadMessagesFooter is also
    // headerMessage and unreadBadge; marketImage is also premiumButton. A listener or visibility
    // change made through any alias lands on the same view, and changing which view a parameter
    // receives changes every alias with it.
    this.flHome = homeFrame;
    this.flLeaderBoard = leaderBoardFrame;
    this.flChat = chatFrame;
    this.chatButton = chatFrame;
    this.leaderboardButton = leaderBoardImage;
    this.marketButton = marketFrame;
    this.homeButton = homeImage;
    this.premiumButton = marketImage;
    this.pulseIcon = chatImage;
    this.headerMessage = txtChatUnreadMessagesFooter;
    this.chatIcon = chatImage;
    this.chatLayout = chatFrame;
    this.homeLayout = homeFrame;
    this.marketLayout = marketFrame;
    this.unreadBadge = txtChatUnreadMessagesFooter;
  }
}
