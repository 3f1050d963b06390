package handlers;

/** The holder type of the observer of WhatsApp's videos folder (as the logging observer reads it). */
public class HolderD {
}
