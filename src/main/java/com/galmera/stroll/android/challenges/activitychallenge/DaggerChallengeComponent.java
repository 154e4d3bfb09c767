/*
 * Wires challenge dependencies from the app-wide AppComponent into a presenter or a
 * create-challenge view model. A Builder must receive a non-null AppComponent before build. On
 * each inject call the component reads the repositories from AppComponent again.
 */
package com.galmera.stroll.android.challenges.activitychallenge;

import com.galmera.stroll.android.AppComponent;
import com.galmera.stroll.android.challenge.common.createchallenge.ChallengeViewModelInjector;
import com.galmera.stroll.android.challenge.common.createchallenge.CreateChallengeViewModel;
import com.galmera.stroll.android.challenge.ChallengeRepository;
import com.galmera.stroll.android.team.TeamRepository2;

public final class DaggerChallengeComponent implements ChallengeComponent {
    private final AppComponent appComponent;

    private DaggerChallengeComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * create and builder each return a new, empty Builder; setAppComponent must be called before
     * build.
     */
    public static Builder create() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectPresenter(ActivityChallengePresenter challengeViewModel) {
        injectPresenterMembers(challengeViewModel);
    }

    @Override
    public void injectChallengeCreator(CreateChallengeViewModel challengeCreator) {
        injectCreatorMembers(challengeCreator);
    }

    /**
     * The challenge repository comes from syncManager and the team repository from userRepository.
     * A null from either throws NullPointerException with this message before that field is set,
     * so if the second check fails, the first field is already filled.
     */
    private ActivityChallengePresenter injectPresenterMembers(ActivityChallengePresenter instance) {
        ChallengeRepository challengeRepository = this.appComponent.syncManager();
        dagger.internal.Preconditions.checkNotNull(challengeRepository, "Cannot return null from a non-@Nullable component method");
        ChallengeMembersInjector.setChallengeRepository(instance, challengeRepository);
        TeamRepository2 teamRepository = this.appComponent.userRepository();
        dagger.internal.Preconditions.checkNotNull(teamRepository, "Cannot return null from a non-@Nullable component method");
        ChallengeMembersInjector.setTeamRepository(instance, teamRepository);
        return instance;
    }

    /**
     * Only the challenge repository is injected here, taken from syncManager just as for the
     * presenter.
     */
    private CreateChallengeViewModel injectCreatorMembers(CreateChallengeViewModel instance) {
        ChallengeRepository challengeRepository = this.appComponent.syncManager();
        dagger.internal.Preconditions.checkNotNull(challengeRepository, "Cannot return null from a non-@Nullable component method");
        ChallengeViewModelInjector.injectChallengeRepository(instance, challengeRepository);
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public ChallengeComponent build() {
            // Throws IllegalStateException if setAppComponent was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerChallengeComponent(this.appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException rather than later in build.
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }
    }
}
