package app.topbar;

/**
 * App-wide top bar settings, set once at startup (see AppApplication.initImageStyles).
 */
public class Config {

    private static final Config INSTANCE = new Config();

    /**
     * Shared by every Params; created there on first use when the app sets none.
     */
    public ItemFactory itemFactory;

    /**
     * Minimum time between two accepted taps on a bar item, in milliseconds.
     */
    public int clickInterval = 500;

    /**
     * Default title resource; 0 shows no title.
     */
    public int titleRes;

    /**
     * Bar height in pixels; 0 or less lets the bar wrap its content.
     */
    public int height;

    public static Config getInstance() {
        return INSTANCE;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setItemFactory(ItemFactory itemFactory) {
        this.itemFactory = itemFactory;
    }
}
