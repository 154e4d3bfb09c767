/*
 * Manages SearchListController's five auto models. Before each build, resetAutoModels checks that
 * the controller has not reassigned any of them or changed their ids, and asks the base helper to
 * check model hash codes. It then gives the controller fresh models with fixed ids -1 to -5 and
 * keeps references to them for the next check.
 */
package com.galmera.stroll.android.team.search.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedFooterModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedHeaderModel;
import com.galmera.stroll.android.team.teamlist.models.GeneratedSectionModel;

public class SearchListController_EpoxyHelper extends ControllerHelper<SearchListController> {
  private final SearchListController controller;

  /**
   * Holds the instance handed out at the last reset; compared by identity with the controller's
   * field at the next reset.
   */
  private EpoxyModel peopleSection;

  private EpoxyModel searchResultsHeader;

  private EpoxyModel suggestionsHeader;

  private EpoxyModel otherTeams;

  private EpoxyModel footerModel;

  public SearchListController_EpoxyHelper(SearchListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved and the controller fields are null, so the identity checks
    // pass.
    validateModelsHaveNotChanged();
    controller.peopleSection = new GeneratedSectionModel();
    controller.peopleSection.id(-1L);
    controller.searchResultsHeader = new GeneratedHeaderModel();
    controller.searchResultsHeader.id(-2L);
    controller.suggestionsHeader = new GeneratedHeaderModel();
    controller.suggestionsHeader.id(-3L);
    controller.otherTeams = new GeneratedSectionModel();
    controller.otherTeams.id(-4L);
    controller.footerModel = new GeneratedFooterModel();
    controller.footerModel.id(-5L);
    // Saved only after the new models exist, so the next check compares against this build's
    // instances.
    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    peopleSection = controller.peopleSection;
    searchResultsHeader = controller.searchResultsHeader;
    suggestionsHeader = controller.suggestionsHeader;
    otherTeams = controller.otherTeams;
    footerModel = controller.footerModel;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(peopleSection, controller.peopleSection, "peopleSection", -1);
    validateSameModel(searchResultsHeader, controller.searchResultsHeader, "searchResultsHeader", -2);
    validateSameModel(suggestionsHeader, controller.suggestionsHeader, "suggestionsHeader", -3);
    validateSameModel(otherTeams, controller.otherTeams, "otherTeams", -4);
    validateSameModel(footerModel, controller.footerModel, "footerModel", -5);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel expected, EpoxyModel actual, String name,
      int originalId) {
    if (expected != actual) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }
    // A null model skips the id check, which covers the first reset; otherwise footerModel, say,
    // must still have id -5.
    if (actual != null && actual.id() != originalId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + name + ")");
    }
  }
}
