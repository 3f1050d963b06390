package handlers;

/** The holder type of the observer of WhatsApp's images folder (as the logging observer reads it). */
public class HolderB {
}
