/*
 * Before each build, resets the controller's two header fields, joined and yetToJoin, to fresh
 * models with fixed ids, and checks that nothing else has touched them. resetAutoModels first
 * checks three things: each field still holds the model this helper stored last time, that model
 * has its expected id, and the hash codes of models already added are unchanged. It then creates
 * new models with ids -1 and -2 and remembers them for the next check.
 */
package com.galmera.stroll.android.challenge.activity.upcoming.tvt;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;

/**
 * Manages the auto models of {@link MultiChallengeUpcomingListController}.
 */
public class MultiChallengeUpcomingListController_EpoxyHelper extends ControllerHelper<MultiChallengeUpcomingListController> {
    private final MultiChallengeUpcomingListController controller;

    /**
     * References saved at the last reset. Both are null before the first reset, and then null
     * matches null, so the check passes.
     */
    private EpoxyModel yetToJoin;
    private EpoxyModel joined;

    public MultiChallengeUpcomingListController_EpoxyHelper(MultiChallengeUpcomingListController controller) {
        this.controller = controller;
    }

    private void saveModelsForNextValidation() {
        yetToJoin = controller.yetToJoin;
        joined = controller.joined;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(yetToJoin, controller.yetToJoin, "yetToJoin", -1);
        // The ids -1 and -2 here must match the ones set in resetAutoModels; changing one means
        // changing the other.
        validateSameModel(joined, controller.joined, "joined", -2);
        validateModelHashCodesHaveNotChanged(controller);
    }

    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        controller.yetToJoin = new ListSectionEpoxyModel();
        controller.yetToJoin.setId(-1L);
        controller.joined = new ListSectionEpoxyModel();
        controller.joined.setId(-2L);
        saveModelsForNextValidation();
    }

    private void validateSameModel(EpoxyModel model, EpoxyModel newModel, String name,
                                       int expectedId) {
        // This is an identity comparison, so reassigning the field throws even when the new model
        // is equal.
        if (model != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
                    + "The controller manages these fields for you. "
                    + "(" + controller.getClass().getSimpleName() + "#" + name + ")");
        }

        // A null field skips the id check, which is what happens on the first reset.
        if (newModel != null && newModel.id() != expectedId) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. "
                    + "The controller manages the ids of these models for you. "
                    + "(" + controller.getClass().getSimpleName() + "#" + name + ")");
        }
    }
}
