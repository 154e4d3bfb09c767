package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.View;

import com.airbnb.epoxy.i0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;

/**
 * Concrete my-group row. Interface setters forward to suffixed setters that return MyGroupItem;
 * the title goes to C0 without an I0() call.
 */
public class MyGroupItem extends MyGroupBase
        implements u<MyGroupBase.MyGroupHolder>, MyGroupBuilder {
    private i0<MyGroupItem, MyGroupHolder> bindListener;
    private m0<MyGroupItem, MyGroupHolder> unboundListener;
    private o0<MyGroupItem, MyGroupHolder> visibilityChangedListener;
    private n0<MyGroupItem, MyGroupHolder> visibilityStateChangedListener;

    public MyGroupItem() {
    }

    @Override
    public q B0(long id) {
        setItemId(id);
        return this;
    }

    public MyGroupItem setMemberCount3(long memberCount) {
        // I0() comes before each field write; keep it first in any new setter.
        I0();
        this.memberCount = memberCount;
        return this;
    }

    public MyGroupItem setClickListener3(
            View.OnClickListener clickListener) {
        I0();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected MyGroupHolder S0() {
        return new MyGroupHolder();
    }

    public MyGroupItem setTitle2(CharSequence title) {
        super.C0(title);
        return this;
    }

    public MyGroupItem setGroupName2(java.lang.String groupName) {
        I0();
        this.groupName = groupName;
        return this;
    }

    /**
     * The bind listener runs before the O0 check with this message.
     */
    @Override
    public void E(MyGroupHolder holder, int position) {
        if (bindListener != null) {
            bindListener.a(this, holder, position);
        }
        O0("The model was changed during the bind call.", position);
    }

    @Override
    public MyGroupBuilder setGroupName(java.lang.String groupName) {
        setGroupName2(groupName);
        return this;
    }

    @Override
    public void e0(t controller, MyGroupHolder holder, int position) {
        O0("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public MyGroupBuilder setClickListener(
            View.OnClickListener clickListener) {
        setClickListener3(clickListener);
        return this;
    }

    public MyGroupItem setItemId(long id) {
        super.B0(id);
        return this;
    }

    @Override
    public MyGroupBuilder setTitle(java.lang.CharSequence title) {
        setTitle2(title);
        return this;
    }

    @Override
    public MyGroupBuilder setMemberCount(long memberCount) {
        setMemberCount3(memberCount);
        return this;
    }

    /**
     * super.N0 returns before the unbound listener is called.
     */
    @Override
    public void N0(MyGroupHolder holder) {
        super.N0(holder);
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    /**
     * Fields and their order must stay in step with equals. Listeners add only 1 or 0 by presence.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        // Folds the 64-bit count into an int, as Long.hashCode does: 5 gives 5, and 4294967296
        // (2^32) gives 1.
        result = 31 * result + (int) (memberCount ^ (memberCount >>> 32));
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    /**
     * Equal only when base fields match, each listener is set on both items or on neither, and
     * groupName, memberCount and clickListener all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyGroupItem)) return false;
        if (!super.equals(o)) return false;

        MyGroupItem that = (MyGroupItem) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) return false;
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
            return false;
        if (memberCount != that.memberCount) return false;
        // clickListener compares with equals, so distinct listener instances compare unequal
        // unless their class overrides equals.
        return clickListener != null ? clickListener.equals(that.clickListener)
                : that.clickListener == null;
    }

    @Override
    public void o0(com.airbnb.epoxy.m_2 visibilityData) {
        super.o0(visibilityData);
        p0(visibilityData);
    }

    @Override
    public String toString() {
        return "MyGroupItem_{"
                + "groupName=" + groupName
                + ", memberCount=" + memberCount
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
