/*
 * Turns notification payloads into screen changes in a MainActivity by replacing the fragment in
 * R.id.frame. handleNotification prefers the deep-link path and passes it to routeUrl, which picks
 * a screen by prefix or exact match. Only when the link is empty does it fall back to opening a
 * chat by channel and type. Most screens are pushed onto the back stack so that Back returns to
 * the previous screen. Challenge ids are taken from the last path segment and turned into keys by
 * the prefix helper of each challenge class.
 */
package com.galmera.stroll.android.deeplink;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.galmera.stroll.android.MainActivity;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.api.model.NotificationPayload;
import com.galmera.stroll.android.challenge.activity.ongoing.fvf.OngoingChallengeFragment;
import com.galmera.stroll.android.challenge.steps.ongoing.fvf.OngoingFvfChallengeFragment;
import com.galmera.stroll.android.challenge.weightloss.ongoing.balloon.BalloonFragment;
import com.galmera.stroll.android.chat.OneToOneChatFragment;
import com.galmera.stroll.android.challenge.model.YouVsFriendChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityFriendChallenge;
import com.galmera.stroll.android.challenge.activity.ActivityTeamChallenge;
import com.galmera.stroll.android.challenge.weightloss.FriendChallenge;
import com.galmera.stroll.android.challenge.weightloss.SoloJourney;
import com.galmera.stroll.android.challenge.weightloss.TeamVsTeamChallenge;
import com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.ui.LeaderboardFragment;
import com.galmera.stroll.android.home.history.trend.WeightHistoryFragment;
import com.galmera.stroll.android.team.TeamHubFragment;

public class DeepLinkRouter {
    /**
     * This activity's support fragment manager runs every transaction the router makes.
     */
    private MainActivity mActivity;

    public DeepLinkRouter(MainActivity activity) {
        mActivity = activity;
    }

    private void routeUrl(String url,boolean responseToNotification) {
        // "/weighthistory" and "/team" must match exactly and open even when
        // responseToNotification is false. Every other route also needs that flag to be true. A
        // URL that matches nothing does nothing.
        if("/weighthistory".equals(url)) {
            showWeightHistory();
        }
        else if(url.startsWith("/you_vs_friend_challenge/") && responseToNotification) {
            showStepsChallenge(url);

        }
        else if (url.startsWith("/rank") && responseToNotification){
            showRankChallenge(url);
        }
        else if( url.startsWith("/balloon") && responseToNotification ) {
            showBalloonChallenge(url);
        }
        else if( "/team".equals(url)) {
            showTeam();
        }
        else if(url.startsWith("/activity_friend_challenge") && responseToNotification) {
            showActivityFriendChallenge(url);
        }
        else if(url.startsWith("/activity_team_challenge") && responseToNotification) {
            showActivityTeamChallenge(url);
        }
    }

