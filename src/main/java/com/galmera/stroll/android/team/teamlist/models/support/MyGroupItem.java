/*
 * Pairs MyGroupBase with Epoxy's add, bind and unbind hooks and with value equality over
 * groupName, memberCount and clickListener. addTo registers the model and records its add-time
 * state. handlePreBind and handlePostBind check that the hash has not moved since, so field
 * setters are meant to run before the model is added.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Concrete my-group row. Interface setters forward to suffixed setters that return MyGroupItem;
 * the title goes to id(CharSequence) without an onMutation() call.
 */
public class MyGroupItem extends MyGroupBase
        implements GeneratedModel<MyGroupBase.MyGroupHolder>, MyGroupBuilder {
    /**
     * Listener slots; equals and hashCode use only their null-ness, never their contents.
     */
    private OnModelBoundListener<MyGroupItem, MyGroupHolder> bindListener;
    private OnModelUnboundListener<MyGroupItem, MyGroupHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<MyGroupItem, MyGroupHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<MyGroupItem, MyGroupHolder> visibilityStateChangedListener;

    public MyGroupItem() {
    }

    /**
     * Delegates to setItemId, which calls the base id(long) through super, so the two methods do
     * not recurse into each other.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    public MyGroupItem setMemberCount3(long memberCount) {
        // onMutation() comes before each field write; keep it first in any new setter.
        onMutation();
        this.memberCount = memberCount;
        return this;
    }

    public MyGroupItem setClickListener3(
            View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    protected MyGroupHolder createNewHolder(ViewParent parent) {
        return new MyGroupHolder();
    }

    /**
     * The title is hashed into the model id, so two rows given the same title share an id.
     */
    public MyGroupItem setTitle2(CharSequence title) {
        super.id(title);
        return this;
    }

    /**
     * groupName reaches the row through setGroupDescription in MyGroupBase.bind.
     */
    public MyGroupItem setGroupName2(java.lang.String groupName) {
        onMutation();
        this.groupName = groupName;
        return this;
    }

    /**
     * The bind listener runs before the validateStateHasNotChangedSinceAdded check with this
     * message.
     */
    @Override
    public void handlePostBind(MyGroupHolder holder, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MyGroupBuilder setGroupName(java.lang.String groupName) {
        setGroupName2(groupName);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, MyGroupHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public MyGroupBuilder setClickListener(
            View.OnClickListener clickListener) {
        setClickListener3(clickListener);
        return this;
    }

    /**
     * Returns MyGroupItem so a chain can continue into the suffixed setters; the id(long) override
     * returns EpoxyModel instead.
     */
    public MyGroupItem setItemId(long id) {
        super.id(id);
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
     * super.unbind returns before the unbound listener is called.
     */
    @Override
    public void unbind(MyGroupHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        // Folds the long into an int by XOR of its high and low halves. For example, memberCount 5
        // gives 5, while memberCount 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        result = 31 * result + (int) (memberCount ^ (memberCount >>> 32));
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyGroupItem)) return false;
        if (!super.equals(o)) return false;

        MyGroupItem that = (MyGroupItem) o;

        // Listener slots match when both are null or both are set. groupName and clickListener
        // compare by equals, with null matching only null.
        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) return false;
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null)
            return false;
        if (memberCount != that.memberCount) return false;
        // A listener object that does not override equals matches only itself, so creating a new
        // one on each build makes otherwise equal models unequal.
        return clickListener != null ? clickListener.equals(that.clickListener)
                : that.clickListener == null;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController visibilityData) {
        // Registration comes before addWithDebugValidation, which stores the add-time state later
        // compared in handlePreBind and handlePostBind.
        super.addTo(visibilityData);
        addWithDebugValidation(visibilityData);
    }

    @Override
    public String toString() {
        // Shows the three row fields, not the listener slots, then the base toString.
        return "MyGroupItem_{"
                + "groupName=" + groupName
                + ", memberCount=" + memberCount
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }
}
