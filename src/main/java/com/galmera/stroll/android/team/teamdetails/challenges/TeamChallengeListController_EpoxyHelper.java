/*
 * Manages TeamChallengeListController's @AutoModel fields for Epoxy. Before each build,
 * resetAutoModels first checks that every field still holds the instance set last time with its
 * assigned id. It then gives each field a fresh model with a fixed negative id from -1 to -6 and
 * remembers those instances for the next check. Fixed ids keep these rows matched across builds. A
 * direct assignment or id change by the controller fails with an IllegalStateException that names
 * the field.
 */
package com.galmera.stroll.android.team.teamdetails.challenges;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListLoaderEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;
import com.galmera.stroll.android.team.teamdetails.challenges.challengehistory.ChallengeHistoryPremiumLockedModel;
import com.galmera.stroll.android.team.teamdetails.challenges.challengehistory.ChallengeHistoryTotalModel_;
import com.galmera.stroll.android.team.teamlist.models.GeneratedHeaderModel;
import com.galmera.stroll.android.team.teamlist.models.challenge.NoChallengeItemModel;

/**
 * Generated file. Do not modify!
 */
public class TeamChallengeListController_EpoxyHelper extends ControllerHelper<TeamChallengeListController> {
  private final TeamChallengeListController controller;

  /**
   * These hold the instances set at the last reset and serve as the baseline for validation.
   */
  private EpoxyModel historySection;

  private EpoxyModel loader;

  private EpoxyModel challengeHistoryPremiumLocked;

  private EpoxyModel headerChallenges;

  private EpoxyModel challengeHistoryTotal;

  private EpoxyModel noChallengeItem;

  public TeamChallengeListController_EpoxyHelper(TeamChallengeListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call, the saved references and the controller fields are all null, so the
    // identity check passes.
    validateModelsHaveNotChanged();

    // Negative ids cannot collide with ids such as the footer's string id or the history rows'
    // composite ids.
    controller.historySection = new ListSectionEpoxyModel();
    controller.historySection.id(-1L);
    controller.loader = new ListLoaderEpoxyModel();
    controller.loader.id(-2L);
    controller.challengeHistoryPremiumLocked = new ChallengeHistoryPremiumLockedModel();
    controller.challengeHistoryPremiumLocked.id(-3L);
    controller.headerChallenges = new GeneratedHeaderModel();
    controller.headerChallenges.id(-4L);
    controller.challengeHistoryTotal = new ChallengeHistoryTotalModel_();
    controller.challengeHistoryTotal.id(-5L);
    controller.noChallengeItem = new NoChallengeItemModel();
    controller.noChallengeItem.id(-6L);

    // This must run after the assignments, so that the next validation compares against the models
    // just created.
    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    historySection = controller.historySection;
    loader = controller.loader;
    challengeHistoryPremiumLocked = controller.challengeHistoryPremiumLocked;
    headerChallenges = controller.headerChallenges;
    challengeHistoryTotal = controller.challengeHistoryTotal;
    noChallengeItem = controller.noChallengeItem;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(historySection, controller.historySection, "historySection", -1);
    validateSameModel(loader, controller.loader, "loader", -2);
    validateSameModel(challengeHistoryPremiumLocked, controller.challengeHistoryPremiumLocked, "challengeHistoryPremiumLocked", -3);
    validateSameModel(headerChallenges, controller.headerChallenges, "headerChallenges", -4);
    validateSameModel(challengeHistoryTotal, controller.challengeHistoryTotal, "challengeHistoryTotal", -5);
    validateSameModel(noChallengeItem, controller.noChallengeItem, "noChallengeItem", -6);
    // The library check also rejects changes to already-added models between builds.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel originalModel,
      EpoxyModel newModel, String fieldName, int requiredId) {
    // This is a reference check, so assigning even an equal-looking new model fails.
    if (originalModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null field skips the id check, and the int id is widened to long for the comparison.
    if (newModel != null && newModel.id() != requiredId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }
}
