/*
 * Handles a tap on one language row: the presenter's listener gets the item at the bound position,
 * then the presenter records that row as the selection and rebinds the whole list.
 */
package app.language;

import android.view.View;

import model.LanguageItem;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguagePresenter adapter;
    public final LanguageItem item;
    public final int position;

    public LanguageItemClickListener(LanguagePresenter languagePresenter, int i2, LanguageItem languageItem) {
        this.adapter = languagePresenter;
        this.position = i2;
        this.item = languageItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguagePresenter languagePresenter = this.adapter;
        // The item is looked up again by position rather than using the captured one, so the
        // listener receives whatever the list holds there at click time.
        languagePresenter.listener.invoke((LanguageItem) languagePresenter.languages.get(this.position));
        // Any value other than -1 switches onBindViewHolder to its position-based branch, so the
        // stored preference no longer decides the mark.
        languagePresenter.selectedPosition = this.position;
        LanguageItem languageItem = this.item;
        languagePresenter.selectedName = languageItem.name;
        languagePresenter.selectedCode = languageItem.code;
        languagePresenter.notifyDataSetChanged();
    }
}
