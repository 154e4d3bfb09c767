package com.galmera.stroll.android.challenge.weightloss.ongoing.leaderboard.teamleaderboard.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListLoaderEpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;

/**
 * Owns the controller's loader and listHeader fields. It replaces them with fresh models before
 * each build and checks that nothing touched them in between.
 */
public class LeaderboardController_EpoxyHelper extends ControllerHelper<LeaderboardController> {
  private final LeaderboardController controller;

  private EpoxyModel loader;

  private EpoxyModel listHeader;

  public LeaderboardController_EpoxyHelper(LeaderboardController controller) {
    this.controller = controller;
  }

  /**
   * Validate that if we weren't changed between the time it was added to the controller and now we have not changed.
   */
  private void validateModelsHaveNotChanged() {
    // The fixed ids -1 and -2 stay clear of the row ids, which count up from 0.
    validateSameModel(loader, controller.loader, "loader", -1);
    validateSameModel(listHeader, controller.listHeader, "listHeader", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Save the values of the models in the controller so we can validate that they haven't changed the next time we call buildModels
   */
  private void saveModelsForNextValidation() {
    loader = controller.loader;
    listHeader = controller.listHeader;
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel nextModel, String fieldName,
      int index) {
    // Reassigning either field from outside throws. So does changing the id of either model.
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
    // Validation compares against the models saved last time, so it must run before the fields are
    // replaced.
    validateModelsHaveNotChanged();

    controller.loader = new ListLoaderEpoxyModel();
    controller.loader.setId(-1L);

    controller.listHeader = new ListSectionEpoxyModel();
    controller.listHeader.setId(-2L);

    // Saving last lets the next reset compare against the models created here.
    saveModelsForNextValidation();
  }
}
