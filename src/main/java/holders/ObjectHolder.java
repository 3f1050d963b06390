/*
 * An immutable positional holder; any slot may be null, and nothing checks the slots against kind,
 * so readers must know the layout that each kind names.
 */
package holders;

/**
 * Positional holder of up to five objects; kind tells what it holds (18: the alert_dialog views
 * of dialog.MessageDialog - root, subtitle, title, negative button, positive button).
 */
public final class ObjectHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /**
     * Stores each argument as given; nothing checks which slots a kind fills.
     */
    public ObjectHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }
}
