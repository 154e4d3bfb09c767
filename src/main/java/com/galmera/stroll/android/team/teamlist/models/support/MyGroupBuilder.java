/*
 * Builder contract for MyGroupItem: setTitle feeds the model id, and the other setters write
 * fields read by MyGroupBase.bind.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

public interface MyGroupBuilder {

    MyGroupBuilder setMemberCount(long memberCount);

    MyGroupBuilder setTitle(java.lang.CharSequence title);

    MyGroupBuilder setGroupName(java.lang.String groupName);

    MyGroupBuilder setClickListener(
            android.view.View.OnClickListener clickListener);
}
