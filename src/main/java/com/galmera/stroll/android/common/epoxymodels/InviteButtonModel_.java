package com.galmera.stroll.android.common.epoxymodels;

import android.view.View;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;

public class InviteButtonModel_ extends BaseInviteButtonModel implements com.airbnb.epoxy.u<BaseInviteButtonModel.InviteButtonHolder>, InviteButtonModelBuilder {
    private i0<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onBindListener_epoxyGeneratedModel;

    private m0<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onUnbindListener_epoxyGeneratedModel;

    private o0<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    private n0<InviteButtonModel_, BaseInviteButtonModel.InviteButtonHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setTitle(CharSequence charSequence) {
        // The builder setter routes through updateTitle, which passes the title to super.C0.
        updateTitle(charSequence);
        return this;
    }

    @Override
    protected BaseInviteButtonModel.InviteButtonHolder S0() {
        return new BaseInviteButtonModel.InviteButtonHolder();
    }

    @Override
    public com.airbnb.epoxy.q B0(long id) {
        updateId(id);
        return this;
    }

    /**
     * I0() runs before the field changes, as in every update method here.
     */
    public InviteButtonModel_ updateClickListener(View.OnClickListener clickListener) {
        I0();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void E(InviteButtonHolder t, int c) {
        // The bind listener is called only when one is set, and before O0.
        if (onBindListener_epoxyGeneratedModel != null) {

            onBindListener_epoxyGeneratedModel.a(this, t, c);
        }
        // c is the position argument this bind was called with.
        O0("The model was changed during the bind call.", c);
    }

    @Override
    public void e0(com.airbnb.epoxy.t t, InviteButtonHolder holder, int c) {
        O0("The model was changed between being added to the controller and being bound.", c);
    }

    /**
     * Returns this model type so update calls chain without casts.
     */
    public InviteButtonModel_ updateId(long id) {
        super.B0(id);
        return this;
    }

    public InviteButtonModel_ updateTitle(CharSequence title) {
        super.C0(title);
        return this;
    }

    @Override
    public com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setClickListener(View.OnClickListener clickListener) {
        return updateClickListener(clickListener);
    }

    public InviteButtonModel_ updateTeamName(String teamName) {
        I0();
        this.teamName = teamName;
        return this;
    }

    @Override
    public com.galmera.stroll.android.common.epoxymodels.InviteButtonModelBuilder setTeamName(String teamName) {
        return updateTeamName(teamName);
    }

    @Override
    public void N0(InviteButtonHolder holder) {
        // super.N0 runs first, then the unbind listener, which is called only when one is set.
        super.N0(holder);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.a(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InviteButtonModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InviteButtonModel_ that = (InviteButtonModel_) o;
        // The four listeners are compared only by whether they are set, not by identity.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }

        // teamName and clickListener are compared with equals, and two nulls count as equal.
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds only 1 or 0, matching the presence-only check in equals.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public void o0(com.airbnb.epoxy.m_2 holder) {
        super.o0(holder);
        p0(holder);
    }

    @Override
    public String toString() {
        return "InviteButtonModel_{" +
                "teamName=" + teamName +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
