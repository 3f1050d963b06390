/*
 * One stored message row, with public fields and value equality over all seven columns. The
 * shorter constructor fills in id 0 and isRead false, so new rows start unread.
 */
package chatmodel;

import java.util.Objects;

/**
 * One message read from a WhatsApp notification: a row of the Room table "Chat". {@code user} is
 * the conversation key (sender or group title), {@code name} the sender shown, {@code app} the
 * package the notification came from.
 */
public final class Chat {
    public static final String TABLE = "Chat";

    public int id;
    public String user;
    public String name;
    public String message;
    public long time;
    public String app;
    public boolean isRead;

    public Chat(int id, String user, String name, String message, long time, String app, boolean isRead) {
        this.id = id;
        this.user = user;
        this.name = name;
        this.message = message;
        this.time = time;
        this.app = app;
        this.isRead = isRead;
    }

    /** A new, unread row; Room gives it its id on insert. */
    public Chat(String user, String name, String message, long time, String app) {
        this(0, user, name, message, time, app, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chat)) {
            return false;
        }
        Chat other = (Chat) obj;
        // Includes id, so an unsaved copy with id 0 is never equal to the same message after Room
        // has given it an id. Objects.equals lets null text fields compare without throwing.
        return id == other.id && time == other.time && isRead == other.isRead
                && Objects.equals(user, other.user) && Objects.equals(name, other.name)
                && Objects.equals(message, other.message) && Objects.equals(app, other.app);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal rows give equal hashes.
        return Objects.hash(id, user, name, message, time, app, isRead);
    }

    @Override
    public String toString() {
        return "Chat(id=" + id + ", user=" + user + ", name=" + name + ", message=" + message
                + ", time=" + time + ", app=" + app + ", isRead=" + isRead + ')';
    }
}
