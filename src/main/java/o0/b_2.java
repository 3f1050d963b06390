package o0;

/**
 * The phone-number helper injected into the chat-manager view model; its normalizing code was
 * inlined into ChatManagerViewModel.normalizePhoneNumber, so it has no members of its own.
 */
public final class b_2 {
    public b_2() {
    }
}
