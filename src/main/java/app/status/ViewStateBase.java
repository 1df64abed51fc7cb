package app.status;

/**
 * Base type for builder configs; StatusManager casts any config to SelectionState.
 */
public abstract class ViewStateBase {

}
