package com.galmera.stroll.android.common.epoxymodels;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galmera.stroll.android.R;

import java.util.concurrent.TimeUnit;

/**
 * Base for the search box row; SearchBoxModel adds the builder setters and equality on top of it.
 */
public abstract class SearchBoxModelBase extends com.airbnb.epoxy.r<BindingHolder> {
    /**
     * 0 means no hint, and q0 then leaves the field's hint untouched.
     */
    private int hintTextRes = 0;
    public l.z.b.l_2<? super String, l.t> callback;

    /**
     * This fill is shown only while the field is empty; see onTextChanged.
     */
    private final int backgroundColor = Color.parseColor("#f3f3f3");

    @Override
    protected int u0() {
        return R.layout.group_add_member_search_box_item;
    }

    @Override
    public void q0(BindingHolder holder) {
        final Context context = holder.getBinding().getRoot().getContext();
        holder.getBinding().clearButton.setOnClickListener(new ClearClickListener(holder, context));
        if(hintTextRes != 0) {
            holder.getBinding().search.setHint(hintTextRes);
        }

        holder.getBinding().search.setOnKeyListener(new SearchKeyListener(context, holder));
    }

    // Fails when the callback has not been set yet.
    public final l.z.b.l_2<String, l.t> getCallback() {
        l.z.b.l_2<? super String, l.t> callback = this.callback;
        if (callback == null) {
            l.z.c.k_2.q("callback");
            throw null;
        }
        return (l.z.b.l_2<String, l.t>) callback;
    }

    public final int getHintTextRes() {
        return hintTextRes;
    }

    public final void setHintTextRes2(int hintTextRes) {
        this.hintTextRes = hintTextRes;
    }

    private final j.a.a0.b d = new j.a.a0.b();

    /**
     * Each J0 adds a new subscription to d, and K0 calls d.d() on that same d before super.K0.
     */
    @Override
    public void J0(BindingHolder holder) {
        super.J0(holder);
        j.a.a0.c subscription = g.g.a.d.a.a(holder.getBinding().search).X("").n(500L, TimeUnit.MILLISECONDS).R(j.a.z.c.a.a()).Z(
                (it) -> {
                    onTextChanged(holder, it);
                },
                PrintErrorConsumer.INSTANCE
        );
        j.a.h0.a.a(subscription, d);

    }

    /**
     * The callback runs first, so an unset callback fails before the clear button or the card
     * changes.
     */
    private void onTextChanged(BindingHolder holder, CharSequence it) {
        getCallback().h(it.toString());

        // INVISIBLE, unlike GONE, keeps the button's layout space, so the field does not shift
        // once text appears.
        int clearBtnVisibility = it.length() == 0 ? View.INVISIBLE : View.VISIBLE;
        holder.getBinding().clearButton.setVisibility(clearBtnVisibility);
        // 0 is a fully transparent ARGB colour, so the card has no fill while there is text.
        int backgroundColor = it.length() == 0 ? this.backgroundColor : 0;
        holder.getBinding().searchCard.setCardBackgroundColor(backgroundColor);
    }


    @Override
    public void K0(BindingHolder holder) {

        d.d();
        super.K0(holder);
    }
}
