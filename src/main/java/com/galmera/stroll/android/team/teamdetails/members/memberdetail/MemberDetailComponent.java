/*
 * Declares the single injection entry point for the member-detail dialog.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

public interface MemberDetailComponent {
    void inject(TeamMemberDetailDialog dialog);
}
