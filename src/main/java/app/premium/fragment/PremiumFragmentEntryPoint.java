package app.premium.fragment;

/**
 * The fragment component as the premium screen's base casts it (Hilt's
 * PremiumFragment_GeneratedInjector); the base then reads the PrefManager provider it holds.
 */
public interface PremiumFragmentEntryPoint {
}
