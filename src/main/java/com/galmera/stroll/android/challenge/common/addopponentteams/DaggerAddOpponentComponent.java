package com.galmera.stroll.android.challenge.common.addopponentteams;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.ChallengeRepository;

import h.a.d_2;

public final class DaggerAddOpponentComponent implements AddOpponentInjector {
  private final AppComponent appComponent;

  private DaggerAddOpponentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository is requested from appComponent.syncManager() again on every inject call.
   */
  private AddOpponentViewModel injectViewModel(AddOpponentViewModel instance) {
    ChallengeRepository repository = appComponent.syncManager();
    d_2.c(repository, "Cannot return null from a non-@Nullable component method");
    AddOpponentViewModelFieldInjector.injectRepository(instance, repository);
    return instance;
  }

  @Override
  public void inject(AddOpponentViewModel viewModel) {
    injectViewModel(viewModel);
  }

  /**
   * appComponent must be given before build. The built component keeps it and uses it to supply
   * the repository.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public AddOpponentInjector build() {
      d_2.a(appComponent, AppComponent.class);
      return new DaggerAddOpponentComponent(appComponent);
    }
  }
}
