/*
 * Plain record of a temporary file: its Uri, path, name and File. toString prints all four in the
 * form TmpFileInfo{uri=..., path='...', fileName='...', file=...}.
 */
package app.core.shop.common.utils;

import android.net.Uri;

import app.text.builder.outline.StringBuilderOutline;

import java.io.File;

public class TmpFileInfo {
    public File file;
    public String fileName;
    public String path;
    public Uri uri;

    @Override
    public String toString() {
        return StringBuilderOutline.start("TmpFileInfo{uri=").append(this.uri).append(", path='").append(this.path).append('\'')
                .append(", fileName='").append(this.fileName).append('\'').append(", file=").append(this.file).append('}').toString();
    }
}
