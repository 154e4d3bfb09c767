/*
 * Pairs NoGroupBase with Epoxy's add, bind and unbind hooks and with equality over isPremium and
 * callback. Interface setters forward to suffixed setters that return NoGroupItem. The field
 * setters call onMutation() before writing, while the title only sets the model id. addTo
 * registers the model and stores its add-time state, which handlePreBind and handlePostBind
 * compare against.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NoGroupItem extends NoGroupBase
        implements GeneratedModel<NoGroupBase.NoGroupHolder>, NoGroupBuilder {
    /**
     * Listener slots; only whether each is null enters equals and hashCode.
     */
    private OnModelBoundListener<NoGroupItem, NoGroupBase.NoGroupHolder> bindListener;
    private OnModelUnboundListener<NoGroupItem, NoGroupBase.NoGroupHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<NoGroupItem, NoGroupBase.NoGroupHolder> visibilityChangedListener;
    private OnModelVisibilityChangedListener<NoGroupItem, NoGroupBase.NoGroupHolder> visibilityStateChangedListener;

    /**
     * Delegates to setItemId, whose base id(long) call skips this override, so the two do not
     * recurse.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    public NoGroupItem setIsPremium2(boolean isPremium) {
        onMutation();
        this.isPremium = isPremium;
        return this;
    }

    /**
     * Stores the object that NoGroupBase's submit click calls with the trimmed code.
     */
    public NoGroupItem setCallback3(
          NoGroupCallback callback) {
        onMutation();
        this.callback = callback;
        return this;
    }

    @Override
    protected NoGroupHolder createNewHolder(ViewParent parent) {
        return new NoGroupHolder();
    }

    /**
     * The bind listener runs before the validateStateHasNotChangedSinceAdded check with this
     * message.
     */
    @Override
    public void handlePostBind(NoGroupHolder holder, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoGroupBuilder setIsPremium(boolean isPremium) {
        setIsPremium2(isPremium);
        return this;
    }

    @Override
    public NoGroupBuilder setCallback(
            NoGroupCallback callback) {
        setCallback3(callback);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, NoGroupHolder holder, int position) {
        // Runs before bind, so a setter called after addTo but before the row appears fails here
        // instead of in handlePostBind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * The title goes straight to id(CharSequence) without an onMutation() call.
     */
    public NoGroupItem setTitle3(java.lang.CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public NoGroupBuilder setTitle(java.lang.CharSequence title) {
        setTitle3(title);
        return this;
    }

    /**
     * Returns NoGroupItem so a chain can continue into the suffixed setters.
     */
    public NoGroupItem setItemId(long id) {
        super.id(id);
        return this;
    }

    /**
     * super.unbind returns before the unbound listener is called.
     */
    @Override
    public void unbind(NoGroupHolder holder) {
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        // With no listeners and isPremium true, the terms after the base hash are 0, 0, 0, 0, 1
        // and then the callback hash c. That gives base × 31^6 + 31 + c, i.e. base × 887503681 +
        // 31 + c before int wraparound.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (isPremium ? 1 : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoGroupItem)) return false;
        if (!super.equals(o)) return false;

        NoGroupItem that = (NoGroupItem) o;

        if ((bindListener == null) != (that.bindListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener
                == null)) return false;
        if (isPremium != that.isPremium) return false;
        // A callback that does not override equals matches only itself, so passing a new callback
        // object on each build makes otherwise equal models differ.
        return callback != null ? callback.equals(that.callback) : that.callback == null;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController visibilityData) {
        // Registration comes first, then addWithDebugValidation stores the add-time state used by
        // the pre-bind and post-bind checks.
        super.addTo(visibilityData);
        addWithDebugValidation(visibilityData);
    }

    @Override
    public String toString() {
        // Shows isPremium and callback, not the listener slots, then the base toString.
        return "NoGroupItem_{"
                + "isPremium=" + isPremium
                + ", callback=" + callback
                + "}"
                + super.toString();
    }
}
