/*
 * One class serves two unrelated click actions chosen by mode, so its four fields are typed Object
 * and cast per mode. Modes 0 and 1 report a grid cell's current position and file to the selection
 * listener with action code 0, then redraw that cell. Any other mode, when the device's
 * supports(29) returns true, builds a new config holding an item entry and a chosen value and
 * applies it. It may then write a label into a summary, and finally dismisses a dialog.
 */
package app.filelist;

import player.ConfigurableSession;

import settings.FolderSettings;
import settings.SettingsHolder;

import config.ConfigBuilder;
import config.Config;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.dradera.recoverdata.core.FileInfo;

import media.Device;
import media.ItemKey;
import media.ItemEntry;

import playerbase.BaseDevice;

import callbacks.SelectionListener;

public final class ItemClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int mode;
    /**
     * In modes 0 and 1 these hold the SelectionListener, GridItemViewHolder, FileInfo and
     * FileAdapter. In other modes they hold the SettingsHolder, device, ItemKey and
     * FolderSettings.
     */
    public final Object target;
    public final Object source;
    public final Object payload;
    public final Object adapter;

    public ItemClickListener(Object target, Object source, Object payload, Object adapter, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) source;
                ((SelectionListener) target).onSelect(gridItemViewHolder.getPosition(), 0, (FileInfo) payload);
                ((FileAdapter) adapter).notifyItemChanged(gridItemViewHolder.getPosition());
                return;
            case 1:
                GridItemViewHolder gridItemViewHolder2 = (GridItemViewHolder) source;
                ((SelectionListener) target).onSelect(gridItemViewHolder2.getPosition(), 0, (FileInfo) payload);
                ((FileAdapter) adapter).notifyItemChanged(gridItemViewHolder2.getPosition());
                return;
            default:
                SettingsHolder settingsHolder = (SettingsHolder) target;
                BaseDevice device = (BaseDevice) (Device) source;
                // When this returns false, nothing changes and the dialog stays open.
                if (device.supports(29)) {
                    ConfigurableSession configurableSession = (ConfigurableSession) device;
                    Config config = configurableSession.getConfig();
                    // The builder is seeded with the session's current config before the new entry
                    // is added.
                    ConfigBuilder configBuilder = new ConfigBuilder(config);
                    FolderSettings folderSettings = (FolderSettings) adapter;
                    ImmutableList indices = ImmutableList.of(folderSettings.indices);
                    ItemKey itemKey = (ItemKey) payload;
                    ItemEntry itemEntry = new ItemEntry(itemKey, indices);
                    ItemKey itemKey2 = itemEntry.key;
                    // The key's id is registered and the entry stored under that key. The value
                    // then comes from the folder group's key id, and the built Config is applied
                    // to the session.
                    configBuilder.addKey(itemKey2.id);
                    configBuilder.entries.put(itemKey2, itemEntry);
                    configBuilder.setValue(folderSettings.group.key.id);
                    configurableSession.applyConfig(new Config(configBuilder));
                    String str3 = folderSettings.label;
                    // Only kind 0 writes the label into summary slot 1. Any other kind leaves the
                    // summary alone, and the dialog is still dismissed.
                    switch (settingsHolder.kind) {
                        case 0:
                            settingsHolder.screen.summary.values[1] = str3;
                            break;
                        default:
                            break;
                    }
                    settingsHolder.controller.dialog.dismiss();
                }
                return;
        }
    }
}
