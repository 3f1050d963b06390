package media;

/** A media player as the player settings menu sees it (the settings case of ItemClickListener). */
public interface Device {
}
