package com.galmera.stroll.android.team.search.list;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;
import com.galmera.stroll.android.team.data.TeamMember;

/**
 * Concrete model for one person row. It adds listener hooks, fluent setters, and the equals and
 * hashCode that decide whether two rows count as the same.
 */
public class PersonItemModel extends BasePersonItemModel implements u<BasePersonItemModel.Holder> {
    private i0<PersonItemModel, BasePersonItemModel.Holder> boundListener;
    private m0<PersonItemModel, BasePersonItemModel.Holder> unboundListener;
    private o0<PersonItemModel, BasePersonItemModel.Holder> visibilityStateChangedListener;
    private n0<PersonItemModel, BasePersonItemModel.Holder> visibilityChangedListener;

    @Override
    public q B0(long l) {
        id(l);
        return this;
    }

    @Override
    protected BasePersonItemModel.Holder S0() {
        return new BasePersonItemModel.Holder();
    }

    @Override
    public void E(BasePersonItemModel.Holder holder, int position) {
        i0<PersonItemModel, BasePersonItemModel.Holder> listener = boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public void e0(t viewHolder, BasePersonItemModel.Holder holder, int position) {
        O0("The model was changed between being added to the controller and being bound.", position);
    }

    public PersonItemModel id(long l) {
        super.B0(l);
        return this;
    }

    /**
     * The controller calls this with the "user_search_result" key and the user id.
     */
    public PersonItemModel id(CharSequence key, long l) {
        super.D0(key, l);
        return this;
    }

    /**
     * Every setter calls I0() before writing its field; keep that order in new setters.
     */
    public PersonItemModel setInKms(boolean isInKms) {
        I0();
        this.isInKms = isInKms;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersonItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PersonItemModel that = (PersonItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        return isInKms == that.isInKms;
    }

    @Override
    public void N0(BasePersonItemModel.Holder holder) {
        super.N0(holder);
        m0<PersonItemModel, BasePersonItemModel.Holder> listener = unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    public PersonItemModel setUser(TeamMember user) {
        I0();
        this.user = user;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (isInKms ? 1 : 0);
        return result;
    }

    @Override
    public void o0(m_2 controller) {
        super.o0(controller);
        p0(controller);
    }

    @Override
    public String toString() {
        return "PersonItem_{user=" + user + ", isInKms=" + isInKms + "}" + super.toString();
    }
}
