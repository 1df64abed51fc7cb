package app.lib.common.binding.command;

/**
 * A bindable command: holds the action to run when the bound event happens.
 */
public class Command<T> {

    public final CommandAction action;

    public Command(CommandAction action) {
        this.action = action;
    }
}
