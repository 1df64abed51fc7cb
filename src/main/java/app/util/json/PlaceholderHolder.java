package app.util.json;

/**
 * Stands for the response converter slot of HttpConfig, which is not used yet (暂不用).
 */
public class PlaceholderHolder {
}
