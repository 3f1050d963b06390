/*
 * A value type whose equality and hash depend only on the name, so two descriptors made with the
 * same name are interchangeable as map keys.
 */
package app.codec;

/** Names one field of an encoded object (Firebase encoders' FieldDescriptor): its name only. */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    /**
     * Each call creates a new instance; nothing is cached.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldDescriptor && name.equals(((FieldDescriptor) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
