package org.image.tool.compress;

import java.io.File;

/**
 * Progress of one compress request; called on the main thread.
 */
public interface CompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable error);
}
