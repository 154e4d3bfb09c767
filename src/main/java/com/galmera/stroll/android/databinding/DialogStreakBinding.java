/*
 * Abstract binding for the streak dialog built from the dialog_streak layout. It keeps the root
 * FrameLayout, the close button and one text view, each under two field names that refer to the
 * same view. Its inflate methods build the binding through the data-binding library.
 */
package com.galmera.stroll.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galmera.stroll.android.R;

public abstract class DialogStreakBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton close;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView streakText;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    protected DialogStreakBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatImageButton close
        , AppCompatImageView imageView
        , AppCompatTextView textView4
        , AppCompatTextView textView5
        , AppCompatTextView textView6
        , AppCompatTextView textView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.close = close;
        this.textView5 = textView5;
        // streakText and textView5 are one AppCompatTextView, rootLayout and frameLayout are one
        // FrameLayout, and closeButton and close are one image button.
        this.streakText = textView5;
        this.rootLayout = frameLayout;
        this.closeButton = close;
    }
    @NonNull
    public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the generated subclass for dialog_streak, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_streak, root, attachToRoot, bindingComponent);
    }
}
