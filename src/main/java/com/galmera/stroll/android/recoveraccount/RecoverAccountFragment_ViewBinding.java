/*
 * The target reference is the only state this object holds: it keeps the fragment until unbind(),
 * and a null target marks the bindings as cleared, so each instance can be unbound only once.
 */
package com.galmera.stroll.android.recoveraccount;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmera.stroll.android.R;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again in unbind(). The
 * fragment keeps this object as its Unbinder.
 */
public class RecoverAccountFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), and used as the already-cleared marker.
     */
    private RecoverAccountFragment target;

    /**
     * Each lookup throws IllegalStateException naming the field if the id is missing or the view
     * has another class. A layout that drops or retypes one of these ten ids therefore fails when
     * it is bound rather than later, through a null field.
     */
    public RecoverAccountFragment_ViewBinding(RecoverAccountFragment target, View source) {
        this.target = target;

        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.etEmailRecoverAccount = Utils.findRequiredViewAsType(source, R.id.et_email_recover_account, "field 'etEmailRecoverAccount'", AppCompatEditText.class);
        target.cbTermsRecoverAccount = Utils.findRequiredViewAsType(source, R.id.cb_terms_recover_account, "field 'cbTermsRecoverAccount'", AppCompatCheckBox.class);
        target.txtTermsRecoverAccount = Utils.findRequiredViewAsType(source, R.id.txt_terms_recover_account, "field 'txtTermsRecoverAccount'", AppCompatTextView.class);
        target.txtNextRecoverAccount = Utils.findRequiredViewAsType(source, R.id.txt_next_recover_account, "field 'txtNextRecoverAccount'", AppCompatTextView.class);
        target.flNextRecoverAccount = Utils.findRequiredViewAsType(source, R.id.fl_next_recover_account, "field 'flNextRecoverAccount'", FrameLayout.class);
        target.txtTitleRecoverAccount = Utils.findRequiredViewAsType(source, R.id.txt_title_recover_account, "field 'txtTitleRecoverAccount'", AppCompatTextView.class);
        target.checkSpam = Utils.findRequiredViewAsType(source, R.id.check_spam, "field 'checkSpam'", TextView.class);
        target.llCbRecoverAccount = Utils.findRequiredViewAsType(source, R.id.ll_cb_recover_account, "field 'llCbRecoverAccount'", LinearLayout.class);
        target.etPasswordRecoverAccount = Utils.findRequiredViewAsType(source, R.id.et_password_recover_account, "field 'etPasswordRecoverAccount'", AppCompatEditText.class);
    }

    /**
     * The target is read and cleared before the fields, so a second call fails at once. The list
     * of fields here must match the constructor's, or a view would stay referenced from the
     * fragment after its view is destroyed.
     */
    @Override
    public void unbind() {
        RecoverAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.etEmailRecoverAccount = null;
        target.cbTermsRecoverAccount = null;
        target.txtTermsRecoverAccount = null;
        target.txtNextRecoverAccount = null;
        target.flNextRecoverAccount = null;
        target.txtTitleRecoverAccount = null;
        target.checkSpam = null;
        target.llCbRecoverAccount = null;
        target.etPasswordRecoverAccount = null;
    }
}