    private void showActivityFriendChallenge(String url) {
        // For example, "/activity_friend_challenge/abc" splits into "",
        // "activity_friend_challenge" and "abc". That is three parts, so "abc" becomes the id.
        String [] parts = url.split("/");
        if(parts.length < 2) {
            return;
        }

        String id = ActivityFriendChallenge.prefixedKey(parts[parts.length-1]);
        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, OngoingChallengeFragment.Factory.newInstance(id));
        // Pushing to the back stack lets Back return to the screen that was shown before.
        trans.addToBackStack( null );
        trans.commit();
    }

    private void showStepsChallenge(String url) {
        String [] parts = url.split("/");
        if(parts.length < 2) {
            return;
        }

        // Steps Challenge
        String id = YouVsFriendChallenge.prefixKey( parts[parts.length-1] );
        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, OngoingFvfChallengeFragment.Factory.newInstance(id));
        trans.addToBackStack( null );
        trans.commit();
    }

    /**
     * Unlike the other routes, this transaction makes no addToBackStack(null) call.
     */
    private void showTeam(){
        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, new TeamHubFragment());
        trans.commit();
    }

    private void showTeamChat(String id) {
        // The channel id goes in as the second argument of setChatInfo.
        com.galmera.stroll.android.chat.TeamChatFragment f = new com.galmera.stroll.android.chat.TeamChatFragment();
        f.setChatInfo("", id, -1);

        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, f);
        trans.addToBackStack(null);
        trans.commit();

    }


    private void showActivityTeamChallenge(String url) {
        String[] parts = url.split("/");
        if (parts.length < 2) {
            return;
        }

        // This uses the same fragment as the friend route, but the key is prefixed by
        // ActivityTeamChallenge.
        String id = ActivityTeamChallenge.prefixedKey(parts[parts.length - 1]);
        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, OngoingChallengeFragment.Factory.newInstance(id));
        trans.addToBackStack(null);
        trans.commit();
    }

    private void showOneToOneChat(String id){

        OneToOneChatFragment chatFragment = new OneToOneChatFragment();
        // The channel string is the chat's channel, taken directly from the payload.
        chatFragment.setChannel(id);
        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, chatFragment);
        trans.addToBackStack(null);
        trans.commit();

    }

    private void showBalloonChallenge(String url) {
        String [] parts = url.split("/");
        // At least three parts are needed. For example, "/balloon/friend_challenge/42" splits into
        // "", "balloon", "friend_challenge" and "42", so the id is "42" and the key comes from
        // FriendChallenge.
        if(parts.length < 3) {
            return;
        }
        String id = parts[parts.length-1];
        String challengeId = "";
        // The challenge kind is found by substring anywhere in the URL. If no kind matches,
        // challengeId stays empty and is still passed to the fragment.
        if(url.contains("/friend_challenge")) {
            challengeId = FriendChallenge.prefixedKey(id);
        }
        else if(url.contains("/team_vs_team_challenge")) {
            challengeId = TeamVsTeamChallenge.prefixedKey(id);
        }
        else if(url.contains("/solo_journey_challenge")){
            challengeId = SoloJourney.prefixedKey(id);
        }

        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, BalloonFragment.newInstance(challengeId));
        trans.addToBackStack( null );
        trans.commit();
    }

    private void showWeightHistory() {
        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        // The class name is used as the tag so that the fragment can be looked up later by tag.
        trans.replace(R.id.frame, new com.galmera.stroll.android.home.history.trend.WeightHistoryFragment(), WeightHistoryFragment.class.getName());
        trans.addToBackStack(null);
        trans.commit();
    }

    private void showRankChallenge(String url) {
        String [] parts = url.split("/");
        // This follows the same path shape and prefix rules as the balloon route, but opens the
        // leaderboard.
        if(parts.length < 3) {
            return;
        }
        String id = parts[parts.length-1];
        String challengeId = "";
        if(url.contains("/friend_challenge")) {
            challengeId = FriendChallenge.prefixedKey(id);
        }
        else if(url.contains("/team_vs_team_challenge")) {
            challengeId = TeamVsTeamChallenge.prefixedKey(id);
        }
        else if(url.contains("/solo_journey_challenge")){
            challengeId = SoloJourney.prefixedKey(id);
        }

        FragmentTransaction trans = mActivity.getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame, LeaderboardFragment.newInstance(challengeId));
        trans.addToBackStack( null );
        trans.commit();
    }

    public boolean hasLink(NotificationPayload payload) {
        // TextUtils.isEmpty treats null as empty. A true result does not guarantee navigation,
        // because handleNotification also needs a type before it will use the channel.
        boolean hasLink = !TextUtils.isEmpty(payload.getDeepLink());
        if(!hasLink) {
            hasLink = !TextUtils.isEmpty(payload.getChannel());
        }
        return hasLink;
    }

    public void handleNotification(NotificationPayload payload,boolean responseToNotification) {
        // A deep link takes priority, and the channel and type are then ignored.
        if(!TextUtils.isEmpty(payload.getDeepLink())) {
            routeUrl(payload.getDeepLink(),responseToNotification);
        }
        else if(!TextUtils.isEmpty(payload.getChannel()) && !TextUtils.isEmpty(payload.getType())) {
            String channel = payload.getChannel();
            String type = payload.getType();

            // Types other than "user_chat" and "group_chat" leave the screen unchanged.
            if( "user_chat".equals(type) ) {
                showOneToOneChat(channel);
            }
            else if( "group_chat".equals(type) ) {
                showTeamChat(channel);
            }
        }
    }


}
