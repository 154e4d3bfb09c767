/*
 * Receives the name of a selected member, or notice that the selection was dismissed.
 */
package com.galmera.stroll.android.team.group.addmember.memberlist;

public interface MemberSelectionListener {

    void onMemberSelected(String name);

    void onDismissed();
}
