package ext.base.core.callback;

/**
 * Marks an object that is handed over to be called back later; it declares no methods of its own.
 */
public interface Callback {
}
