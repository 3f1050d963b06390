/*
 * Mutable holder filled by setters after inflation rather than by a constructor. Two of its views
 * live in public fields that the etNote and rvLogs accessors read and write, so Kotlin property
 * syntax and Java field access reach the same view.
 */
package bindings;

import android.view.View;

/**
 * Views of layout fragment_detail (the WhatsApp-direct contact detail: number, note card and
 * editor, send-time log list, back and send buttons), filled by DetailFragment.onCreateView. The
 * note editor and the log list are also fields under the names the Java helpers read
 * ({@link #noteInput}, {@link #recyclerView}).
 */
public final class LoadingDialogBinding {
    /** The note editor (EditText); the Kotlin screen calls it etNote. */
    public View noteInput;
    /** The send-time log list (RecyclerView); the Kotlin screen calls it rvLogs. */
    public View recyclerView;
    /**
     * The remaining views are private and reachable only through their getter and setter; each one
     * is null until its setter runs.
     */
    private View cvNotepad;
    private View ivBack;
    private View sendMsgBtn;
    private View tvNumber;

    public View getCvNotepad() {
        return cvNotepad;
    }

    public void setCvNotepad(View view) {
        cvNotepad = view;
    }

    public View getEtNote() {
        return noteInput;
    }

    /**
     * Writes the public noteInput field, so a later read of noteInput returns this view.
     */
    public void setEtNote(View view) {
        noteInput = view;
    }

    public View getIvBack() {
        return ivBack;
    }

    public void setIvBack(View view) {
        ivBack = view;
    }

    public View getRvLogs() {
        return recyclerView;
    }

    public void setRvLogs(View view) {
        recyclerView = view;
    }

    public View getSendMsgBtn() {
        return sendMsgBtn;
    }

    public void setSendMsgBtn(View view) {
        sendMsgBtn = view;
    }

    public View getTvNumber() {
        return tvNumber;
    }

    public void setTvNumber(View view) {
        tvNumber = view;
    }
}
