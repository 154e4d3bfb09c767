/*
 * Supplies the ShareView from a ShareViewModule, either through get() on a held module or through
 * the static provideView that ShareComponentImpl calls.
 */
package com.galmera.stroll.android.home.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareViewProvider implements Factory<ShareView> {
  private final ShareViewModule module;

  public ShareViewProvider(ShareViewModule module) {
    this.module = module;
  }

  @Override
  public ShareView get() {
    // Each get() asks the module again, and nothing is cached.
    return provideView(module);
  }

  /**
   * Passes the module's view to Preconditions.checkNotNull with a non-null message before returning
   * it.
   */
  public static ShareView provideView(ShareViewModule instance) {
    ShareView view = instance.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
