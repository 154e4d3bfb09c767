/*
 * Keeps the view given at construction and returns it from getView. If null was passed, getView
 * returns null.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberdetail;

public class MemberDetailModule {
    private MemberDetailView view;

    public MemberDetailModule(MemberDetailView view) {
        this.view = view;
    }

    MemberDetailView getView() {
        return view;
    }
}
