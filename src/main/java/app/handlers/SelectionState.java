package app.handlers;

import app.status.ViewStateBase;

/**
 * Status page settings read by StatusManager: the loading page and the empty page, each shown
 * only when enabled.
 */
public class SelectionState extends ViewStateBase {

    public boolean showLoading;
    public int loadingImageRes;
    public CharSequence loadingText;

    public boolean emptyEnabled;
    public int emptyImageRes;
    public int emptyTextRes;

}
