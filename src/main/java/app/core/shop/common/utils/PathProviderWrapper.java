/*
 * A StoragePaths.StoragePathsProvider callback that only holds the CropActivityListener given to
 * it.
 */
package app.core.shop.common.utils;

public class PathProviderWrapper extends StoragePaths.StoragePathsProvider {
    public final CropActivityListener cropListener;

    public PathProviderWrapper(CropActivityListener cropListener) {
        super();
        this.cropListener = cropListener;
    }
}
