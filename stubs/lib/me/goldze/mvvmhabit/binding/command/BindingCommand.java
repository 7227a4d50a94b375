/*
 * Stand-in for MVVMHabit's BindingCommand (the library is not served by any registry). Wraps either an
 * argument-less action or a consumer of one argument; binding adapters run it on a view event.
 */
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the action; a command built from a consumer does nothing here. */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands parameter to the consumer. A command built from an action runs the action instead, so an
     * adapter that always passes its bound data still reaches argument-less commands.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }
}
