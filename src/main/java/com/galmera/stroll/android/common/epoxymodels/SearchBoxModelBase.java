/*
 * Base Epoxy model for a search box row. bind wires a clear button handler and a key handler onto
 * the bound views, and while the view is attached a debounced stream of text changes calls the
 * callback. The stream runs from onViewAttachedToWindow to onViewDetachedFromWindow and is held in
 * one CompositeDisposable shared by both. Each text value also sets the clear button's visibility
 * and the card's background, and callback must be set before the first value arrives.
 */
package com.galmera.stroll.android.common.epoxymodels;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galmera.stroll.android.R;

import java.util.concurrent.TimeUnit;

public abstract class SearchBoxModelBase extends com.airbnb.epoxy.EpoxyModelWithHolder<BindingHolder2> {
    /**
     * 0 means no hint, and bind then leaves the field's hint untouched.
     */
    private int hintTextRes = 0;
    /**
     * Public so the subclass SearchBoxModel can write it; getCallback reads it and throws while it
     * is null.
     */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback;

    /**
     * Card color used while the field is empty; onTextChanged switches the card to 0 once text is
     * entered.
     */
    private final int backgroundColor = Color.parseColor("#f3f3f3");

    @Override
    protected int getDefaultLayout() {
        return R.layout.group_add_member_search_box_item;
    }

    @Override
    public void bind(BindingHolder2 holder) {
        final Context context = holder.getBinding().getRoot().getContext();
        // A new listener on each bind captures this holder, so it acts on the views that are bound
        // right now.
        holder.getBinding().clearButton.setOnClickListener(new ClearClickListener(holder, context));
        // Views are reused, so a hint set by an earlier bind stays in place when this model's
        // value is 0.
        if(hintTextRes != 0) {
            holder.getBinding().search.setHint(hintTextRes);
        }

        // Setting the key listener on each bind replaces the one left by any earlier bind of this
        // view.
        holder.getBinding().search.setOnKeyListener(new SearchKeyListener(context, holder));
    }

    // Fails when the callback has not been set yet.
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> getCallback() {
        kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback = this.callback;
        if (callback == null) {
            // This call throws and names the property; the throw null after it is never reached
            // and only ends this path without a return.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        // The cast narrows ? super String to String, which a function taking any supertype of
        // String can accept.
        return (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    public final int getHintTextRes() {
        return hintTextRes;
    }

    public final void setHintTextRes2(int hintTextRes) {
        this.hintTextRes = hintTextRes;
    }

    /**
     * Shared by attach and detach; clear() rather than dispose() keeps it usable, so the next
     * attach can add to it again.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Each onViewAttachedToWindow adds a new subscription to disposables, and onViewDetachedFromWindow
     * calls disposables.clear() on that same set before super.onViewDetachedFromWindow.
     */
    @Override
    public void onViewAttachedToWindow(BindingHolder2 holder) {
        super.onViewAttachedToWindow(holder);
        // startWith("") puts an empty string first; debounce then passes on a value only after 500
        // ms with no newer one, so typing abc within 300 ms gives one call with abc. debounce
        // emits on RxJava's computation scheduler, so observeOn moves each value to the main
        // thread before views are touched.
        io.reactivex.disposables.Disposable subscription = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(holder.getBinding().search).startWith("").debounce(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                (it) -> {
                    onTextChanged(holder, it);
                },
                PrintErrorConsumer.INSTANCE
        );
        // Putting the subscription into disposables lets onViewDetachedFromWindow end it.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposables);

    }

    private void onTextChanged(BindingHolder2 holder, CharSequence it) {
        // This runs first: if callback is unset, the throw goes to PrintErrorConsumer, the stream
        // stops and the view updates below are skipped.
        getCallback().invoke(it.toString());

        // Empty text hides the button but keeps its space, since an INVISIBLE view still takes
        // part in layout.
        int clearBtnVisibility = it.length() == 0 ? View.INVISIBLE : View.VISIBLE;
        holder.getBinding().clearButton.setVisibility(clearBtnVisibility);
        // 0 is a fully transparent ARGB color, so the card shows the stored background color only
        // while the field is empty.
        int backgroundColor = it.length() == 0 ? this.backgroundColor : 0;
        holder.getBinding().searchCard.setCardBackgroundColor(backgroundColor);
    }


    @Override
    public void onViewDetachedFromWindow(BindingHolder2 holder) {

        // The subscription ends before the superclass call, so no text event reaches a detached
        // view.
        disposables.clear();
        super.onViewDetachedFromWindow(holder);
    }
}
