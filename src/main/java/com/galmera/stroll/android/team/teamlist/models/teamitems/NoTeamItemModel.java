package com.galmera.stroll.android.team.teamlist.models.teamitems;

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
 * Model for the no-team row. Equality covers decorRes, clickListener and which listeners are set.
 */
public class NoTeamItemModel extends NoTeamItemBase implements u<NoTeamItemBase.NoTeamItemHolder>, NoTeamItemModelBuilder {
    private i0<NoTeamItemModel, NoTeamItemHolder> onBoundListener;
    private m0<NoTeamItemModel, NoTeamItemHolder> onUnboundListener;
    private o0<NoTeamItemModel, NoTeamItemHolder> onVisibilityStateChangedListener;
    private n0<NoTeamItemModel, NoTeamItemHolder> onVisibilityChangedListener;

    @Override
    public void e0(t controller, NoTeamItemHolder holder, int position) {
        O0("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public void E(NoTeamItemHolder holder, int position) {
        // The bound listener runs before O0, so its effects precede that call.
        if (onBoundListener != null) {
            onBoundListener.a(this, holder, position);
        }

        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void N0(NoTeamItemHolder holder) {
        // super.N0 runs before the unbound listener sees the holder.
        super.N0(holder);
        if (onUnboundListener != null) {
            onUnboundListener.a(this, holder);
        }

    }

    @Override
    public void o0(m_2 holder) {
        super.o0(holder);
        p0(holder);
    }

    public NoTeamItemModel id(long id) {
        super.B0(id);
        return this;
    }

    @Override
    public q B0(long p0) {
        id(p0);
        return this;
    }

    public NoTeamItemModel id(CharSequence text) {
        super.C0(text);
        return this;
    }

    @Override
    public NoTeamItemModelBuilder text(CharSequence p0) {
        // The text becomes the model id via C0. It is not shown in the row.
        id(p0);
        return this;
    }

    @Override
    protected NoTeamItemHolder S0() {
        return new NoTeamItemHolder();
    }

    public NoTeamItemModel withDecorRes(int decorRes) {
        // Each setter calls I0() before writing its field. Keep that order for any new field.
        I0();
        this.decorRes = decorRes;
        return this;
    }

    public NoTeamItemModel withClickListener(View.OnClickListener clickListener) {
        I0();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public NoTeamItemModelBuilder decorRes(int p0) {
        withDecorRes(p0);
        return this;
    }

    @Override
    public NoTeamItemModelBuilder clickListener(View.OnClickListener p0) {
        withClickListener(p0);
        return this;
    }

    @Override
    public String toString() {
        return "NoTeamItem_{decorRes=" + decorRes
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoTeamItemModel)) return false;
        if (!super.equals(o)) return false;
        NoTeamItemModel that = (NoTeamItemModel) o;
        // Listeners are compared only by null-ness, so swapping one listener object for another
        // leaves models equal.
        if ((onBoundListener == null) != (that.onBoundListener == null))
            return false;
        if ((onUnboundListener == null) != (that.onUnboundListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (decorRes != that.decorRes) return false;
        // clickListener is compared with equals. Lambdas and anonymous classes fall back to
        // identity, so a fresh listener instance makes two models unequal.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // decorRes is added as is. Example: a prior result of 2 with decorRes 7 gives 69.
        result = 31 * result + decorRes;
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

}
