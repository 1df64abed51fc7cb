package org.image.tool.compress.request;

/**
 * Passes the source on unchanged, for sources too small to be worth compressing.
 */
public class SkipCompressTask implements Runnable {

    public final CompressRequest request;

    public SkipCompressTask(CompressRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.notifyStart();
        request.notifySuccess(request.source);
    }
}
