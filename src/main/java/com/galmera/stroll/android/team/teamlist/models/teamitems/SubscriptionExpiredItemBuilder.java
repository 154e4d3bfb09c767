/*
 * Chained setters for the expired-subscription row: an id text and a decoration resource.
 */
package com.galmera.stroll.android.team.teamlist.models.teamitems;

public interface SubscriptionExpiredItemBuilder {
    SubscriptionExpiredItemBuilder text(CharSequence text);

    SubscriptionExpiredItemBuilder decorRes(int decorRes);
}
