// Part of the Huawei ML Kit stand-in (com.huawei.hms.mlsdk), which no registry serves. Huawei's
// cloud text recognition can't be reached here, so the analyzer hands the frame to the local
// `tesseract` command (Debian's tesseract-ocr with its chi_sim and eng data); where that command
// is missing or fails, the task fails with an MLException that says so.
package com.huawei.hms.mlsdk.text;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class MLTextAnalyzer {
    private static final int ERROR_UNAVAILABLE = 19;
    private static final int ERROR_FAILED = 2;
    private final MLRemoteTextSetting setting;

    public MLTextAnalyzer(MLRemoteTextSetting setting) {
        this.setting = setting;
    }

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return Task.callInBackground(() -> analyse(frame.getPreviewBitmap()));
    }

    /** Each frame runs its own tesseract process, so nothing is held between frames to release. */
    public void stop() {
    }

    private MLText analyse(Bitmap bitmap) throws MLException {
        if (bitmap == null) throw new MLException("No image to recognise", ERROR_FAILED);
        File image = null;
        try {
            image = File.createTempFile("mlframe", ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Sparse text (the loose scene) is read as scattered words, anything else as a page.
            String pageSegmentation = setting.textDensityScene == MLRemoteTextSetting.OCR_LOOSE_SCENE ? "11" : "3";
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout",
                    "-l", "chi_sim+eng", "--psm", pageSegmentation).start();
            process.getOutputStream().close();
            String text = readAll(process.getInputStream());
            String errors = readAll(process.getErrorStream());
            if (process.waitFor() != 0) throw new MLException("Text recognition failed: " + errors.trim(), ERROR_FAILED);
            return MLText.parse(text);
        } catch (IOException e) {
            throw new MLException("Cloud text recognition isn't available here, and the tesseract command"
                    + " that stands in for it could not run: " + e.getMessage(), ERROR_UNAVAILABLE);
        } catch (InterruptedException e) {
            throw new MLException("Text recognition was interrupted", ERROR_FAILED);
        } finally {
            if (image != null) image.delete();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
