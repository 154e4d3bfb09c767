/*
 * ButterKnife-style view binding for MarketFragment. The constructor looks up twenty views in the
 * given root and assigns them to the fragment's fields. unbind nulls every one of those fields so
 * the fragment no longer holds the view hierarchy. Most lookups are required and throw when a view
 * is missing or has the wrong class. Three use plain findViewById and may stay null. A binding
 * instance can be unbound only once.
 */
package com.galmera.stroll.android.market;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

public final class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  /**
   * source must be the inflated layout that holds these ids; the binding keeps the fragment until
   * unbind is called.
   */
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not of the requested class.
    target.wpDefault = Utils.findRequiredViewAsType(source, R.id.wp_default, "field 'wpDefault'", ImageView.class);
    target.wpEvening = Utils.findRequiredViewAsType(source, R.id.wp_evening, "field 'wpEvening'", ImageView.class);
    target.wpSeasons = Utils.findRequiredViewAsType(source, R.id.wp_seasons, "field 'wpSeasons'", ImageView.class);
    // Optional view: findViewById returns null when the id is not in this layout, so code using
    // joinWithGroupCode must accept null.
    target.joinWithGroupCode = source.findViewById(R.id.join_with_group_code);
    target.imgLeaderBoard = Utils.findRequiredViewAsType(source, R.id.img_leaderBoard, "field 'imgLeaderBoard'", AppCompatImageView.class);
    target.flLeaderBoard = Utils.findRequiredViewAsType(source, R.id.fl_leaderBoard, "field 'flLeaderBoard'", FrameLayout.class);
    target.imgMarket = Utils.findRequiredViewAsType(source, R.id.img_market, "field 'imgMarket'", AppCompatImageView.class);
    target.flMarket = Utils.findRequiredViewAsType(source, R.id.fl_market, "field 'flMarket'", FrameLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.imgChatFooter = Utils.findRequiredViewAsType(source, R.id.img_chat_footer, "field 'imgChatFooter'", AppCompatImageView.class);
    target.txtChatUnreadMessagesFooter = Utils.findRequiredViewAsType(source, R.id.txt_chat_unread_messages_footer, "field 'txtChatUnreadMessagesFooter'", AppCompatTextView.class);
    target.flChat = Utils.findRequiredViewAsType(source, R.id.fl_chat, "field 'flChat'", FrameLayout.class);
    target.getStrollLink = Utils.findRequiredViewAsType(source, R.id.get_stroll_link, "field 'getStrollLink'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.groupCode = Utils.findRequiredViewAsType(source, R.id.group_code, "field 'groupCode'", EditText.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.joinWithGroupCodeTv = Utils.findRequiredViewAsType(source, R.id.join_with_group_code_tv, "field 'joinWithGroupCodeTv'", TextView.class);
    target.moreSettingsTv = Utils.findRequiredViewAsType(source, R.id.more_settings_tv, "field 'moreSettingsTv'", TextView.class);
    // freeTrial and noFreeTrial are also optional lookups and can be null for some layouts.
    target.freeTrial = source.findViewById(R.id.free_trial);
    target.noFreeTrial = source.findViewById(R.id.no_free_trial);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind, or an unbind after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before the fields are cleared, so the fragment can be
    // collected even if a later step fails.
    this.target = null;

    target.wpDefault = null;
    target.wpEvening = null;
    target.wpSeasons = null;
    target.joinWithGroupCode = null;
    target.imgLeaderBoard = null;
    target.flLeaderBoard = null;
    target.imgMarket = null;
    target.flMarket = null;
    target.llMain = null;
    target.imgChatFooter = null;
    target.txtChatUnreadMessagesFooter = null;
    target.flChat = null;
    target.getStrollLink = null;
    target.discount = null;
    target.groupCode = null;
    target.next = null;
    target.joinWithGroupCodeTv = null;
    target.moreSettingsTv = null;
    target.freeTrial = null;
    target.noFreeTrial = null;
  }
}
