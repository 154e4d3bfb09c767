package com.galmera.stroll.android.common.epoxymodels

/*
 * The generated list models under the underscore names the Kotlin list controllers use.
 */

typealias ListExpandableGroupHeaderModel_ = ListExpandableGroupHeaderModel

typealias ListSectionEpoxyModel_ = ListSectionEpoxyModel

typealias SearchBoxModel_ = SearchBoxModel
