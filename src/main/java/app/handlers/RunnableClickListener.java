package app.handlers;

import android.view.View;

/**
 * Runs the given task on every click.
 */
public class RunnableClickListener implements View.OnClickListener {
    public final Runnable task;

    public RunnableClickListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.run();
    }
}
