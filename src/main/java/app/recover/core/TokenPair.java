/*
 * A value pair whose equality and hash use both strings, and whose text form joins operation and
 * topic with '!'.
 */
package app.recover.core;

import java.util.regex.Pattern;

/**
 * A pending topic subscription change of the messaging store, stored as "operation!topic"
 * (operation "S" subscribe, "U" unsubscribe).
 */
public final class TokenPair {
    /**
     * The rule a topic must satisfy, from 1 to 900 characters of the listed class.
     */
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final String operation;
    public final String topic;

    public TokenPair(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TokenPair)) {
            return false;
        }
        TokenPair other = (TokenPair) o;
        return topic.equals(other.topic) && operation.equals(other.operation);
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, as they do equality, so equal pairs always hash alike; "S"
        // and "U" with the same topic give different hashes.
        return 31 * operation.hashCode() + topic.hashCode();
    }

    @Override
    public String toString() {
        return operation + "!" + topic;
    }
}
