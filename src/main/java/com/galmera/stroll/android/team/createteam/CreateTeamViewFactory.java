/*
 * Supplies the CreateTeamView held by a CreateTeamModule to the injection graph, so the presenter
 * factory can receive it through a Provider.
 */
package com.galmera.stroll.android.team.createteam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateTeamViewFactory implements Factory<CreateTeamView> {
  private final CreateTeamModule module;

  public CreateTeamViewFactory(CreateTeamModule module) {
    this.module = module;
  }

  @Override
  public CreateTeamView get() {
    // Reads the module's view again on every call rather than caching it.
    return provideView(module);
  }

  /**
   * Wraps the given module without reading it, so a null view shows up only when get() is called.
   */
  public static CreateTeamViewFactory create(CreateTeamModule module) {
    return new CreateTeamViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module holds no view.
   */
  public static CreateTeamView provideView(CreateTeamModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
