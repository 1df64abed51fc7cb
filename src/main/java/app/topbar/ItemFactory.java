/*
 * Hands out a new options object on each call, so callers can change it freely. The Alt methods
 * behave the same and are used by different Params methods.
 */
package app.topbar;

public class ItemFactory {

    public ItemFactory() {
    }

    public ImageItem.ImageOptions newImageOptions() {
        return ImageItem.createOptions();
    }

    public ImageItem.ImageOptions newImageOptionsAlt() {
        return ImageItem.createOptions();
    }

    public TextItem.TextOptions newTextOptions() {
        return TextItem.createOptions();
    }

    public TextItem.TextOptions newTextOptionsAlt() {
        return TextItem.createOptions();
    }

}
