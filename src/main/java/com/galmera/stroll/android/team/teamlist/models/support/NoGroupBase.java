/*
 * Epoxy model base for the no-group row, where the user types a group code. bind sets the decor
 * image, the selected state, a scaled hint, links in the info text and a submit click handler.
 * onViewAttachedToWindow subscribes to the search field so that rootFrame is enabled only once
 * enough text is typed, and onViewDetachedFromWindow ends that subscription. The entered code
 * reaches callback through onGroupCodeEntered.
 */
package com.galmera.stroll.android.team.teamlist.models.support;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.galmera.stroll.android.R;
import com.galmera.stroll.android.databinding.TeamListItemBase;
import com.galmera.stroll.android.util.GlideHelper;

public abstract class NoGroupBase extends EpoxyModelWithHolder<NoGroupBase.NoGroupHolder> {

    boolean isPremium;

    /**
     * Holds the text-watch subscription added in onViewAttachedToWindow; onViewDetachedFromWindow
     * calls clear() on it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    NoGroupCallback callback;

    @Override
    protected int getDefaultLayout() {
        return R.layout.team_list_no_group_item;
    }

    @Override
    public void bind(NoGroupHolder holder) {
        GlideHelper.withContext(holder.binding.getRoot().getContext())
                .load(R.raw.group_decor)
                .signature(new com.bumptech.glide.signature.ObjectKey(102))
                .into(holder.binding.avatarImage);
        holder.binding.setSelected(isPremium);
        applyHint(holder.binding.searchField);
        androidx.core.text.util.LinkifyCompat.addLinks(holder.binding.infoText, 15);
        // A disabled view does not deliver clicks, so this handler only fires while the
        // attach-time subscription has rootFrame enabled.
        holder.binding.rootFrame.setOnClickListener(view -> onSubmitClicked(holder, view));
    }

    private void onSubmitClicked(NoGroupHolder holder, View view) {
        // The text is trimmed only here, while the enable check counts the untrimmed length. So
        // "ABC12 " (six characters) enables submit, but the callback receives "ABC12".
        callback.onGroupCodeEntered(holder.binding.searchField.getText().toString().trim());
    }

    private void applyHint(EditText editText) {
        final String hint = editText.getContext().getString(R.string.team_list_enter_group_code);
        SpannableString spannableHint = new SpannableString(hint);
        // The span covers the whole hint, from 0 to its length, drawing it at 80% of the field's
        // text size.
        spannableHint.setSpan(new RelativeSizeSpan(0.8f), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(spannableHint);
    }

    @Override
    public void onViewAttachedToWindow(NoGroupHolder holder) {
        super.onViewAttachedToWindow(holder);
        // startWith("") makes the first value empty, so rootFrame starts disabled on each attach
        // before the field's own text is seen.
        io.reactivex.disposables.Disposable submitButtonStateDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(holder.binding.searchField)
                .startWith("")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        textChanges -> {
                            // Five characters leave rootFrame disabled; six or more enable it.
                            boolean isComplete = textChanges.length() >= 6;
                            holder.binding.rootFrame.setEnabled(isComplete);
                        },
                        e -> e.printStackTrace());
        disposables.add(submitButtonStateDisposable);
    }

    @Override
    public void onViewDetachedFromWindow(NoGroupHolder holder) {
        // Disposes before super.onViewDetachedFromWindow runs.
        disposables.clear();
        super.onViewDetachedFromWindow(holder);
    }

    static class NoGroupHolder extends EpoxyHolder {

        TeamListItemBase binding;

        @Override
        protected void bindView(View view) {
            binding = TeamListItemBase.bind(view);
        }
    }

    public interface NoGroupCallback {

        void onGroupCodeEntered(String code);
    }
}
