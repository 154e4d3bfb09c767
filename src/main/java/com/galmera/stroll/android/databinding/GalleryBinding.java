/*
 * Sits between ConfirmationSendFragmentBinding and GalleryBindingImpl. The subclass passes nine
 * views of fragment_confirmation_send found by id, and only imgBack and imgSendBtn are forwarded
 * to the parent, where they become backButton and sendImageButton.
 */
package com.galmera.stroll.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base of GalleryBindingImpl: takes the views of fragment_confirmation_send by id (toolbar, selected
 * image, caption field, gallery list and send button).
 */
public abstract class GalleryBinding extends ConfirmationSendFragmentBinding {

    protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout abConfirmation
        , AppCompatEditText edtImageSelected
        , AppCompatImageView imgBack
        , PhotoView imgSelected
        , AppCompatImageView imgSendBtn
        , LinearLayoutCompat llNameGallery
        , RecyclerView rvGallery
        , Toolbar toolbarConfirmation
        , AppCompatTextView txtTitle
    ) {
        // Argument order matters here: the parent takes the back view first and the send view
        // second.
        super(_bindingComponent, _root, _localFieldCount, imgBack, imgSendBtn);
    }
}
