/*
 * Handles clicks on two tabs of CreateActivityNew, picked by the index given at construction.
 * Index 0 selects main tab 2, then hides the background panel, shows the art panel and hides the
 * text panel. Any other index selects option index 6, opens the image chooser and sets
 * SaveState.state to 1. A missing panel view ends the click with the Kotlin uninitialised-property
 * exception named after that panel.
 */
package app.dorratra.ui;

import android.view.View;

import com.drasavia.dorratra.CreateActivityNew;

public final class TabClickListener implements View.OnClickListener {
    public final CreateActivityNew activity;
    /**
     * Only 0 is special; every other value, negative ones included, takes the image-chooser
     * branch.
     */
    public final int tabIndex;

    public TabClickListener(CreateActivityNew activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        CreateActivityNew createActivityNew = this.activity;
        switch (this.tabIndex) {
            case 0: {
                TabSelection.selectMainTab(
                        createActivityNew.getBackText(),
                        createActivityNew.getLogoText(),
                        createActivityNew.getTextText(),
                        createActivityNew.getEffectText(),
                        createActivityNew.getSaveText(),
                        2
                );
                View backgroundScrollView = createActivityNew.templateMenu;
                // Each panel is changed before the next is checked. If a later view is null, the
                // throw follows, and the earlier panels stay changed.
                if (backgroundScrollView != null) {
                    backgroundScrollView.setVisibility(View.GONE);
                    View artScrollView = createActivityNew.artMenu;
                    if (artScrollView != null) {
                        artScrollView.setVisibility(View.VISIBLE);
                        View textScrollView = createActivityNew.textMenu;
                        if (textScrollView != null) {
                            textScrollView.setVisibility(View.GONE);
                            // All three panels were set, so the throws below run only when a view
                            // is missing.
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textScrollView");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("artScrollView");
                    throw null;
                }
                // Reached only when the background panel is null; no panel has changed yet, though
                // the main tab is already selected.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("backgroundScrollView");
                throw null;
            }
            default: {

                // Index 6 goes with the same six background option views that other listeners use
                // with 2, 3, 4 and 5.
                TabSelection.selectOptionTab(
                        createActivityNew.getTemplateBgText(),
                        createActivityNew.getBackgroundBgText(),
                        createActivityNew.getGradientBgText(),
                        createActivityNew.getColorsBgText(),
                        createActivityNew.getTextureBgText(),
                        createActivityNew.getGalleryBgText(),
                        6
                );
                createActivityNew.showImageChooser();
                // Set only after showImageChooser has returned.
                SaveState.state = 1;
                return;
            }
        }
    }
}
