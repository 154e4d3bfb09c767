package com.galmera.stroll.android.challenge.activity.ongoing.tvt;

import android.view.View;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Generated Epoxy model for a row of the ongoing team-vs-team activity list.
 */
public class TvtActivityOngoingListItem extends TvtListItem
        implements u<TvtListItem.TvtListItemHolder>, TvtActivityOngoingListItemBuilder {
    /**
     * None of the four listener fields is assigned in this class; equals and hashCode look only at
     * whether each one is null, never at which listener it holds.
     */
    private o0<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelVisibilityStateChangedListener;
    private n0<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelVisibilityChangedListener;
    private i0<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelBoundListener;
    private m0<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelUnboundListener;

    @Override
    public void N0(TvtListItem.TvtListItemHolder holder) {
        super.N0(holder);
        m0<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, holder);
        }
    }

    /**
     * This delegates to withId, which calls super.B0. Calling B0 there instead would recurse back
     * here without end.
     */
    @Override
    public q B0(long id) {
        withId(id);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder isUserTeam(boolean isUserTeam) {
        withIsUserTeam(isUserTeam);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder progress(float progress) {
        withProgress(progress);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder progressColor(int progressColor) {
        withProgressColor(progressColor);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder teamMemberCount(long teamMemberCount) {
        withTeamMemberCount(teamMemberCount);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder isFinalResult(boolean isFinalResult) {
        withIsFinalResult(isFinalResult);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder id(CharSequence key, long id) {
        withId(key, id);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder clickListener(View.OnClickListener listener) {
        withClickListener(listener);
        return this;
    }

    @Override
    public TvtActivityOngoingListItemBuilder rank(int rank) {
        withRank(rank);
        return this;
    }

    /**
     * Value equality over every bound field, on top of super.equals. Two rows whose listeners
     * differ but are both non-null still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TvtActivityOngoingListItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TvtActivityOngoingListItem other = (TvtActivityOngoingListItem) o;
        if ((onModelBoundListener == null ? 1 : 0) != (other.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelUnboundListener == null ? 1 : 0) != (other.onModelUnboundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null ? 1 : 0)
                != (other.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null ? 1 : 0)
                != (other.onModelVisibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        if (isUserTeam != other.isUserTeam) {
            return false;
        }
        if (getRank() != other.getRank()) {
            return false;
        }
        if (getTeamName() != null ? !getTeamName().equals(other.getTeamName()) : other.getTeamName() != null) {
            return false;
        }
        if (getTeamMemberCount() != other.getTeamMemberCount()) {
            return false;
        }
        // Double.compare and Float.compare, unlike ==, treat NaN as equal to NaN and 0.0 as
        // different from -0.0, so a NaN value does not make a row unequal to itself.
        if (Double.compare(other.getTeamCal(), getTeamCal()) != 0) {
            return false;
        }
        if (Float.compare(other.getProgress(), getProgress()) != 0) {
            return false;
        }
        if (getProgressColor() != other.getProgressColor()) {
            return false;
        }
        // Click listeners compare with equals. A lambda created anew on each build is a distinct
        // object, so such rows never equal the previous build's rows.
        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null ? !clickListener.equals(other.clickListener) : other.clickListener != null) {
            return false;
        }
        return isFinalResult == other.isFinalResult;
    }

    @Override
    public TvtActivityOngoingListItemBuilder teamName(String teamName) {
        withTeamName(teamName);
        return this;
    }

    /**
     * This mixes the same fields equals compares, in the same order, with the multiply-by-31 step.
     * Each listener adds only 1 or 0.
     */
    @Override
    public int hashCode() {
        // Long values fold their high and low words with x ^ (x >>> 32). A member count of
        // 5,000,000,000 (0x1_2A05_F200) gives 0x2A05_F201, and teamCal's raw bits go through the
        // same fold.
        int result = (((((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31
                + (onModelVisibilityChangedListener == null ? 0 : 1)) * 31 + (isUserTeam ? 1 : 0)) * 31 + getRank()) * 31
                + (getTeamName() != null ? getTeamName().hashCode() : 0)) * 31
                + (int) (getTeamMemberCount() ^ getTeamMemberCount() >>> 32);
        long doubleToLongBits = Double.doubleToLongBits(getTeamCal());
        // Progress 0.0f and -0.0f both hash to 0, because -0.0f != 0.0F is false. equals still
        // keeps them apart, which the hashCode contract allows.
        int result1 = (((result * 31 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31
                + (getProgress() != 0.0F ? Float.floatToIntBits(getProgress()) : 0)) * 31 + getProgressColor()) * 31;
        View.OnClickListener clickListener = this.clickListener;
        return (result1 + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (isFinalResult ? 1 : 0);
    }

    @Override
    public TvtActivityOngoingListItemBuilder teamCal(double teamCal) {
        withTeamCal(teamCal);
        return this;
    }

    public TvtActivityOngoingListItem withClickListener(View.OnClickListener clickListener) {
        I0();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected TvtListItem.TvtListItemHolder S0() {
        return new TvtListItem.TvtListItemHolder();
    }

    @Override
    public void o0(m_2 controller) {
        super.o0(controller);
        p0(controller);
    }

    @Override
    public void E(TvtListItem.TvtListItemHolder holder, int position) {
        i0<TvtActivityOngoingListItem, TvtListItem.TvtListItemHolder> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, holder, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void e0(t viewHolder, TvtListItem.TvtListItemHolder holder, int position) {
        O0("The model was changed between being added to the controller and being bound.", position);
    }

    public TvtActivityOngoingListItem withId(long id) {
        super.B0(id);
        return this;
    }

    /**
     * Keyed ids go to super.D0 with both the key and the number; the builder's id(CharSequence,
     * long) lands here.
     */
    public TvtActivityOngoingListItem withId(CharSequence key, long id) {
        super.D0(key, id);
        return this;
    }

    public TvtActivityOngoingListItem withIsFinalResult(boolean isFinalResult) {
        I0();
        this.isFinalResult = isFinalResult;
        return this;
    }

    public TvtActivityOngoingListItem withIsUserTeam(boolean isUserTeam) {
        I0();
        this.isUserTeam = isUserTeam;
        return this;
    }

    @Override
    public String toString() {
        return "TvtActivityOngoingListItem_{isUserTeam=" + isUserTeam + ", rank=" + getRank() + ", teamName=" + getTeamName()
                + ", teamMemberCount=" + getTeamMemberCount() + ", teamCal=" + getTeamCal() + ", progress=" + getProgress()
                + ", progressColor=" + getProgressColor()
                + ", clickListener=" + clickListener + ", isFinalResult=" + isFinalResult + "}" + super.toString();
    }

    public TvtActivityOngoingListItem withProgress(float progress) {
        I0();
        super.setProgress(progress);
        return this;
    }

    public TvtActivityOngoingListItem withProgressColor(int progressColor) {
        I0();
        super.setProgressColor(progressColor);
        return this;
    }

    public TvtActivityOngoingListItem withRank(int rank) {
        I0();
        super.setRank(rank);
        return this;
    }

    public TvtActivityOngoingListItem withTeamCal(double teamCal) {
        I0();
        super.setTeamCal(teamCal);
        return this;
    }

    public TvtActivityOngoingListItem withTeamMemberCount(long teamMemberCount) {
        I0();
        super.setTeamMemberCount(teamMemberCount);
        return this;
    }

    public TvtActivityOngoingListItem withTeamName(String teamName) {
        I0();
        super.setTeamName(teamName);
        return this;
    }
}
