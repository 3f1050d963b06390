package sessions;

/** The holder type of the observer of WhatsApp's voice-notes folder (as the logging observer reads it). */
public class HolderC {
}
