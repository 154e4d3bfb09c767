/*
 * Holds the GroupCodeView that the presenter reports to; the fragment that builds the component
 * supplies it.
 */
package com.galmera.stroll.android.team.group.b2b.groupcode;

public class GroupCodeModule {

    private GroupCodeView view;

    public GroupCodeModule(GroupCodeView view) {
        this.view = view;
    }

    GroupCodeView provideView() {
        return view;
    }
}
