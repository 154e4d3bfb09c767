package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;

/**
 * Owns the controller's listHeader field. It replaces it with a fresh model before each build and
 * checks that nothing touched it in between.
 */
public class LeaderboardController_EpoxyHelper extends ControllerHelper<LeaderboardController> {
  private final LeaderboardController controller;

  private EpoxyModel listHeader;

  public LeaderboardController_EpoxyHelper(LeaderboardController controller) {
    this.controller = controller;
  }

  /**
   * Validate that if we weren't changed between the time it was added to the controller and now we have not changed.
   */
  private void validateModelsHaveNotChanged() {
    // The fixed id -1 stays clear of the row ids, which count up from 0.
    validateSameModel(listHeader, controller.listHeader, "listHeader", -1);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Save the values of the models in the controller so we can validate that they haven't changed the next time we call buildModels
   */
  private void saveModelsForNextValidation() {
    listHeader = controller.listHeader;
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel nextModel, String fieldName,
      int index) {
    if (previousModel != nextModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (nextModel != null && nextModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();

    controller.listHeader = new ListSectionEpoxyModel();
    controller.listHeader.setId(-1L);

    saveModelsForNextValidation();
  }
}
