package app.permission;

import java.util.List;

/**
 * Told by PermissionRequester once every requested permission is granted.
 */
public interface PermissionCallback {
    void onGranted(List<String> permissions);
}
