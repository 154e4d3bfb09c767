/*
 * Manages the controller's two header fields around each build. resetAutoModels first checks that
 * the fields still hold the models it last assigned, with their fixed ids. It then gives the
 * fields fresh ListSectionEpoxyModel instances with ids -1 and -2 and records them for the next
 * check. Assigning a field directly, or changing its id, throws IllegalStateException on the next
 * reset.
 */
package com.galmera.stroll.android.challenge.weightloss.upcoming.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.galmera.stroll.android.common.epoxymodels.ListSectionEpoxyModel;

public class ParticipantsListController_EpoxyHelper extends ControllerHelper<ParticipantsListController> {
    private final ParticipantsListController controller;

    private EpoxyModel yetToJoin;

    private EpoxyModel joined;

    public ParticipantsListController_EpoxyHelper(ParticipantsListController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // Validation must come before the new assignment, because it compares the fields against
        // the models saved by the previous reset. On the first call both sides are null, so it
        // passes.
        validateModelsHaveNotChanged();
        controller.yetToJoin = new ListSectionEpoxyModel();
        // Negative ids keep the headers apart from participant rows, which are numbered from 0
        // upward.
        controller.yetToJoin.setId(-1L);

        controller.joined = new ListSectionEpoxyModel();
        controller.joined.setId(-2L);
        saveModelsForNextValidation();
    }

    private void saveModelsForNextValidation() {
        yetToJoin = controller.yetToJoin;

        joined = controller.joined;
    }

    private void validateModelsHaveNotChanged() {
        validateSameModel(yetToJoin, controller.yetToJoin, "yetToJoin", -1);

        validateSameModel(joined, controller.joined, "joined", -2);

        // This inherited check also fails if a model added to the controller was changed
        // afterwards.
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel lastModelBuiltWithThisId,
                                   EpoxyModel modelAnnotatedWithThisId, final String fieldName, int id) {
        // This is an identity comparison, so even an equal but different instance counts as a
        // reassignment.
        if (lastModelBuiltWithThisId != modelAnnotatedWithThisId) {
            throw new IllegalStateException("Fields annotated with "
                    + "AutoModel cannot be directly assigned. "
                    + "The controller manages these fields for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
        // A null field is skipped, which covers the state before the first reset.
        if (modelAnnotatedWithThisId != null && modelAnnotatedWithThisId.id() != id) {
            throw new IllegalStateException("Fields annotated with "
                    + "AutoModel cannot have their id changed manually. "
                    + "The controller manages the ids of these models for you. ("
                    + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
    }
}
