/*
 * Guards the two header models of MultiChallengeUpcomingListController. Each resetAutoModels call
 * first checks that the controller's joined and yetToJoin fields still hold the models left there
 * by the previous reset, with the same ids. It then puts fresh ListSectionEpoxyModel instances
 * with ids -1 and -2 in place and remembers them. Any direct assignment or id change between
 * resets throws IllegalStateException at the next reset.
 */
package com.galmera.stroll.android.challenge.steps.upcoming.multchallengeupcoming;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;

public class MultiChallengeUpcomingListController_EpoxyHelper extends ControllerHelper<MultiChallengeUpcomingListController> {
    private final MultiChallengeUpcomingListController controller;
    /**
     * References saved at the last reset, compared by identity with the controller's fields.
     */
    private EpoxyModel joined;
    private EpoxyModel yetToJoin;

    public MultiChallengeUpcomingListController_EpoxyHelper(MultiChallengeUpcomingListController multiChallengeUpcomingListController) {
        this.controller = multiChallengeUpcomingListController;
    }

    @Override
    public void resetAutoModels() {
        // Validation has to come before the replacement; otherwise it would compare the new models
        // with themselves.
        validateModelsHaveNotChanged();
        // Auto models get fixed negative ids
        this.controller.yetToJoin = new ListSectionEpoxyModel();
        this.controller.yetToJoin.setId(-1L);
        this.controller.joined = new ListSectionEpoxyModel();
        this.controller.joined.setId(-2L);
        saveModelsForNextValidation();
    }

    private void saveModelsForNextValidation() {
        MultiChallengeUpcomingListController multiChallengeUpcomingListController = this.controller;
        this.yetToJoin = multiChallengeUpcomingListController.yetToJoin;
        this.joined = multiChallengeUpcomingListController.joined;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(this.yetToJoin, this.controller.yetToJoin, "yetToJoin", -1);
        validateSameModel(this.joined, this.controller.joined, "joined", -2);
        // It also checks, through the Epoxy base class, that the hash codes of models already
        // added have not changed since they were added.
        validateModelHashCodesHaveNotChanged(this.controller);
    }

    /**
     * Models are compared by reference. On the first reset both are null, so the check passes. The
     * id() check against the expected id is skipped while the model is null.
     */
    private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String fieldName, int id) {
        if (savedModel != currentModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + this.controller.getClass().getSimpleName() + "#" + fieldName + ")");
        } else if (currentModel != null && currentModel.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + this.controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }
}
