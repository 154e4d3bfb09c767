/*
 * Guards the controller's three auto-model fields across builds. On each reset, it first checks
 * that the fields still hold the exact instances it created last time, with their fixed ids. It
 * then replaces them with fresh models carrying ids -1, -2 and -3 and records those instances for
 * the next check. Assigning one of these fields, or changing its id, between builds makes the next
 * reset throw IllegalStateException.
 */
package com.galmera.stroll.android.team.teamdetails.members.memberlist;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;

public class MemberListController_EpoxyHelper extends ControllerHelper<MemberListController> {
  private final MemberListController controller;

  /**
   * The last instances handed to the controller, compared on the next reset. They are null before
   * the first reset, which matches the controller's initial null fields.
   */
  private EpoxyModel challengeOpponentsModel;

  private EpoxyModel whoLine;

  private EpoxyModel section;

  public MemberListController_EpoxyHelper(MemberListController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    challengeOpponentsModel = controller.challengeOpponentsModel;
    whoLine = controller.whoLine;
    section = controller.section;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(challengeOpponentsModel, controller.challengeOpponentsModel, "challengeOpponentsModel", -1);
    validateSameModel(whoLine, controller.whoLine, "whoLine", -2);
    validateSameModel(section, controller.section, "section", -3);
    // Also has the base class check that models added in the last build were not changed
    // afterwards.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel lastSavedModel, EpoxyModel newModel, String fieldName,
      int autoModelId) {
    // This is a reference comparison, so an equal but different model still fails.
    if (lastSavedModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }

    // The expected ids must match the ids set below with id(long): -1, -2 and -3.
    if (newModel != null && newModel.id() != autoModelId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation has to run before the new instances are created; otherwise the saved and current
    // fields would always match.
    validateModelsHaveNotChanged();
    controller.challengeOpponentsModel = new ChallengeOpponentsItemModel();
    controller.challengeOpponentsModel.id(-1L);
    controller.whoLine = new WhoLineItemModel();
    controller.whoLine.id(-2L);
    controller.section = new ListSectionEpoxyModel();
    controller.section.id(-3L);
    saveModelsForNextValidation();
  }
}
