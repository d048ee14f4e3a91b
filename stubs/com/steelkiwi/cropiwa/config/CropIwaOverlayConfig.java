// Replacement of CropIwa's CropIwaOverlayConfig (library not served): settings of the crop frame.
package com.steelkiwi.cropiwa.config;

public class CropIwaOverlayConfig {

    private final Runnable onApply;

    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    /** The frame here always keeps its size, which is what false asks for. */
    public CropIwaOverlayConfig setDynamicCrop(boolean dynamicCrop) {
        return this;
    }

    public void apply() {
        onApply.run();
    }
}
