// Part of the Huawei ML Kit stand-in (com.huawei.hms.mlsdk), which no registry serves: the
// options of cloud text recognition.
package com.huawei.hms.mlsdk.text;

public class MLRemoteTextSetting {
    /** Sparse text, such as words in a photo. */
    public static final int OCR_LOOSE_SCENE = 1;

    final int textDensityScene;
    final String borderType;

    private MLRemoteTextSetting(Factory factory) {
        textDensityScene = factory.textDensityScene;
        borderType = factory.borderType;
    }

    public static class Factory {
        private int textDensityScene = OCR_LOOSE_SCENE;
        private String borderType = "RECT";

        public Factory setTextDensityScene(int textDensityScene) {
            this.textDensityScene = textDensityScene;
            return this;
        }

        public Factory setBorderType(String borderType) {
            this.borderType = borderType;
            return this;
        }

        public MLRemoteTextSetting create() {
            return new MLRemoteTextSetting(this);
        }
    }
}
