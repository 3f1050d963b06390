/*
 * Groups what one track menu needs: an int kind, the Screen with its Summary texts, and the
 * Controller holding the PopupWindow. Every field is final, but the Summary array is stored as
 * passed, not copied. Writing values[i] through any reference therefore changes the text item i
 * shows.
 */
package settings;

import android.widget.PopupWindow;

/**
 * A player's track menu: its kind (0 the audio track menu), the settings screen whose summary
 * shows the choice, and the popup it is shown in.
 */
public final class SettingsHolder {
    public final int kind;
    public final Screen screen;
    public final Controller controller;

    public SettingsHolder(int kind, Screen screen, Controller controller) {
        this.kind = kind;
        this.screen = screen;
        this.controller = controller;
    }

    /** The settings screen; summary.values[i] is the text under item i. */
    public static final class Screen {
        public final Summary summary;

        public Screen(Summary summary) {
            this.summary = summary;
        }
    }

    public static final class Summary {
        /**
         * Read by item position, so an item index must be below values.length or the read throws.
         */
        public final String[] values;

        public Summary(String[] values) {
            this.values = values;
        }
    }

    /** The popup the menu is shown in. */
    public static final class Controller {
        public final PopupWindow dialog;

        public Controller(PopupWindow dialog) {
            this.dialog = dialog;
        }
    }
}
