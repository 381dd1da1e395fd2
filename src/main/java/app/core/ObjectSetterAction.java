/*
 * Action that hands the held TargetHolder's target to a Receiver through setTarget; the argument
 * must be a Receiver.
 */
package app.core;

final class ObjectSetterAction implements Action {
    private final TargetHolder value;

    @Override
    public final void accept(Object obj) {
        int FLAG = Flags.FLAG;
        ((Receiver) obj).setTarget(value.target);
    }

    ObjectSetterAction(TargetHolder value) {
        this.value = value;
    }
}
