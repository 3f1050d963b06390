package userchat;

/**
 * Injector of UserChatFragment: the component its Hilt base casts generatedComponent() to.
 */
public interface UserChatFragmentInjector {
}
