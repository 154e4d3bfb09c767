/*
 * Keeps two strings, nudgeTitle and nudgeBody, in the dialog's title and message text views, and
 * gives the close image view to HomeTrackerNudgeDialogBinding. Each setter stores its value, sets
 * a dirty bit under the object's lock (title 0x2, body 0x1), reports the change and asks for a
 * rebind. executeBindings later takes and clears the bits and writes only the views they mark.
 * setVariable routes the generic ids 22 and 71 to those setters.
 */
package com.galmera.stroll.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public class HomeTrackerNudgeDialogBindingImpl extends HomeTrackerNudgeDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView messageText;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public HomeTrackerNudgeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }
    private HomeTrackerNudgeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag((Object)null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings (0x6 for the title, 0x5 for the body),
                // so the next pass writes both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String nudgeBody = this.nudgeBody;
            java.lang.String nudgeTitle = this.nudgeTitle;
        // After only setNudgeTitle, dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so the title is
        // written, while 0x2 & 0x5 is 0, so the message is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nudgeTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, nudgeBody);
        }
    }

    @Override
    public void setNudgeTitle(java.lang.String nudgeTitle) {
        this.nudgeTitle = nudgeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setNudgeBody(java.lang.String nudgeBody) {
        this.nudgeBody = nudgeBody;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setNudgeTitle((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setNudgeBody((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent was given a field count of 0), so this
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
