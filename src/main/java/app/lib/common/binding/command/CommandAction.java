package app.lib.common.binding.command;

/**
 * The work a {@link Command} runs.
 */
public abstract class CommandAction {

    public abstract void call();
}
