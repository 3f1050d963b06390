/*
 * Wraps an encoding name as an immutable value that cannot hold null, and compares and hashes it
 * by that name alone.
 */
package app.transport;

public final class Encoding {
    public final String name;
    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) o).name);
    }

    public int hashCode() {
        // The XOR with 1000003 depends only on the name, so equal encodings always hash alike.
        return this.name.hashCode() ^ 1000003;
    }
}
